/*
 * Reads the period kind and date from the intent and titles the page from the date. It then
 * fetches the detail once and fills two blocks of seven views, "self" into block 1 and "team" into
 * block 2. fill maps the reply's keys onto the views by position, so the order of the views passed
 * must match its key list. The header action opens the full income record list.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 收益详情: a day's ("day", yyyy-MM-dd) or month's ("month", yyyy-MM) estimated income by platform,
 * own orders in block 1 and team orders in block 2.
 */
public class MyProfitDetailV3Activity extends BaseActivity {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_ygsy_1)
    TextView tvYgsy1;
    @BindView(R.id.tv_ygsy_value_1)
    TextView tvYgsyValue1;
    @BindView(R.id.tv_tbdds_value_1)
    TextView tvTbddsValue1;
    @BindView(R.id.tv_tbygsy_value_1)
    TextView tvTbygsyValue1;
    @BindView(R.id.tv_jddds_value_1)
    TextView tvJdddsValue1;
    @BindView(R.id.tv_jdygsy_value_1)
    TextView tvJdygsyValue1;
    @BindView(R.id.tv_pdddds_value_1)
    TextView tvPddddsValue1;
    @BindView(R.id.tv_pddygsy_value_1)
    TextView tvPddygsyValue1;
    @BindView(R.id.tv_ygsy_2)
    TextView tvYgsy2;
    @BindView(R.id.tv_ygsy_value_2)
    TextView tvYgsyValue2;
    @BindView(R.id.tv_tbdds_value_2)
    TextView tvTbddsValue2;
    @BindView(R.id.tv_tbygsy_value_2)
    TextView tvTbygsyValue2;
    @BindView(R.id.tv_jddds_value_2)
    TextView tvJdddsValue2;
    @BindView(R.id.tv_jdygsy_value_2)
    TextView tvJdygsyValue2;
    @BindView(R.id.tv_pdddds_value_2)
    TextView tvPddddsValue2;
    @BindView(R.id.tv_pddygsy_value_2)
    TextView tvPddygsyValue2;

    private Handler handler;
    private String type, date;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofit_detail_v3);
        unbinder = ButterKnife.bind(this);
        handler = new Handler();
        // String.valueOf turns a missing extra into the text "null", so type is never null, and
        // anything other than "day" is treated as a month.
        type = String.valueOf(getIntent().getStringExtra("type"));
        date = String.valueOf(getIntent().getStringExtra("date"));
        initView();
        initData();
    }

    /** The title is the date: 2020-05-01 gives 2020年05月01日, 2020-05 gives 2020年05月. */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        boolean day = "day".equals(type);
        setTitleName(date.replaceFirst("-", "年").replaceFirst("-", "月") + (day ? "日" : "月") + "收益");
        // The right-hand header action is made visible here; taps on it reach onViewClicked.
        findViewById(R.id.right_text_layout).setVisibility(View.VISIBLE);
        tvTopTitle.setText(day ? "当日预估收益" : "当月预估收益");
        tvYgsy1.setText("自购预估收益");
        tvYgsy2.setText("团队预估收益");
    }

    private void initData() {
        MySelfService.getInstance(this).getMyProfitDetailV3(type, date, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                if (!(msg.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) msg.get("data");
                // Views are filled through handler, on the thread that ran onCreate.
                handler.post(() -> {
                    // The seven views follow fill's key order: the income, then tb, jd and pdd,
                    // each as count then payment.
                    fill((HashMap) data.get("self"), tvYgsyValue1, tvTbddsValue1, tvTbygsyValue1, tvJdddsValue1, tvJdygsyValue1, tvPddddsValue1, tvPddygsyValue1);
                    fill((HashMap) data.get("team"), tvYgsyValue2, tvTbddsValue2, tvTbygsyValue2, tvJdddsValue2, tvJdygsyValue2, tvPddddsValue2, tvPddygsyValue2);
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /** One block: the income, then each platform's order count and income. */
    private void fill(HashMap block, TextView... views) {
        String[] keys = {"payment", "tb_count", "tb_payment", "jd_count", "jd_payment", "pdd_count", "pdd_payment"};
        for (int i = 0; i < keys.length; i++) {
            // Key i goes to views[i]: at i = 0 "payment" fills the income view, and at i = 3
            // "jd_count" fills the fourth view. A key missing from the block shows as "null".
            views[i].setText(String.valueOf(block.get(keys[i])));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.right_text_layout)
    public void onViewClicked() {
        // Taps go on only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, ProfitRecordV3Activity.class));
    }
}
