/*
 * Lets the user withdraw points to a bound Alipay account. onCreateView sets fixed labels and
 * requests the points summary once. onResume rereads USERINFO each time, so a newly bound account
 * appears on return. showInfo fills the balance, withdrawable and pending figures and the rules
 * from a reply, and records withdrawable, which the withdraw-all shortcut and submit's limit check
 * both use. submit checks the typed amount and the account locally, sends the request, and on code
 * "0" refreshes the figures from that same reply.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Points withdrawal to the user's Alipay account: the points figures and rules from the server,
 * the account from the cached USERINFO, and the amount to withdraw.
 */
public class ExtractCashFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Created on the main thread in onCreateView; every service reply is posted through it before
     * views are touched.
     */
    private Handler handler;
    /** The points that may be withdrawn, as the server last said. */
    private long withdrawable;
    /** The Alipay account of USERINFO, empty when none is bound. */
    private String account = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler();
        initView();
        // The summary is requested once per view creation, not on resume, so figures change only
        // when the view is rebuilt or after a withdrawal.
        initData();
        return mView;
    }

    private void initView() {
        setTitleName("积分提现");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        jifenbaoNum_txt.setText("积分余额");
        ketixian_txt.setText("可提现积分");
        tixianzhong_txt.setText("提现中积分");
    }

    /** The account is read again on return from AddAccountNumberActivity. */
    @Override
    public void onResume() {
        super.onResume();
        HashMap userinfo = null;
        // A parse failure is swallowed and treated like a missing USERINFO, which gives the
        // unbound state.
        try {
            userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), HashMap.class);
        } catch (Exception e) {
        }
        // A null or absent withdraw_to gives ""; any present value is kept as text and counts as
        // bound.
        account = userinfo == null || userinfo.get("withdraw_to") == null ? "" : String.valueOf(userinfo.get("withdraw_to"));
        boolean bound = !TextUtils.isEmpty(account);
        zhifubao_logo.setVisibility(bound ? View.VISIBLE : View.GONE);
        // userinfo is read only in the bound branch, where it cannot be null, since account came
        // from it.
        zhifuName.setText(bound ? "支付宝 " + userinfo.get("real_name") : "支付宝");
        zhanghao.setText(bound ? account : "未绑定支付宝账号");
        changedZhiFuType.setText(bound ? "更换" : "去绑定");
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getIntegralInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> showInfo(reply));
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    /** Fills the figures and rules from a points reply; the views may be gone when it comes late. */
    private void showInfo(HashMap reply) {
        if (!(reply.get("data") instanceof HashMap) || jifenbaoNum == null) {
            return;
        }
        HashMap data = (HashMap) reply.get("data");
        // Parsed as a long so submit can compare whole-point amounts; this is also the value the
        // withdraw-all shortcut copies.
        withdrawable = Long.parseLong(String.valueOf(data.get("withdrawable")));
        jifenbaoNum.setText(String.valueOf(data.get("balance")));
        ketixian.setText(String.valueOf(withdrawable));
        tixianzhong.setText(String.valueOf(data.get("pending")));
        tixian_guize.setText(String.valueOf(data.get("withdraw_rules")));
        tishi_guize.setText(String.valueOf(data.get("withdraw_tips")));
    }

    @OnClick(R.id.right_text_layout)
    void right_text_layout() {
        if (!ClickUtils.isFastClick()) {return;}
        startActivity(new Intent(getContext(), MyIntegralRecordActivity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    void changedZhiFuType() {
        if (!ClickUtils.isFastClick()) {return;}
        startActivity(new Intent(getContext(), AddAccountNumberActivity.class));
    }

    @OnClick(R.id.zhifu_layout)
    void zhifuLayoutClick() {
        // Delegates so the account row and its 更换/去绑定 text share one fast-click guard and one
        // destination.
        changedZhiFuType();
    }

    @OnClick(R.id.tiquAll_layout)
    void onAllClick() {
        // Before the first reply withdrawable is 0, so this writes "0".
        tixian_edt.setText(String.valueOf(withdrawable));
    }

    @OnClick(R.id.submit)
    void submit() {
        // Goes on only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {return;}
        String amount = tixian_edt.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现积分");
            return;
        }
        // The edit takes digits only; a number too long for a long is over any balance.
        if (amount.length() > 18 || Long.parseLong(amount) > withdrawable) {
            // With withdrawable 500, "600" lands here while "500" passes; a 19-digit entry lands
            // here without being parsed.
            ToastUtils.showCenter(getContext(), "超出可提现积分");
            return;
        }
        // The account is checked last, so an empty or oversized amount is reported first even when
        // no account is bound.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showCenter(getContext(), "请先绑定支付宝账号");
            return;
        }
        MySelfService.getInstance(getContext()).integralWithdraw(amount, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // A non-"0" code shows the server's msg and keeps the typed amount.
                    if (!"0".equals(String.valueOf(reply.get("code")))) {
                        ToastUtils.showCenter(getContext(), String.valueOf(reply.get("msg")));
                        return;
                    }
                    ToastUtils.showCenter(getContext(), "提现申请已提交");
                    tixian_edt.setText("");
                    // Refreshes the figures only if this reply carries a data map; otherwise
                    // showInfo returns and the old figures stay.
                    showInfo(reply);
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }
}
