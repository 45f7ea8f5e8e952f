/*
 * A second settings screen that shows the cached user's id, names, WeChat number and avatar, the
 * app version and the cache size, with one handler for all its rows. It reuses
 * SettingMainActivity's static helpers to read the user, measure and clear the cache, open H5
 * pages and the about page, and sign out, so both screens behave alike. The user fields are filled
 * again on every resume. The version and cache size are set once in onCreate, and the cache size
 * again after clearing.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

import java.util.HashMap;

/**
 * 设置页面 of the other me page: the same user data and rows as SettingMainActivity, in its own
 * fields.
 */
public class MySettingMainActivity extends BaseActivity {

    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        // Kept in the base class's field, so its onDestroy releases the bindings.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        tvVersionValue.setText(AppUtils.getVerName(this));
        tvCacheValue.setText(SettingMainActivity.cacheSize(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so changes that the screens these rows open save to the
        // cache show on return.
        HashMap user = SettingMainActivity.userInfo(this);
        tvUserid.setText(SettingMainActivity.value(user, "id"));
        tvNickname.setText(SettingMainActivity.value(user, "nickname"));
        tvRealname.setText(SettingMainActivity.value(user, "real_name"));
        tvWeixinNumber.setText(SettingMainActivity.value(user, "wx_number"));
        // With no avatar, the image view keeps whatever it showed before.
        SettingMainActivity.showAvatar(this, user, ivUserLogo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; request code 1 isn't.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin,
            R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    void onViewClicked(View view) {
        // Every row click does nothing while ClickUtils.isFastClick() returns false.
        if (!ClickUtils.isFastClick()) {return;}
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_weixin:
                // Request code 1; the number comes back through onActivityResult.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, AddAccountNumberActivity.class));
                break;
            case R.id.rl_version:
                SettingMainActivity.openAbout(this);
                break;
            case R.id.tv_clear:
                // The size is measured again after clearing, since the shown value was set in
                // onCreate.
                SettingMainActivity.clearCache(this);
                tvCacheValue.setText(SettingMainActivity.cacheSize(this));
                break;
            case R.id.exit_login:
                // signOut also finishes this screen.
                SettingMainActivity.signOut(this);
                break;
            // These rows open routes of the H5 site in the web view; rl_version opens the about
            // page instead of checking for updates here.
            case R.id.rl_nickname:
                SettingMainActivity.openH5(this, "/nickname");
                break;
            case R.id.rl_realname:
                SettingMainActivity.openH5(this, "/realname");
                break;
            case R.id.rl_address:
                SettingMainActivity.openH5(this, "/address");
                break;
            case R.id.rl_notice:
                SettingMainActivity.openH5(this, "/notice");
                break;
            case R.id.rl_feedback:
                SettingMainActivity.openH5(this, "/feedback");
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
