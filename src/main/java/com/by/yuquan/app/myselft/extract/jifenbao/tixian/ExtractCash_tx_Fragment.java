/*
 * Lets the user withdraw money to a bound Alipay or WeChat account. onCreateView links the two
 * checkboxes and requests the balance and rules. onResume rereads both accounts from USERINFO, so
 * a binding made on the Alipay screen or the H5 page shows on return. tixian checks the typed
 * amount against the last known balance and the chosen account, then sends the amount with "wx" or
 * "zfb". On code "0" the reply's balance replaces the shown one, and all reply handling is posted
 * to a main-looper handler.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现: the withdrawable balance and the rules from the server, an amount, and the Alipay or
 * WeChat account of the cached USERINFO to withdraw to.
 */
public class ExtractCash_tx_Fragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.cash_number)
    EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    CheckBox check_zfb;
    @BindView(R.id.check_wx)
    CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    TextView tixian_name;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Bound to the main looper, so posts land on the UI thread whichever thread the service calls
     * back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The balance and rules as the server last gave them; the accounts as USERINFO holds them. */
    private String balance = "0.00", rules = "", zfbAccount = "", wxAccount = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        initData();
        return mView;
    }

    private void initView() {
        setTitleName("提现");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("明细");
        // One account is chosen at a time.
        check_zfb.setOnCheckedChangeListener((button, checked) -> {
            // Checking WeChat sets zfb to false; its listener then sets wx back to true, which is
            // no change, so the chain stops after one round.
            check_wx.setChecked(!checked);
            // Only this listener sets the label, but it runs on either choice because the WeChat
            // listener toggles zfb.
            tixian_name.setText(checked ? "提现到支付宝" : "提现到微信");
        });
        check_wx.setOnCheckedChangeListener((button, checked) -> check_zfb.setChecked(!checked));
    }

    /** The accounts are read on each resume, as they may have been bound meanwhile. */
    @Override
    public void onResume() {
        super.onResume();
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), HashMap.class);
        // A missing or null key reads as "", which shows 未绑定 and a 去绑定 link.
        zfbAccount = user == null || user.get("withdraw_to") == null ? "" : String.valueOf(user.get("withdraw_to"));
        wxAccount = user == null || user.get("wx_number") == null ? "" : String.valueOf(user.get("wx_number"));
        zhifubao_num_txt.setText(zfbAccount.isEmpty() ? "未绑定" : zfbAccount);
        gobing_zfb.setText(zfbAccount.isEmpty() ? "去绑定" : "更换");
        weixin_num_txt.setText(wxAccount.isEmpty() ? "未绑定" : wxAccount);
        gobing_wx.setText(wxAccount.isEmpty() ? "去绑定" : "更换");
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getWithdrawInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if (!(reply.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) reply.get("data");
                handler.post(() -> {
                    // balance starts as "0.00", so before this reply any amount above zero is
                    // refused as exceeding it.
                    balance = String.valueOf(data.get("balance"));
                    rules = String.valueOf(data.get("rules"));
                    ketixian.setText(balance);
                    tixian_guize.setText(rules);
                });
            }

            @Override
            public void fail(HashMap reply) {
            }
        }, this));
    }

    private void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        if (!ClickUtils.isFastClick()) {return;}
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    /** WeChat is bound on the app's H5 page. */
    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        if (!ClickUtils.isFastClick()) {return;}
        // Opens the H5 bind page under BASE_HTML_URL; the WeChat number shows here only once
        // USERINFO holds wx_number on a later resume.
        startActivity(new Intent(getContext(), AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/bindwx"));
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        if (!ClickUtils.isFastClick()) {return;}
        startActivity(new Intent(getContext(), AddAccountNumberActivity.class));
    }

    /**
     * Checks the amount against the balance and the chosen account before sending; the server's
     * reply gives the new balance or its reason for refusing.
     */
    @OnClick(R.id.submit)
    public void tixian() {
        if (!ClickUtils.isFastClick()) {return;}
        String money = cash_number.getText().toString().trim();
        // When WeChat is not checked, the Alipay account is used.
        String account = check_wx.isChecked() ? wxAccount : zfbAccount;
        BigDecimal amount;
        try {
            amount = new BigDecimal(money);
        } catch (NumberFormatException e) {
            // Unparseable text, such as "" or "abc", becomes zero and is caught by the next check.
            amount = BigDecimal.ZERO;
        }
        // Zero and negatives both land here; for example "-5" has signum -1.
        if (amount.signum() <= 0) {
            toast("请输入提现金额");
            return;
        }
        // Compared by value, so "10" and "10.00" are equal: with balance "10.00", "10" passes and
        // "10.01" is refused.
        if (amount.compareTo(new BigDecimal(balance)) > 0) {
            toast("提现金额超出可提现余额");
            return;
        }
        if (account.isEmpty()) {
            toast(check_wx.isChecked() ? "请先绑定微信号" : "请先绑定支付宝账号");
            return;
        }
        // money is sent as the trimmed text, not as the parsed BigDecimal.
        MySelfService.getInstance(getContext()).withdraw_userMoney(money, check_wx.isChecked() ? "wx" : "zfb", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    if ("0".equals(String.valueOf(reply.get("code")))) {
                        // The reply's balance becomes both the shown figure and the limit for the
                        // next submit.
                        balance = String.valueOf(((HashMap) reply.get("data")).get("balance"));
                        ketixian.setText(balance);
                        cash_number.setText("");
                        toast("提现申请已提交");
                    } else {
                        toast(String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {
                // A failed request keeps the typed amount, so the user can send it again.
                handler.post(() -> toast("提现失败,请重试"));
            }
        }, this));
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        // There is no fast-click guard here; either dialog button dismisses it, and the cancel
        // button is hidden. rules is "" until the info reply arrives.
        new CommomDialog(getContext(), R.style.dialog, rules, (dialog, confirm) -> dialog.dismiss()).setTitle("提现规则").isShowCancel(View.GONE).show();
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        // Copies the last known balance; before the reply that is "0.00", which then fails the
        // zero check in tixian.
        cash_number.setText(balance);
    }
}
