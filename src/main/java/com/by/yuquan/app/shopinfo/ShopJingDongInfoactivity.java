/*
 * Shows a JD goods item: the base class fills the shared goods part, and showShop adds the shop
 * name, logo and address and the detail HTML. The detail view and its more button show only when
 * the item has HTML. The button lets the view grow to its full height and then hides itself.
 * gotoShop opens the stored shop address in a web screen that shows the page title.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/**
 * A JD goods item: the shared goods part, the shop with its logo and address, and the detail
 * HTML, shown in part until tv_detail_more opens the rest.
 */
public class ShopJingDongInfoactivity extends ShopInfoBaseActivity {

    RelativeLayout shopName_layout;
    ImageView shopLogo;
    TextView shopName_txt;
    TextView gotoShop;
    WebView shopdetailsfragment_webveiw;
    TextView tv_detail_more;
    View v_line;

    /**
     * Empty until the item arrives; a missing shopUrl becomes the string "null" through
     * String.valueOf.
     */
    private String shopUrl = "";

    @Override
    int layoutId() {
        return R.layout.shopjingdonginfoactivity_layout;
    }

    @Override
    void showShop(HashMap goods) {
        shopName_txt.setText(String.valueOf(goods.get("shopName")));
        Glide.with(this).load(String.valueOf(goods.get("shopIcon"))).into(shopLogo);
        shopUrl = String.valueOf(goods.get("shopUrl"));
        String html = String.valueOf(goods.get("detail_html"));
        // A missing detail_html gives "null" after String.valueOf, so that string counts as no
        // detail too.
        boolean hasDetail = !TextUtils.isEmpty(html) && !"null".equals(html);
        shopdetailsfragment_webveiw.setVisibility(hasDetail ? View.VISIBLE : View.GONE);
        tv_detail_more.setVisibility(hasDetail ? View.VISIBLE : View.GONE);
        if (hasDetail) {
            // The detail's images are addresses on the API server.
            shopdetailsfragment_webveiw.loadDataWithBaseURL(Url.getInstance().BASEURL, html, "text/html", "utf-8", null);
            tv_detail_more.setOnClickListener(v -> {
                // Wrap-content height lets the whole page show. The button then hides and has no
                // way back.
                shopdetailsfragment_webveiw.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                shopdetailsfragment_webveiw.requestLayout();
                tv_detail_more.setVisibility(View.GONE);
            });
        }
    }

    void gotoShop() {
        if (!ClickUtils.isFastClick()) {return;}
        // Both an empty address and "null" mean the item gave none.
        if (TextUtils.isEmpty(shopUrl) || "null".equals(shopUrl)) {
            ToastUtils.showCenter(this, "获取店铺地址失败");
            return;
        }
        Intent intent = new Intent(this, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", shopUrl);
        startActivity(intent);
    }
}
