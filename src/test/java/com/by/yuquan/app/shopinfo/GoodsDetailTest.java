/*
 * Drives the Jingdong and Pdd goods-detail screens against the test server. Each screen is opened
 * with an id extra, and its prices, coupon, earnings and shop are checked. Its click handlers are
 * then run one by one, each checked through the activity it starts, the clipboard, a toast or the
 * server's in-memory data. The tests also cover a frozen account whose uncollect is refused, a
 * lower member level that sees the upgrade row, and an unknown id that is refused.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailTest extends ServerTestBase {

    /**
     * Returns only once the title text is non-empty, that is, once the detail reply has been
     * drawn; an id the server refuses never gets there.
     */
    private Activity open(Class<? extends Activity> screen, String id) {
        Activity a = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("id", id)).setup().get();
        waitFor(() -> text(a.findViewById(R.id.goodName)).length() > 0);
        return a;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click checked here must start
     * exactly one activity, or the next check reads a leftover intent.
     */
    private String started(Activity a, Class<?> screen, String extra) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getStringExtra(extra);
    }

    /**
     * Compares as JSON text, so the order of ids counts.
     */
    private String collections() {
        return server.data.getAsJsonObject("goods_collections").get("10086").toString();
    }

    @Test
    public void jingDongItemShowsAndItsHandlersWork() {
        signIn();
        Activity a = open(ShopJingDongInfoactivity.class, "J1001");
        assertEquals("无线蓝牙耳机 降噪 长续航", text(a.findViewById(R.id.goodName)));
        assertEquals("券后¥169.00", text(a.findViewById(R.id.shopinfo_jiage_x)));
        assertEquals("原价¥199.00", text(a.findViewById(R.id.shopinfo_jiage_y)));
        assertEquals("30元优惠券", text(a.findViewById(R.id.shopinfo_yhq_num)));
        // A pattern rather than fixed dates, since the coupon's period is counted from the day the
        // test runs.
        assertTrue(text(a.findViewById(R.id.coupon_at_time)).matches("使用期限：\\d{4}\\.\\d\\d\\.\\d\\d-\\d{4}\\.\\d\\d\\.\\d\\d"));
        assertEquals(View.GONE, a.findViewById(R.id.noquna_txt).getVisibility());
        // 169.00 * 10% commission * 80% for the user's level (the top one)
        assertEquals("预估收益¥13.52", text(a.findViewById(R.id.yujishouyi)));
        // Hidden because the signed-in user is already at the top level, where upgrading earns no
        // more.
        assertEquals(View.GONE, a.findViewById(R.id.rl_shengji).getVisibility());
        assertEquals("声悦数码自营店", text(a.findViewById(R.id.shopName)));
        assertEquals(3, ((Banner) a.findViewById(R.id.shopinfo_banner)).getAdapter().getCount());

        View more = a.findViewById(R.id.tv_detail_more);
        assertEquals(View.VISIBLE, a.findViewById(R.id.shopdetailsfragment_layout).getVisibility());
        // The detail HTML goes into the system WebView wrapped by the X5 WebView, and that
        // WebView's shadow records the last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.shopdetailsfragment_layout)).getView()).getLastLoadDataWithBaseURL().data.contains("蓝牙5.3"));
        click(more);
        assertEquals(View.GONE, more.getVisibility());

        click(a.findViewById(R.id.copy_bu));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("主动降噪，单次续航8小时，支持快充。", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
        click(a.findViewById(R.id.onGetYhqLayout));
        assertEquals("https://shop.example/coupon/J1001", started(a, AutoWebViewActivity1.class, "url"));
        click(a.findViewById(R.id.gotoShop));
        assertEquals("https://shop.example/shop/J1001", started(a, AutoTitleWebViewActivity1.class, "url"));
        click(a.findViewById(R.id.shegnjiyunyingshang));
        assertEquals(Url.getInstance().BASE_HTML_URL + "/upgrade", started(a, AutoWebViewActivity1.class, "url"));
        click(a.findViewById(R.id.share_layout));
        assertEquals("J1001", started(a, ShareActivityV3_2.class, "id"));

        click(a.findViewById(R.id._colletion_layout));
        waitFor(() -> "已收藏".equals(text(a.findViewById(R.id._colletion_txt))));
        // Collecting appends J1001 after the P2001 the user already held, and uncollecting removes
        // only J1001.
        assertEquals("[\"P2001\",\"J1001\"]", collections());
        click(a.findViewById(R.id._colletion_layout));
        waitFor(() -> "收藏".equals(text(a.findViewById(R.id._colletion_txt))));
        assertEquals("[\"P2001\"]", collections());

        a.findViewById(R.id.shopinfo_scrollView).scrollTo(0, 300);
        click(a.findViewById(R.id.gotoTop_btn));
        assertEquals(0, a.findViewById(R.id.shopinfo_scrollView).getScrollY());
        click(a.findViewById(R.id.home_layout));
        // Only the started class matters here; the returned id extra is ignored, and the detail
        // screen finishes itself.
        started(a, MainActivity.class, "id");
        assertTrue(a.isFinishing());
    }

    @Test
    public void pddItemWithExpiredCouponAndRefusedUncollect() {
        signIn();
        Activity a = open(ShopPddInfoactivity.class, "P2001");
        // With the coupon expired, the no-coupon note shows and the coupon button is hidden, so
        // the price after the coupon equals the original price.
        assertEquals(View.VISIBLE, a.findViewById(R.id.noquna_txt).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.onGetYhqLayout).getVisibility());
        // No coupon: 39.90 * 20% * 80%
        assertEquals("券后¥39.90", text(a.findViewById(R.id.shopinfo_jiage_x)));
        // 39.90 × 20% = 7.98, and 7.98 × 80% = 6.384, shown as 6.38.
        assertEquals("预估收益¥6.38", text(a.findViewById(R.id.yujishouyi)));
        assertEquals("暖暖母婴旗舰店", text(a.findViewById(R.id.shopName)));
        assertEquals("4.8", text(a.findViewById(R.id.score_3)));
        assertEquals("已收藏", text(a.findViewById(R.id._colletion_txt)));

        // The user is frozen in the server's data after the screen has loaded, so only the
        // uncollect request is refused. Its message comes back as a toast, and neither the label
        // nor the stored list changes.
        server.user().addProperty("state", "frozen");
        click(a.findViewById(R.id._colletion_layout));
        waitFor(() -> "账号已冻结".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", text(a.findViewById(R.id._colletion_txt)));
        assertEquals("[\"P2001\"]", collections());
        click(a.findViewById(R.id.back_layout));
        assertTrue(a.isFinishing());
    }

    @Test
    public void lowerLevelSeesUpgradeAndUnknownItemIsRefused() {
        // Set before the screen opens, so the detail reply already carries this level's smaller
        // share.
        server.user().addProperty("lv", "会员");
        Activity a = open(ShopPddInfoactivity.class, "P2001");
        // 3.99 is half of the 7.98 commission, while the upgrade line shows the 6.38 that the top
        // level would earn.
        assertEquals("预估收益¥3.99", text(a.findViewById(R.id.yujishouyi)));
        assertEquals("升级运营商可赚¥6.38", text(a.findViewById(R.id.shengjizhuan)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_shengji).getVisibility());

        // Built without open(), whose wait on the title would never end for an id the server does
        // not know.
        Activity b = Robolectric.buildActivity(ShopJingDongInfoactivity.class, new Intent(app, ShopJingDongInfoactivity.class).putExtra("id", "X9")).setup().get();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(b.findViewById(R.id.goodName)));
    }
}
