/*
 * Opens MainActivity with its fragment extra set, so that ShopCommentFragment fills
 * R.id.main_container, then asks ShopService for the details of item T3001 and hands the reply to
 * the fragment on the UI thread. It waits for the review count to show, checks the shop and
 * first-review fields, and clicks the shop and all-reviews links. For each link it checks which
 * web screen starts and with what address.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.service.ShopService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

public class CommentPartTest extends ServerTestBase {

    /** The README's example: the comment part in the host activity, filled with a Taobao item. */
    @Test
    public void commentPartIsFilledFromTheServer() throws InterruptedException {
        MainActivity host = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_FRAGMENT, ShopCommentFragment.class.getName())).setup().get();
        // The cast holds only while MainActivity places the fragment named by the extra in
        // main_container; any other fragment there throws ClassCastException.
        ShopCommentFragment part = (ShopCommentFragment) host.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ShopService.getInstance(host).getGoodsDetail("T3001", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                HashMap item = (HashMap) reply.get("data");
                // The fragment's views may only be touched on the UI thread, so its setters are
                // posted there rather than run in the reply callback.
                host.runOnUiThread(() -> {
                    // String.valueOf followed by parseInt accepts type whether the reply holds it
                    // as a number or a string; a missing type becomes "null" and throws
                    // NumberFormatException.
                    part.initShopLogo(Integer.parseInt(String.valueOf(item.get("type"))));
                    part.initData(item);
                    part.setOrigin_id(String.valueOf(item.get("origin_id")));
                });
            }

            // A refused request is not reported here; it shows up only as the review count below
            // never appearing.
            @Override
            public void fail(HashMap reply) {
            }
        }, host));

        // The wait is needed because the reply and the posted setters finish some time after
        // getGoodsDetail returns.
        waitFor(() -> "宝贝评论(2)".equals(text(host.findViewById(R.id.totalCount))));
        assertEquals("简棉服饰", text(host.findViewById(R.id.shopName)));
        assertEquals("4.6", text(host.findViewById(R.id.score_3)));
        assertEquals("t***1", text(host.findViewById(R.id.userName)));
        assertEquals("面料舒服，洗了不变形。", text(host.findViewById(R.id.pinglun_content)));
        assertEquals("2024-05-02  颜色:白色 尺码:L", text(host.findViewById(R.id.time_goodinfo)));
        assertEquals(2, ((ViewGroup) host.findViewById(R.id.shopcomment_layout_nine_grid)).getChildCount());

        click(host.findViewById(R.id.gotoShop));
        Intent shop = shadowOf(host).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://shop.example/shop/T3001", shop.getStringExtra("url"));
        // gotoShop and lookcomment share a window of more than a second of the wall clock.
        Thread.sleep(1100);
        click(host.findViewById(R.id.lookcomment));
        Intent rates = shadowOf(host).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), rates.getComponent().getClassName());
        assertEquals("T3001", Uri.parse(rates.getStringExtra("url")).getQueryParameter("auctionNumId"));
    }
}
