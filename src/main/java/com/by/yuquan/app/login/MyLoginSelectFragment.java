/*
 * A sign-in page that needs the agreement box ticked before phone or WeChat sign-in starts. A
 * sign-in reply with code "0" triggers a second request for the user's profile, which is stored as
 * JSON under "USERINFO" before the hosting screen finishes. Callbacks post their UI work through a
 * Handler bound to the main thread, and both requests pass this fragment to OnLoadLifefulListener
 * as the lifecycle owner.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The sign-in page: phone or WeChat sign-in once the agreement is ticked. A sign-in caches the
 * user as USERINFO and closes the page.
 */
public class MyLoginSelectFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;
    @BindView(R.id.other_login_layout)
    LinearLayout other_login_layout;
    @BindView(R.id.ll_login_bottom)
    LinearLayout ll_login_bottom;

    /**
     * Created in onCreateView on the main thread, so the toasts and finish calls posted to it run
     * there, whatever thread the service replies on.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned to mView, the view BaseFragment works on; the Unbinder is kept so BaseFragment
        // can release the bindings in onDestroyView.
        mView = inflater.inflate(R.layout.myloginselectfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler();
        return mView;
    }

    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy, R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_login_check:
                // The box has already ticked or unticked itself.
                break;
            case R.id.tv_login_check:
            case R.id.ll_login_bottom:
                // Taps on the label and the bottom row don't reach the checkbox, so these toggle
                // it by hand.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.tv_yhxy:
                openAgreement("2");
                break;
            case R.id.tv_ysxy:
                openAgreement("1");
                break;
            case R.id.rl_phone_login:
                login("phone");
                break;
            case R.id.rl_wx_login:
                login("wx");
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }

    /**
     * Goes on only when ClickUtils.isFastClick() returns true, the same gate login uses, then
     * passes the kind to AboutAgreementActivity as the "type" extra.
     */
    private void openAgreement(String type) {
        if (!ClickUtils.isFastClick()) {return;}
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /** Signs in by type ("phone" or "wx"), then fetches and caches the user. */
    private void login(String type) {
        if (!ClickUtils.isFastClick()) {return;}
        // Checked after the click gate, so an unticked box shows the prompt and sends no request.
        if (!cbLoginCheck.isChecked()) {
            ToastUtils.showCenter(getContext(), "请先阅读并同意用户协议和隐私政策");
            return;
        }
        LoginService.getInstance(getContext()).login(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // Any reply code other than "0" counts as a refusal and shows the server's msg;
                // only code "0" goes on to fetch the profile.
                if (!"0".equals(String.valueOf(reply.get("code")))) {
                    handler.post(() -> ToastUtils.showCenter(getContext(), String.valueOf(reply.get("msg"))));
                    return;
                }
                getUserInfo();
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> ToastUtils.showCenter(getContext(), "登录失败,请重试"));
            }
        }, this));
    }

    private void getUserInfo() {
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // A reply without a map under "data" stores nothing, doesn't close the page and
                // shows no message.
                if (reply.get("data") instanceof HashMap) {
                    SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(reply.get("data")));
                    // Finishing goes through the handler after the put, so the page closes only
                    // once USERINFO has been written.
                    handler.post(() -> getActivity().finish());
                }
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> ToastUtils.showCenter(getContext(), "登录失败,请重试"));
            }
        }, this));
    }
}
