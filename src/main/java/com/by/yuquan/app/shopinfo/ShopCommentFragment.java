/*
 * Shows a product's review summary, which includes the store icon, the store name and up to three
 * scores, the review count, and the first review with its author avatar, text, date and picture
 * grid. It also has buttons that open the store page or the full review list in a web view. The
 * host sets the goods type with initShopLogo(), the item id with setOrigin_id(), and the data with
 * initData(map). The click handlers then read the type, shopUrl and origin_id that those calls
 * left behind. Both click handlers share one timestamp, so each throttles the other.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {


    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    /**
     * Item id appended to the review-list URL in lookcomment(); while it is null or empty, that
     * button does nothing.
     */
    private String origin_id;
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;//九宫格
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    /**
     * Time of the last accepted click on either button, shared by gotoShop() and lookcomment().
     */
    private long mLastClickTime = 0;
    /**
     * Goods type recorded by initShopLogo(). gotoShop() opens the store page only for 11 or 12.
     * Starts at 11.
     */
    private int type = 11;
    /**
     * Set by initData(); it stays empty when the map has no shopUrl, and gotoShop() then shows an
     * error toast.
     */
    private String shopUrl = "";//淘宝店铺
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent. Binding must come before Theme.setThemeColor, because
        // gotoShop stays null until ButterKnife.bind assigns it.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Records the type for gotoShop() and picks the source icon. An unknown value such as 99 gets
     * the same icon as 11 but keeps type 99, so the store button then does nothing.
     */
    public void initShopLogo(int goodsType) {
        this.type = goodsType;
        switch (goodsType) {
            case 11://淘宝
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12://天猫
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21://京东
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31://拼多多
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }

    }
    /**
     * Expects the keys 'rate' (a map holding 'rateList' and 'totalCount'), 'shopIcon', 'shopName',
     * 'shopUrl' and 'score' (a list). Any exception, such as one from a missing 'rate' or 'score',
     * ends the method quietly. Views set before that point keep their new values, and later ones
     * keep their old values.
     */
    public void initData(HashMap map) {
        try {

            ArrayList rateListData=new ArrayList();
            HashMap rateData=(HashMap)map.get("rate");
            // If the 'rateList' cast fails, the empty list created above remains, so the review
            // section is skipped while the rest still fills.
            try {
                rateListData = (ArrayList)rateData.get("rateList");
            } catch (Exception e) {

            }
            totalCount.setText("宝贝评论(" + rateData.get("totalCount") + ")");

            String imageUrl=String.valueOf(map.get("shopIcon"));
            Glide.with(getContext()).load(imageUrl).into(shopIcon);
            shopName.setText(String.valueOf(map.get("shopName")));
            shopUrl = map.get("shopUrl") == null ? "" : String.valueOf(map.get("shopUrl"));
            ArrayList scoreArray = (ArrayList) map.get("score");
            // Scores fill in order: a two-element list sets score_1 and score_2 and leaves
            // score_3's text unchanged.
            if (scoreArray.size() > 0) {
                score_1.setText(String.valueOf(scoreArray.get(0)));
            }
            if (scoreArray.size() > 1) {
                score_2.setText(String.valueOf(scoreArray.get(1)));
            }
            if (scoreArray.size() > 2) {
                score_3.setText(String.valueOf(scoreArray.get(2)));
            }
            // Only the first review is shown; a null or empty list leaves the review views and the
            // picture grid unchanged.
            if(rateListData!=null&&rateListData.size()>0){
                HashMap itemData = (HashMap) rateListData.get(0);
                pinglun_content.setText(String.valueOf(itemData.get("content")));
                time_goodinfo.setText(itemData.get("dateTime")+"  "+itemData.get("skuInfo"));
                GlideUrl glideUrl = new GlideUrl("http:"+itemData.get("headPic"), new LazyHeaders.Builder()
                        .build());
                // The corner radius is 16dp, converted to device pixels by ScreenTools. Decoded
                // results are cached on disk, and the memory cache stays in use.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false);
                options = options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(options).into(user_logo);
                userName.setText(String.valueOf(itemData.get("userName")));

                ArrayList<String> imageList = new ArrayList<>();
                ArrayList images=(ArrayList)itemData.get("images");
                if(images!=null) {
                    for (int i = 0; i < images.size(); i++) {
                        imageList.add("http:"+images.get(i));
                    }
                }
            // The grid receives the URLs built above; a review with no 'images' gives it an empty
            // list.
            shopcomment_layout_nine_grid.setUrlList(imageList);
         }
        } catch (Exception e) {
        }
    }





    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Continues only when ClickUtils.isFastClick() returns true, then applies the shared 1000
        // ms gate.
        if (!ClickUtils.isFastClick()) return;
        long currentTime = System.currentTimeMillis();
        // For example, a click accepted at 5000 ms blocks both buttons until after 6000 ms, so a
        // click at 5600 is ignored. The timestamp is updated even when no page opens.
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
            if (!TextUtils.isEmpty(shopUrl)) {

            // Only types 11 and 12 open shopUrl in AutoTitleWebViewActivity1; any other type does
            // nothing and shows no message.
            switch (type) {
                case 11:
                case 12:
                    if (!TextUtils.isEmpty(shopUrl)) {
                        Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                        intent.putExtra("url", shopUrl);
                        startActivity(intent);
                    } else {
                        ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                    }
                    break;
                default:
                    break;
            }
            } else {
                ToastUtils.showCenter(getContext(), "获取店铺地址失败");
            }


        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {

        // Uses the same timestamp as gotoShop() but skips the ClickUtils.isFastClick() check.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
            if (!TextUtils.isEmpty(origin_id)) {
                // origin_id becomes the auctionNumId query value, and the page opens in
                // AutoTitleWebViewActiuvity, a different activity from the one the store page
                // uses.
                String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
                Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }

    }
}
