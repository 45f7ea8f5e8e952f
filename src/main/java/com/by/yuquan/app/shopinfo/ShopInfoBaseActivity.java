/*
 * Base for the goods screens. onCreate sets the subclass's layout, binds views, runs initView and
 * then initData, which asks ShopService for the item named by the "id" extra. A successful reply
 * goes to showGoods on the handler's thread. showGoods stores it in goods, fills the common views
 * and then calls the subclass's showShop. goods stays null until then, so buying and collecting do
 * nothing before it arrives. collected mirrors the server's flag through setCollected, and each
 * collect request asks for its opposite. platformLogo is static and is also used by the share
 * screens.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ShopService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the JD and PDD goods screens share: one goods item of the "id" extra from the server
 * (images, prices, coupon, earnings, description), collecting it, buying, sharing. Each screen
 * shows its own shop part.
 */
public abstract class ShopInfoBaseActivity extends BaseActivity {

    ImageView good_from_logo;
    TabLayout shopinfo_tablayout;
    Banner shopinfo_banner;
    RelativeLayout superTitleLayout;
    NestedScrollView shopinfo_scrollView;
    FloatingActionButton gotoTop_btn;
    TextView volume;
    TextView shopinfo_jiage_x;
    TextView yujishouyi;
    TextView shopinfo_jiage_y;
    TextView shopinfo_yhq_num;
    TextView coupon_at_time;
    TextView noquna_txt;
    TextView description;
    TextView copy_bu;
    TextView shengjizhuan;
    TextView share_zhuan;
    TextView zigou_zhuan;
    LinearLayout shops_down_layout;
    TextView goodName;
    ImageView _colletion_img;
    TextView _colletion_txt;
    LinearLayout purchase_btn;
    LinearLayout ongetyhqlayout;
    RelativeLayout rl_shengji;
    LinearLayout yugushouyi_layout;
    TextView shegnjiyunyingshang;

    /**
     * The "id" extra; it is used for the detail request, the collect request and the share screen.
     */
    String id;
    /** The goods item as the server sent it; null until it arrives. */
    HashMap goods;
    /**
     * The last collected state shown; a collect tap asks the server for its negation.
     */
    boolean collected;
    /**
     * Created in initView; server replies are posted through it so view work runs on the thread
     * that made it.
     */
    Handler handler;

    abstract int layoutId();

