/*
 * Shows the user's income figures. Each resume fetches them for the chosen platform (orderType)
 * and writes the fourteen values of the reply into the fourteen bound views by position. Tapping a
 * platform row changes orderType, moves the check mark and fetches again. The seven remind buttons
 * each open a dialog with the matching REMINDS text, and the header and withdraw buttons open
 * other screens.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 我的收益: the account totals, each platform's income, and the chosen platform's month and day
 * figures, each explained by its remind dialog.
 */
public class ProfitMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Parallel to the views array built in initData: key i fills view i, e.g. index 4
     * "tb_sum_price" fills tb_sum_price. Both must keep the same fourteen entries in the same
     * order.
     */
    private static final String[] KEYS = {"credit3", "sum_price", "withdraw", "unliquidated", "tb_sum_price", "jd_sum_price", "pdd_sum_price",
            "last_month_Settlement", "thismonth_settlement", "last_month_payment", "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};

    /** What remind1..remind7 explain. */
    private static final String[] REMINDS = {
            "上月结算：上个月内结算的订单佣金。",
            "上月付款预估：上个月内付款的订单(不含失效订单)的预估佣金。",
            "本月结算：本月内结算的订单佣金。",
            "今日付款预估：今天付款的自购和团队订单的预估佣金。",
            "今日分享预估：今天付款的团队订单(来自你的分享)的预估佣金。",
            "昨日付款预估：昨天付款的自购和团队订单的预估佣金。",
            "昨日分享预估：昨天付款的团队订单(来自你的分享)的预估佣金。"};

    private Handler handler;
    /** The chosen platform: 1 Taobao, 2 JD, 3 PDD. */
    private int orderType = 1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        // handler must exist before the first onResume fetch, whose reply is posted to it.
        handler = new Handler();
        setTitleName("我的收益");
        right_text_layout.setVisibility(View.VISIBLE);
        // onCreate only sets up the header; the first figures come from the onResume that follows.
        right_text.setText("明细");
    }

    /** The figures are loaded again on each resume, e.g. after a withdrawal. */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        MySelfService.getInstance(this).getProfitMain(orderType, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                if (!(msg.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) msg.get("data");
                // Views are written through handler, on the thread that ran onCreate; a key
                // missing from the reply shows as "null".
                handler.post(() -> {
                    TextView[] views = {credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price,
                            last_month_Settlement, thismonth_settlement, last_month_payment, today_payment, today_payment_share, yesterday_payment, yesterday_share};
                    for (int i = 0; i < KEYS.length; i++) {
                        views[i].setText(String.valueOf(data.get(KEYS[i])));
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

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // Taps on these buttons go on only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // 明细 opens the same record list as the detail page's header action.
        startActivity(new Intent(this, ProfitRecordV3Activity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, ExtractCash_tx_Activity.class));
    }

    /** Picks the platform whose figures show, marks it, and loads them. */
    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        switch (view.getId()) {
            case R.id.tb_layout:
                // 1, 2 and 3 are the platform codes sent to getProfitMain.
                orderType = 1;
                break;
            case R.id.jd_layout:
                orderType = 2;
                break;
            case R.id.pdd_layout:
                orderType = 3;
                break;
        }
        // Exactly one mark stays visible: choosing jd_layout sets 2, which shows jd_checked and
        // hides the other two.
        tb_checked.setVisibility(orderType == 1 ? View.VISIBLE : View.GONE);
        jd_checked.setVisibility(orderType == 2 ? View.VISIBLE : View.GONE);
        pdd_checked.setVisibility(orderType == 3 ? View.VISIBLE : View.GONE);
        // The fetch uses the new orderType, and later resumes fetch for the same platform.
        initData();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // ids is parallel to REMINDS: tapping remind3 matches index 2 and shows the 本月结算 text.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                // The dialog hides its cancel button and closes on confirm.
                new CommomDialog(this, R.style.dialog, REMINDS[i], (dialog, confirm) -> dialog.dismiss()).setTitle("说明").isShowCancel(View.GONE).show();
            }
        }
    }
}
