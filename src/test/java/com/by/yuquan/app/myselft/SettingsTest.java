/*
 * Covers four settings screens, each against the test server: the privacy switches, the custom
 * server address, the WeChat number and the Alipay account binding. Each test checks both what the
 * server stored and what the app kept locally in SharedPreferences or returned as an activity
 * result. Failure paths are produced by changing the server user's state or stopping the server
 * mid-test, then waiting for the switch or screen to show the refusal.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.myselft.setting.PrivacySettingsActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SettingsTest extends ServerTestBase {

    @Test
    public void privacySwitchesLoadSaveAndFlipBackWhenRefused() {
        Activity a = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        CompoundButton user = a.findViewById(R.id.sb_ios_grxxyc);
        CompoundButton order = a.findViewById(R.id.sb_ios_ddyc);
        // The switches start from the server's values, so the wait lasts until the load has
        // landed.
        waitFor(order::isChecked);
        assertFalse(user.isChecked());

        click(user);
        // A checked switch is stored as "0" on the server.
        waitFor(() -> "0".equals(server.user().get("if_show_user").getAsString()));
        assertTrue(user.isChecked());

        // A frozen user makes the server refuse the change.
        server.user().addProperty("state", "frozen");
        click(order);
        // The order switch flips back to checked after the refusal, and the server value stays
        // "0".
        waitFor(order::isChecked);
        assertEquals("设置失败,请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.user().get("if_show_order").getAsString());

        // With the server down, the failed request is handled the same way as a refusal: the
        // switch reverts and the same toast shows.
        server.stop();
        ShadowToast.reset();
        click(user);
        waitFor(() -> user.isChecked() && "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customServerAddressIsSavedAndAppliedAtStart() {
        Activity a = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        click(a.findViewById(R.id.zidingyi));
        String address = "http://127.0.0.1:" + server.port();
        ((EditText) a.findViewById(R.id.serviceUrl)).setText(address);
        click(a.findViewById(R.id.submit));
        // Choosing the custom option stores ip_state 3; 2 is only the default passed to the read.
        assertEquals(3, SharedPreferencesUtils.get(app, "ip_state", 2));

        // BASEURL is overwritten before onCreate runs again, so the assertion shows that the saved
        // custom address, not BASEURL, decides API_URL at start.
        Url.getInstance().BASEURL = "http://test.service.example";
        ((AppApplication) app).onCreate();
        assertEquals(address + "/api", Url.getInstance().API_URL);
    }

    @Test
    public void weixinNumberReachesServerAndCacheAndEmptyIsRefused() {
        signIn();
        Activity a = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        EditText number = a.findViewById(R.id.weixNumber);
        click(a.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());

        number.setText("wx_2024");
        click(a.findViewById(R.id.submit));
        // A successful save closes the screen, so finishing is the signal that the reply has
        // arrived.
        waitFor(a::isFinishing);
        assertEquals("wx_2024", server.user().get("wx_number").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("wx_2024"));
        // The caller gets result code 2 with the new number as the wx_number extra.
        assertEquals(2, shadowOf(a).getResultCode());
        assertEquals("wx_2024", shadowOf(a).getResultIntent().getStringExtra("wx_number"));
    }

    @Test
    public void alipayAccountBindsOnlyWithTheSentCode() {
        signIn();
        Activity a = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        assertEquals("添加账号", text(a.findViewById(R.id.tv_title)));
        String[] fields = {"真实姓名不能为空", "支付宝账号不能为空", "验证码不能为空"};
        int[] ids = {R.id.zfb_username, R.id.zfb_number, R.id.userYZM};
        // Each submit is refused for the first field still empty, in the order name, account,
        // code; that field is filled before the next try.
        for (int i = 0; i < 3; i++) {
            click(a.findViewById(R.id.submit));
            assertEquals(fields[i], ShadowToast.getTextOfLatestToast());
            ((EditText) a.findViewById(ids[i])).setText(i == 2 ? "000000x" : "张三" + i);
        }
        // The wrong code is refused: the screen is still open later and no account has been bound.
        click(a.findViewById(R.id.submit));

        click(a.findViewById(R.id.getYzmBtn));
        // The countdown starts at 60 seconds and drops by one per second of main looper time.
        assertEquals("60S", text(a.findViewById(R.id.getYzmBtn)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59S", text(a.findViewById(R.id.getYzmBtn)));
        // Waits until the server has issued a code for the phone number, then types that code.
        waitFor(() -> server.smsCode("13800138000") != null);
        assertFalse(a.isFinishing());
        assertEquals("", server.user().get("withdraw_to").getAsString());
        ((EditText) a.findViewById(R.id.userYZM)).setText(server.smsCode("13800138000"));
        click(a.findViewById(R.id.submit));
        waitFor(a::isFinishing);
        // The bound account is the account field's value, 张三1, not the name.
        assertEquals("张三1", server.user().get("withdraw_to").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("张三1"));
    }
}
