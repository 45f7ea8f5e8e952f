/*
 * Shows the signed-in user's cached profile, the app version and the cache size, and turns each
 * row tap into another screen: most rows open a route of the H5 site in a web view, and a few open
 * native screens. The static helpers read the USERINFO preference through Gson, format fields,
 * load the avatar, measure and empty the cache folder, open H5 and about pages, and sign out.
 * MySettingMainActivity calls them too, so a change to them changes both screens. Each click
 * handler first passes the ClickUtils.isFastClick() check. User fields are filled in onResume; the
 * version and cache size are filled once in onCreate.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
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
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 设置: the cached user's data, the version and the cache size, and the rows that lead on from
 * them. The static helpers serve MySettingMainActivity too.
 */
public class SettingMainActivity extends BaseActivity {

    /**
     * The title bar's right-hand text slot, hidden until initView shows it.
     */
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        // Stored in BaseActivity's field, whose onDestroy unbinds it.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        setTitleName("设置");
        // The title bar's right-hand text becomes an 编辑 button that opens the /userinfo page.
        right_text.setText("编辑");
        right_text_layout.setVisibility(View.VISIBLE);
        versionName.setText(AppUtils.getVerName(this));
        // Set once here and again only after clearing; files added later aren't counted until the
        // screen is created again.
        totalcachesize.setText(cacheSize(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows' screens change USERINFO, so it is read again on each return.
        HashMap user = userInfo(this);
        userid.setText(value(user, "id"));
        nicheng_text.setText(value(user, "nickname"));
        wxNumber_text.setText(value(user, "wx_number"));
        bingding_mobile_txt.setText(value(user, "mobile"));
        // withdraw_to goes in the zfbNumber_text row.
        zfbNumber_text.setText(value(user, "withdraw_to"));
        realname_text.setText(value(user, "real_name"));
        showAvatar(this, user, user_logo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeixNumberActivity answers 2 with the saved number, or "" when nothing was saved.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    /** The cached USERINFO as a map; empty when signed out. */
    static HashMap userInfo(Context context) {
        // Gson reads the stored text into a map; when that yields null, a new empty map stands in,
        // so callers never receive null.
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
        return user == null ? new HashMap() : user;
    }

    /** A user field as text, "" when missing. */
    static String value(HashMap user, String key) {
        // A key that is missing or maps to null gives ""; other values go through String.valueOf.
        return user.get(key) == null ? "" : String.valueOf(user.get(key));
    }

    static void showAvatar(Activity activity, HashMap user, ImageView view) {
        // Glide is used only when an avatar address exists; otherwise the view keeps its current
        // image.
        if (!TextUtils.isEmpty(value(user, "avatar"))) {
            Glide.with(activity).load(value(user, "avatar")).into(view);
        }
    }

    /** The size of the app's cache folder, e.g. "12.50KB". */
    static String cacheSize(Context context) {
        long size = size(context.getCacheDir());
        // Below 1 MiB the size is shown in KB, otherwise in MB, with two decimals and Locale.ROOT
        // so the separator is always a dot: 12800 bytes give "12.50KB", and 2097152 bytes give
        // "2.00MB".
        return size < 1024 * 1024 ? String.format(Locale.ROOT, "%.2fKB", size / 1024.0) : String.format(Locale.ROOT, "%.2fMB", size / 1024.0 / 1024.0);
    }

    private static long size(File file) {
        // listFiles returns null for a plain file, whose length is then the whole answer; for a
        // folder, only its contents are summed, recursively, and the folder's own entry adds
        // nothing.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Empties the app's cache folder. */
    static void clearCache(Context context) {
        // Only the folder's contents are removed; the cache folder itself stays.
        File[] children = context.getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static void delete(File file) {
        // Children are removed first, because File.delete doesn't remove a folder that still holds
        // entries; its result is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Opens a page of the app's H5 site. */
    public static void openH5(Activity activity, String route) {
        Intent intent = new Intent(activity, AutoWebViewActivity1.class);
        // The route, e.g. "/nickname", is appended to BASE_HTML_URL and passed as the url extra.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + route);
        activity.startActivity(intent);
    }

    /** The about page, in the app's host. */
    static void openAbout(Activity activity) {
        // MainActivity builds the page from the fragment class name in its extra.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, AboutFragment.class.getName()));
    }

    /** Signs out: forgets the cached user and opens the sign-in page. */
    static void signOut(Activity activity) {
        // The cached user is removed before the sign-in page opens, and then this screen is
        // finished.
        SharedPreferencesUtils.remove(activity, "USERINFO");
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, MyLoginSelectFragment.class.getName()));
        activity.finish();
    }

    @OnClick(R.id.right_text_layout)
    void onEditBtnClick() {
        // The same guard as in every handler here: the tap is dropped while
        // ClickUtils.isFastClick() returns false.
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/userinfo");
    }

    @OnClick(R.id.bingding_mobile_layout)
    void setMobile() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/bindmobile");
    }

    @OnClick(R.id.changeRealname)
    void changeRealname() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/realname");
    }

    @OnClick(R.id.setting_ip)
    void onSettingIPClcik(View view) {
        if (!ClickUtils.isFastClick()) {return;}
        // Opens the same screen as rl_setting_ip on the other settings page.
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    void checkappupdate() {
        if (!ClickUtils.isFastClick()) {return;}
        // The update-check row leads to the about page rather than checking here.
        openAbout(this);
    }

    @OnClick(R.id.changeNickname)
    void changeNickname() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/nickname");
    }

    @OnClick(R.id.setting_clear)
    void clearMemory() {
        if (!ClickUtils.isFastClick()) {return;}
        // Measured right after clearing, so files that couldn't be deleted still show in the new
        // size.
        clearCache(this);
        totalcachesize.setText(cacheSize(this));
    }

    @OnClick(R.id.exit_login)
    void exitLoginClick() {
        if (!ClickUtils.isFastClick()) {return;}
        // Signing out finishes this screen as well.
        signOut(this);
    }

    @OnClick(R.id.weixNumber_layout)
    void addWeiNumber() {
        if (!ClickUtils.isFastClick()) {return;}
        // Request code 1; onActivityResult shows the returned number without waiting for USERINFO
        // to be read again.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
    }

    @OnClick(R.id.messageremind_layout)
    void settingMsgRemid() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/msgremind");
    }

    @OnClick(R.id.bingding_zfb_layout)
    void bindingZFB() {
        if (!ClickUtils.isFastClick()) {return;}
        // The zfb binding row opens the native AddAccountNumberActivity, like rl_accountnumber on
        // the other settings page.
        startActivity(new Intent(this, AddAccountNumberActivity.class));
    }

    @OnClick(R.id.bingding_wx_layout)
    void bindingWX() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/bindwx");
    }

    @OnClick(R.id.myLabelLayout)
    void myLabelClick() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/mylabel");
    }

    @OnClick(R.id.chagedPhone)
    void chagedPhone() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/changephone");
    }

    @OnClick(R.id.chagedPWD)
    void chagedPWD() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/changepwd");
    }

    @OnClick(R.id.rl_set_password)
    void setTransactionPWD() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/paypwd");
    }

    @OnClick(R.id.privacy_settings_layout)
    void setPrivacy() {
        if (!ClickUtils.isFastClick()) {return;}
        // Privacy settings open a native screen too, like setting_ip and the WeChat number row.
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    void taobaorenzheng() {
        if (!ClickUtils.isFastClick()) {return;}
        openH5(this, "/tbauth");
    }

    @Override
    public void onClick(View v) {

    }
}
