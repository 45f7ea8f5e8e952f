/*
 * Shows the user's profit summary screen. On every resume it works out today's, yesterday's and
 * the current month's date strings, requests the profit summary from MySelfService, and on success
 * posts the filling of the total, today, yesterday and month TextViews through a main-thread
 * Handler. onViewClicked() later passes those date strings as the "date" extra when opening
 * MyProfitDetailV3Activity, together with a "type" of "day" or "month". The cash and record
 * buttons open their own screens without extras.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 我的-我的收益V3
 */
public class MyProfitV3Activity extends BaseActivity {
    //顶部价格
    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_cash)
    TextView tvCash;

    //预估收益
    @BindView(R.id.tv_ckxq_01)
    TextView tvCkxq01;
    @BindView(R.id.tv_ygsy_value_01)
    TextView tvYgsyValue01;
    @BindView(R.id.tv_zcygyj_value_01)
    TextView tvZcygyjValue01;
    @BindView(R.id.tv_xjygyj_value_01)
    TextView tvXjygyjValue01;

    @BindView(R.id.tv_ckxq_02)
    TextView tvCkxq02;
    @BindView(R.id.tv_ygsy_value_02)
    TextView tvYgsyValue02;
    @BindView(R.id.tv_zcygyj_value_02)
    TextView tvZcygyjValue02;
    @BindView(R.id.tv_xjygyj_value_02)
    TextView tvXjygyjValue02;
    @BindView(R.id.tv_tdygyj_value_02)
    TextView tvTdygyjValue02;

    @BindView(R.id.tv_ckxq_03)
    TextView tvCkxq03;
    @BindView(R.id.tv_ygsy_value_03)
    TextView tvYgsyValue03;
    @BindView(R.id.tv_zcygyj_value_03)
    TextView tvZcygyjValue03;
    @BindView(R.id.tv_xjygyj_value_03)
    TextView tvXjygyjValue03;
    @BindView(R.id.tv_tdygyj_value_03)
    TextView tvTdygyjValue03;
    @BindView(R.id.tv_btygyj_value_03)
    TextView tvBtygyjValue03;

    //当前值
    @BindView(R.id.tv_ljdz_value)
    TextView tvLjdzValue;
    @BindView(R.id.tv_ytx_value)
    TextView tvYtxValue;
    @BindView(R.id.tv_djs_value)
    TextView tvDjsValue;

    /**
     * Recomputed by dealData() on every resume, so the detail links follow the current date when
     * the screen is resumed on a later day.
     */
    private String ymd_today,ymd_yesterday,ym;//日期类型

    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageview)
    ImageView imageview;

    /**
     * Created in dealData() on the main thread, so its posts run on the main looper; it must be
     * assigned before requestData() sends the request, because success() posts through it.
     */
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofit_v3);
        // Binding must come after setContentView() because the binding searches the window's decor
        // view; the returned Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate() refreshes the figures each time the user returns,
        // for example after the withdrawal screen opened by tv_cash closes.
        dealData();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        setTitleName("收益报表");
    }

    private void dealData(){
        handler = new Handler();
        ym = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN_3);
        ymd_today = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries: on 1 March it yields 28 or 29
        // February, and on 1 January the previous 31 December.
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        ymd_yesterday = DateUtils.DateToString(date, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        requestData();
    }

    private void requestData() {
        MySelfService.getInstance(this).getMyProfitInfoV3(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {

            @Override
            public void success(HashMap msg) {
                // View updates are posted through the handler, whose looper is the main one, so
                // they run on the UI thread whatever thread delivers success().
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If a sub-map is missing, the next get() on it throws
                        // NullPointerException, which the catch only logs. TextViews set before
                        // that point keep their new text and the rest keep their old text. A
                        // missing key inside a present map shows the literal text null, since
                        // String.valueOf(Object) turns null into "null".
                        try {
                            HashMap data = (HashMap) msg.get("data");
                            // An absent or empty data map leaves every TextView unchanged.
                            if (data != null && data.size() > 0) {
                                HashMap totalMap = (HashMap) data.get("total");
                                HashMap todayMap = (HashMap) data.get("today");
                                HashMap yesterdayMap = (HashMap) data.get("yesterday");
                                HashMap monthMap = (HashMap) data.get("month");

                                tvTopPrice.setText(String.valueOf(totalMap.get("credit3")));

                                //累计获得
                                tvLjdzValue.setText(String.valueOf(totalMap.get("sum_price")));
                                //已提现
                                tvYtxValue.setText(String.valueOf(totalMap.get("withdraw")));
                                //未结算
                                tvDjsValue.setText(String.valueOf(totalMap.get("unliquidated")));

                                //今天
                                tvYgsyValue01.setText(String.valueOf(todayMap.get("today_payment")));
                                tvZcygyjValue01.setText(String.valueOf(todayMap.get("today_self_payment")));
                                tvXjygyjValue01.setText(String.valueOf(todayMap.get("today_team_payment")));
                                //昨天
                                tvYgsyValue02.setText(String.valueOf(yesterdayMap.get("yesterday_payment")));
                                tvZcygyjValue02.setText(String.valueOf(yesterdayMap.get("yesterday_self_payment")));
                                tvXjygyjValue02.setText(String.valueOf(yesterdayMap.get("yesterday_team_payment")));
                                //本月
                                tvYgsyValue03.setText(String.valueOf(monthMap.get("thismonth_payment")));
                                tvZcygyjValue03.setText(String.valueOf(monthMap.get("thismonth_self_payment")));
                                tvXjygyjValue03.setText(String.valueOf(monthMap.get("thismonth_team_payment")));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_mx, R.id.tv_cash, R.id.tv_ckxq_01, R.id.tv_ckxq_02, R.id.tv_ckxq_03})
    public void onViewClicked(View view) {
        // Navigation goes ahead only when ClickUtils.isFastClick() returns true; otherwise the
        // click is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        Intent intent = new Intent();

        // Each of the five ids bound in @OnClick has a case here, so any click from those views
        // gives the intent a target class.
        switch (view.getId()) {
            case R.id.tv_cash:
                intent.setClass(this, ExtractCash_tx_Activity.class);
                break;
            case R.id.tv_mx:
                intent.setClass(this, ProfitRecordV3Activity.class);
                break;
            case R.id.tv_ckxq_01:
                intent.setClass(this, MyProfitDetailV3Activity.class);
                // Today's link sends type "day" with ymd_today. The yesterday case below sends the
                // same type with ymd_yesterday, and the month case sends type "month" with ym, all
                // in the formats chosen in dealData().
                intent.putExtra("type", "day");
                intent.putExtra("date", ymd_today);
                break;
            case R.id.tv_ckxq_02:
                intent.setClass(this, MyProfitDetailV3Activity.class);
                intent.putExtra("type", "day");
                intent.putExtra("date", ymd_yesterday);
                break;
            case R.id.tv_ckxq_03:
                intent.setClass(this, MyProfitDetailV3Activity.class);
                intent.putExtra("type", "month");
                intent.putExtra("date", ym);
                break;
        }
        startActivity(intent);
    }
}