    /** Fills the screen's shop part. */
    abstract void showShop(HashMap goods);

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // initView and initData run after binding because they use the view fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        handler = new Handler();
        id = getIntent().getStringExtra("id");
        // Draws the original price struck through.
        shopinfo_jiage_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        gotoTop_btn.setOnClickListener(v -> shopinfo_scrollView.scrollTo(0, 0));
        // The buy button opens the same address as the coupon block.
        purchase_btn.setOnClickListener(v -> startApp());
        // The uncollected look is shown until the server's flag arrives.
        setCollected(false);
    }

    private void initData() {
        ShopService.getInstance(this).getGoodsDetail(id, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // Same acceptance rule as the share screen: code "0" with a map in data.
                    if ("0".equals(String.valueOf(reply.get("code"))) && reply.get("data") instanceof HashMap) {
                        showGoods((HashMap) reply.get("data"));
                    } else {
                        ToastUtils.showCenter(ShopInfoBaseActivity.this, String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    private void showGoods(HashMap map) {
        goods = map;
        shopinfo_banner.setImageUrls((ArrayList<String>) map.get("images"));
        good_from_logo.setImageResource(platformLogo(String.valueOf(map.get("type"))));
        goodName.setText(String.valueOf(map.get("title")));
        shopinfo_jiage_x.setText("券后¥" + map.get("after_price"));
        shopinfo_jiage_y.setText("原价¥" + map.get("price"));
        volume.setText("已售" + map.get("volume") + "件");
        // A coupon of "0" hides the coupon block and shows the no-coupon text; any other value
        // does the opposite.
        boolean hasCoupon = !"0".equals(String.valueOf(map.get("coupon")));
        ongetyhqlayout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        if (hasCoupon) {
            shopinfo_yhq_num.setText(map.get("coupon") + "元优惠券");
            // Both dates come through date(), which reads the value as milliseconds.
            coupon_at_time.setText("使用期限：" + date(map.get("coupon_start")) + "-" + date(map.get("coupon_end")));
        }
        // The estimated earning is shown in three places, and the upgrade earning once.
        String earn = String.valueOf(map.get("earn"));
        String upgradeEarn = String.valueOf(map.get("upgrade_earn"));
        yujishouyi.setText("预估收益¥" + earn);
        share_zhuan.setText("¥" + earn);
        zigou_zhuan.setText("¥" + earn);
        shengjizhuan.setText("升级运营商可赚¥" + upgradeEarn);
        // Users of the top level earn the most already.
        rl_shengji.setVisibility(Double.parseDouble(upgradeEarn) > Double.parseDouble(earn) ? View.VISIBLE : View.GONE);
        description.setText(String.valueOf(map.get("description")));
        setCollected("1".equals(String.valueOf(map.get("collected"))));
        // The subclass's part comes last, after goods has been set.
        showShop(map);
    }

    private static String date(Object millis) {
        // The value's string is parsed as a long of milliseconds and formatted as year, month and
        // day joined by dots.
        return DateUtils.longToString(Long.parseLong(String.valueOf(millis)), "yyyy.MM.dd");
    }

    /** The platform icon of a goods type: 11 淘宝, 12 天猫, 21 京东, 31 拼多多. */
    static int platformLogo(String type) {
        // Only "12", "21" and "31" have icons of their own. Any other string, including "11" and
        // the "null" that String.valueOf gives for a missing type, gets the default icon.
        switch (type) {
            case "12":
                return R.mipmap.tianmao_icon;
            case "21":
                return R.mipmap.jidong_icon;
            case "31":
                return R.mipmap.pinduoduo_icon;
            default:
                return R.mipmap.taobao_icon;
        }
    }

    void setCollected(boolean collected) {
        this.collected = collected;
        // The system's big star drawables, on or off.
        _colletion_img.setImageResource(collected ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    void copyDes() {
        if (!ClickUtils.isFastClick()) {return;}
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the description exactly as it is shown on screen.
        cm.setPrimaryClip(ClipData.newPlainText("text", description.getText().toString()));
        ToastUtils.showCenter(this, "复制成功");
    }

    /** Opens the goods' coupon and buy address. */
    void startApp() {
        // Ignored until the item has arrived, since the address comes from goods.
        if (!ClickUtils.isFastClick() || goods == null) {return;}
        Intent intent = new Intent(this, AutoWebViewActivity1.class);
        intent.putExtra("url", String.valueOf(goods.get("buy_url")));
        startActivity(intent);
    }

    /** The operator upgrade page of the H5 site. */
    void shegnjiyunyingshang() {
        if (!ClickUtils.isFastClick()) {return;}
        Intent intent = new Intent(this, AutoWebViewActivity1.class);
        // The upgrade page lies under the H5 base address.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + "/upgrade");
        startActivity(intent);
    }

    void _colletion_layout() {
        if (!ClickUtils.isFastClick() || goods == null) {return;}
        // Asks for the opposite of the shown state; the new state is then taken from the reply's
        // data.collected, not from what was asked.
        ShopService.getInstance(this).collect(id, !collected, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    if ("0".equals(String.valueOf(reply.get("code")))) {
                        setCollected("1".equals(String.valueOf(((HashMap) reply.get("data")).get("collected"))));
                        // The toast follows the state just set from the reply.
                        ToastUtils.showCenter(ShopInfoBaseActivity.this, collected ? "收藏成功" : "已取消收藏");
                    } else {
                        ToastUtils.showCenter(ShopInfoBaseActivity.this, String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    void gohome() {
        if (!ClickUtils.isFastClick()) {return;}
        Intent intent = new Intent(this, MainActivity.class);
        // If the main screen is already in the back stack, the screens above it are cleared and
        // that instance gets the intent; this screen then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    void shareOnClick() {
        if (!ClickUtils.isFastClick()) {return;}
        // Every goods screen opens the same full share screen with the same id.
        Intent intent = new Intent(this, ShareActivityV3_2.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
