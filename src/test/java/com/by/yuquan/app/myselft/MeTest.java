/*
 * Checks the Me pages, sign-in and sign-out, and both settings screens against the test server.
 * Signed-in state lives in the USERINFO preference: sign-in writes the user there as JSON,
 * sign-out leaves it empty, and the pages read it. The opens helper taps a view and turns the
 * started intent into a short name, so most checks compare one string such as
 * "AutoWebViewActivity1 /message".
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.stub.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class MeTest extends ServerTestBase {

    private Activity host(Class<?> fragment) {
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, fragment.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a view and names what it opened: the screen, then the fragment or H5 route it was given. */
    private static String opens(Activity a, int id) {
        click(a.findViewById(id));
        // getNextStartedActivity takes the intent off the queue, so each tap's screen is read
        // once; a tap that starts nothing leaves null and the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        // A url keeps only its route after BASE_HTML_URL; a fragment name, like the screen name,
        // keeps what follows its last dot, e.g. com.by.yuquan.app.login.MyLoginSelectFragment
        // becomes MyLoginSelectFragment.
        String extra = i.hasExtra("url") ? " " + i.getStringExtra("url").replace(Url.getInstance().BASE_HTML_URL, "")
                : i.hasExtra(MainActivity.EXTRA_FRAGMENT) ? " " + i.getStringExtra(MainActivity.EXTRA_FRAGMENT).replaceAll(".*\\.", "") : "";
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + extra;
    }

    private String userInfo() {
        // The default is empty text, so a signed-out check compares with "".
        return String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", ""));
    }

    @Test
    public void appStartsAtMePageSignsInAndSignsOut() {
        // The controller is kept so the test can pause and resume the Me page to make it refresh
        // after sign-in and sign-out.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Activity me = c.get();
        // Signed out: the name shows 点击登录, the level and invite-code rows are hidden and today's
        // estimate is 0.00.
        assertEquals("点击登录", text(me.findViewById(R.id.userName)));
        assertEquals(View.GONE, me.findViewById(R.id.lv_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.yqm_layout).getVisibility());
        assertEquals("0.00", text(me.findViewById(R.id.jinriyugu)));

        assertEquals("MainActivity MyLoginSelectFragment", opens(me, R.id.user_logo));
        Activity login = host(MyLoginSelectFragment.class);
        // The agreement box is ticked first; the phone login then signs in and closes the login
        // screen, leaving the user with invite code YQ8K2M cached.
        click(login.findViewById(R.id.cb_login_check));
        click(login.findViewById(R.id.rl_phone_login));
        waitFor(login::isFinishing);
        assertTrue(userInfo().contains("YQ8K2M"));

        // A pause and resume makes the Me page reload; the user's name then arrives from the
        // server.
        c.pause().resume();
        waitFor(() -> text(me.findViewById(R.id.userName)).equals("小泉"));
        assertEquals("YQ8K2M", text(me.findViewById(R.id.user_yqm)));
        assertEquals("运营商", text(me.findViewById(R.id.user_level)));
        assertEquals(View.VISIBLE, me.findViewById(R.id.yqm_layout).getVisibility());

        assertEquals("SettingMainActivity", opens(me, R.id.login_layout));
        Activity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // Signing out from settings opens the login fragment, empties USERINFO and finishes the
        // settings screen.
        assertEquals("MainActivity MyLoginSelectFragment", opens(settings, R.id.exit_login));
        assertEquals("", userInfo());
        assertTrue(settings.isFinishing());
        c.pause().resume();
        // No wait is needed here: the signed-out state shows as soon as the page resumes.
        assertEquals("点击登录", text(me.findViewById(R.id.userName)));
    }

    @Test
    public void signInNeedsTheTickedAgreementAndAnActiveAccount() {
        Activity login = host(MyLoginSelectFragment.class);
        CheckBox box = login.findViewById(R.id.cb_login_check);
        // Before the box is ticked, the tap shows the reminder toast about the agreements.
        click(login.findViewById(R.id.rl_wx_login));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // The label, the bottom row and the box itself each toggle the same box: on, off, on.
        click(login.findViewById(R.id.tv_login_check));
        assertTrue(box.isChecked());
        click(login.findViewById(R.id.ll_login_bottom));
        assertFalse(box.isChecked());
        click(box);
        assertTrue(box.isChecked());
        // The user agreement opens as type 2 and the privacy policy as type 1, the same types as
        // on the About page.
        click(login.findViewById(R.id.tv_yhxy));
        assertEquals("2", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
        click(login.findViewById(R.id.tv_ysxy));
        assertEquals("1", shadowOf(login).getNextStartedActivity().getStringExtra("type"));

        // A frozen account on the server gets its toast, caches nothing and keeps the login screen
        // open until iv_close.
        server.user().addProperty("state", "frozen");
        click(login.findViewById(R.id.rl_wx_login));
        waitFor(() -> "账号已冻结".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", userInfo());
        assertFalse(login.isFinishing());
        click(login.findViewById(R.id.iv_close));
        assertTrue(login.isFinishing());
    }

    /** The commission of the data file's orders made (settled: settled) in [from, to), less the invalid ones. */
    private String commission(boolean settled, long from, long to) {
        // Worked case: an unsettled order of 5.90 created this month and one of 3.00 with status 2
        // give "5.90" for the estimate; an order without settled_at is skipped for settled sums.
        // Locale.ROOT keeps the dot as the decimal sign.
        double sum = 0;
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonElement at = o.get(settled ? "settled_at" : "created_at");
            String status = o.get("status").getAsString();
            // Settled sums need status 1; estimates take every status except 2. The window is
            // half-open, so an order stamped exactly at to falls in the next window.
            if (at != null && at.getAsLong() >= from && at.getAsLong() < to && (settled ? "1".equals(status) : !"2".equals(status))) {
                sum += o.get("commission").getAsDouble();
            }
        }
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    @Test
    public void mePageShowsUserAndEarningsCopiesInviteCodeAndOpensItsPages() {
        signIn();
        // The nickname changes on the server after sign-in, so seeing 泉泉 shows that the page
        // fetched the user again, and the cache is rewritten with it.
        server.user().addProperty("nickname", "泉泉");
        Activity me = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(me.findViewById(R.id.userName)).equals("泉泉"));
        assertTrue(userInfo().contains("泉泉"));
        click(me.findViewById(R.id.fuzhi));
        ClipboardManager cm = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YQ8K2M", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("SettingMainActivity", opens(me, R.id.myselft_setting));

        // Today's estimate is fixed by the data file; the month figures are summed from its orders
        // by commission.
        waitFor(() -> text(me.findViewById(R.id.jinriyugu)).equals("22.85"));
        // monthStart(0) opens this month and monthStart(1) the month before, so last month is
        // [monthStart(1), thisMonth).
        long thisMonth = ApiServer.monthStart(0);
        assertEquals(commission(false, thisMonth, Long.MAX_VALUE), text(me.findViewById(R.id.benyuyugu)));
        assertEquals(commission(false, ApiServer.monthStart(1), thisMonth), text(me.findViewById(R.id.shangyueyugu)));
        assertEquals(commission(true, ApiServer.monthStart(1), thisMonth), text(me.findViewById(R.id.shangyuejiesuan)));
        assertEquals("MyProfitV3Activity", opens(me, R.id.lookDetails));
    }

    @Test
    public void otherMePageOpensItsSettingsAndMessages() {
        // MyselftFragment1 is a second Me page layout with its own settings screen and an H5
        // message route.
        Activity me = host(MyselftFragment1.class);
        assertEquals("MySettingMainActivity", opens(me, R.id.ll_myselft_setting));
        assertEquals("AutoWebViewActivity1 /message", opens(me, R.id.rl_myselft_message));
    }

    @Test
    public void settingsShowTheUserAndEachRowOpensItsPage() throws Exception {
        // These are set before signIn so that the cached user carries them for the settings rows.
        server.user().addProperty("wx_number", "wx_1");
        server.user().addProperty("withdraw_to", "zfb@example.com");
        server.user().addProperty("real_name", "张三");
        signIn();
        // 2048 bytes in the cache dir show as 2048 / 1024 = 2.00KB; clearing deletes the file and
        // shows 0.00KB.
        File cached = new File(app.getCacheDir(), "cached");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        int[] views = {R.id.userid, R.id.nicheng_text, R.id.wxNumber_text, R.id.bingding_mobile_txt, R.id.zfbNumber_text, R.id.realname_text, R.id.versionName, R.id.totalcachesize};
        String[] texts = {"10086", "小泉", "wx_1", "13800138000", "zfb@example.com", "张三", "1.0.0", "2.00KB"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(texts[i], text(a.findViewById(views[i])));
        }
        click(a.findViewById(R.id.setting_clear));
        assertEquals("0.00KB", text(a.findViewById(R.id.totalcachesize)));
        assertFalse(cached.exists());

        assertEquals("WeixNumberActivity", opens(a, R.id.weixNumber_layout));
        // A result with request code 2 and a wx_number extra, as WeixNumberActivity returns it,
        // updates the row at once.
        shadowOf(a).receiveResult(new Intent(a, com.by.yuquan.app.myselft.setting.WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "wx_2"));
        assertEquals("wx_2", text(a.findViewById(R.id.wxNumber_text)));
        int[] rows = {R.id.setting_ip, R.id.privacy_settings_layout, R.id.bingding_zfb_layout, R.id.checkappupdate,
                R.id.right_text_layout, R.id.bingding_mobile_layout, R.id.changeRealname, R.id.changeNickname, R.id.messageremind_layout,
                R.id.bingding_wx_layout, R.id.myLabelLayout, R.id.chagedPhone, R.id.chagedPWD, R.id.rl_set_password, R.id.taobaorenzheng};
        // Entries starting with / are H5 routes and expect AutoWebViewActivity1 with that route;
        // the rest are screen names.
        String[] pages = {"SettingIpActivity", "PrivacySettingsActivity", "AddAccountNumberActivity", "MainActivity AboutFragment",
                "/userinfo", "/bindmobile", "/realname", "/nickname", "/msgremind", "/bindwx", "/mylabel", "/changephone", "/changepwd", "/paypwd", "/tbauth"};
        // Each click waits out the fast-click window first, so the rows can be tapped back to
        // back.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(pages[i].startsWith("/") ? "AutoWebViewActivity1 " + pages[i] : pages[i], opens(a, rows[i]));
        }
    }

    @Test
    public void otherSettingsPageShowsTheUserAndEachRowOpensItsPage() {
        signIn();
        Activity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("10086", text(a.findViewById(R.id.tv_userid)));
        assertEquals("小泉", text(a.findViewById(R.id.tv_nickname)));
        assertEquals("1.0.0", text(a.findViewById(R.id.tv_version_value)));
        click(a.findViewById(R.id.tv_clear));
        assertEquals("0.00KB", text(a.findViewById(R.id.tv_cache_value)));
        assertEquals("WeixNumberActivity", opens(a, R.id.rl_weixin));
        shadowOf(a).receiveResult(new Intent(a, com.by.yuquan.app.myselft.setting.WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "wx_3"));
        assertEquals("wx_3", text(a.findViewById(R.id.tv_weixin_number)));
        // exit_login comes last because it signs out, which the final check reads.
        int[] rows = {R.id.rl_setting_ip, R.id.rl_privacy, R.id.rl_accountnumber, R.id.rl_version,
                R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_notice, R.id.rl_feedback, R.id.exit_login};
        String[] pages = {"SettingIpActivity", "PrivacySettingsActivity", "AddAccountNumberActivity", "MainActivity AboutFragment",
                "AutoWebViewActivity1 /nickname", "AutoWebViewActivity1 /realname", "AutoWebViewActivity1 /address",
                "AutoWebViewActivity1 /notice", "AutoWebViewActivity1 /feedback", "MainActivity MyLoginSelectFragment"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(pages[i], opens(a, rows[i]));
        }
        assertEquals("", userInfo());
    }
}
