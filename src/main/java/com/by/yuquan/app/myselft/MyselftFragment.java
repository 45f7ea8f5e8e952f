/*
 * Shows the signed-in user's profile and earnings, or a sign-in prompt when no user is cached. On
 * each resume it first paints the JSON cached under USERINFO. When someone is signed in, it then
 * fetches fresh user info and earnings, and their callbacks post to a main-thread handler. The
 * fresh user is written back to USERINFO before it is shown, so cachedUser, which the click
 * handlers also consult, reads the latest copy. Tapping the avatar or login row branches on that
 * cache: sign-in when it is empty, settings otherwise.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.myselft.profit.MyProfitV3Activity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The me page: the signed-in user (name, invite code, level) and the earnings figures; signed
 * out, it asks to sign in.
 */
public class MyselftFragment extends BaseFragment {

    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.user_yqm)
    TextView user_yqm;
    @BindView(R.id.benyuyugu)
    TextView benyuyugu;
    @BindView(R.id.shangyueyugu)
    TextView shangyueyugu;
    @BindView(R.id.shangyuejiesuan)
    TextView shangyuejiesuan;
    @BindView(R.id.jinriyugu)
    TextView jinriyugu;
    @BindView(R.id.user_level)
    TextView user_level;
    @BindView(R.id.grounp)
    LinearLayout group;
    @BindView(R.id.lv_layout)
    LinearLayout lv_layout;
    @BindView(R.id.yqm_layout)
    RelativeLayout yqm_layout;

    /**
     * Made in onCreateView on the main thread; the service callbacks post their view updates
     * through it.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myselftfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache is painted before the network calls so the page is not blank while they run; a
        // signed-out user triggers no requests at all.
        HashMap user = cachedUser();
        showUser(user);
        if (user != null) {
            refreshUser();
            loadEarnings();
        }
    }

    /** The cached USERINFO, or null when signed out. */
    private HashMap cachedUser() {
        // String.valueOf gives the text form of whatever is stored; an absent key yields the ""
        // default, which maps to null below.
        String json = String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", ""));
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, HashMap.class);
    }

    private void showUser(HashMap user) {
        // Both rows hide for a signed-out user and show again once showUser gets a map, for
        // example after signing in and coming back here.
        lv_layout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        yqm_layout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        if (user == null) {
            userName.setText("点击登录");
            user_logo.setImageDrawable(null);
            // Zeroes the four earnings figures so a previous user's numbers do not stay on screen
            // after sign-out.
            for (TextView figure : new TextView[]{jinriyugu, benyuyugu, shangyueyugu, shangyuejiesuan}) {
                figure.setText("0.00");
            }
            return;
        }
        userName.setText(String.valueOf(user.get("nickname")));
        user_yqm.setText(String.valueOf(user.get("invite_code")));
        user_level.setText(String.valueOf(user.get("lv")));
        String avatar = String.valueOf(user.get("avatar"));
        // String.valueOf(null) gives "null", so this test also skips a missing avatar key; the
        // image view is then left as it was.
        if (!TextUtils.isEmpty(avatar) && !"null".equals(avatar)) {
            Glide.with(this).load(avatar).into(user_logo);
        }
    }

    /** Fetches the user again, caches it and shows it. */
    private void refreshUser() {
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if (reply.get("data") instanceof HashMap) {
                    // Stored before showing, so the next resume and the click handlers read this
                    // copy.
                    SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(reply.get("data")));
                    handler.post(() -> showUser((HashMap) reply.get("data")));
                }
            }

            @Override
            public void fail(HashMap reply) {
            }
        }, this));
    }

    private void loadEarnings() {
        MySelfService.getInstance(getContext()).getMyEarnings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // Without a map under "data", the figures keep what showUser put there.
                if (!(reply.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) reply.get("data");
                handler.post(() -> {
                    jinriyugu.setText(String.valueOf(data.get("today_estimate")));
                    benyuyugu.setText(String.valueOf(data.get("month_estimate")));
                    shangyueyugu.setText(String.valueOf(data.get("lastmonth_estimate")));
                    shangyuejiesuan.setText(String.valueOf(data.get("lastmonth_settled")));
                });
            }

            @Override
            public void fail(HashMap reply) {
            }
        }, this));
    }

    /** Signed out it opens the sign-in page, else the settings. */
    @OnClick({R.id.user_logo, R.id.login_layout})
    void onLoginClick(View view) {
        // Goes on only when ClickUtils.isFastClick() returns true; the other click handlers here
        // open with the same guard.
        if (!ClickUtils.isFastClick()) {return;}
        // USERINFO is read again at tap time. When signed out, MainActivity is asked by class name
        // to host MyLoginSelectFragment.
        if (cachedUser() == null) {
            startActivity(new Intent(getContext(), MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, MyLoginSelectFragment.class.getName()));
        } else {
            startActivity(new Intent(getContext(), SettingMainActivity.class));
        }
    }

    @OnClick(R.id.myselft_setting)
    void settingClick() {
        if (!ClickUtils.isFastClick()) {return;}
        startActivity(new Intent(getContext(), SettingMainActivity.class));
    }

    @OnClick(R.id.lookDetails)
    void onProfotClick() {
        if (!ClickUtils.isFastClick()) {return;}
        startActivity(new Intent(getContext(), MyProfitV3Activity.class));
    }

    /** Copies the invite code. */
    @OnClick(R.id.fuzhi)
    void onFuzhiClick() {
        if (!ClickUtils.isFastClick()) {return;}
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever user_yqm currently shows, which is the cached or refreshed invite code.
        cm.setPrimaryClip(ClipData.newPlainText("text", user_yqm.getText().toString()));
        ToastUtils.showCenter(getContext(), "邀请码已复制");
    }
}
