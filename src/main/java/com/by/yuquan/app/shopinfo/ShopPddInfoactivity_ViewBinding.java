/*
 * Connects a ShopPddInfoactivity to its inflated layout. The constructor finds each required view
 * by ID, casts it to the declared type and stores it on the activity. It also installs debounced
 * click listeners that forward taps to the activity's handlers. The seven views that carry
 * listeners are also held here so unbind can detach them. The expected order is to bind once after
 * the content view is set and unbind once at teardown; a repeat unbind throws.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.banner.Banner;

/**
 * Implements ButterKnife's Unbinder. A non-null target means bound, and unbind nulls it first so
 * that a second call is caught by the guard.
 */
public class ShopPddInfoactivity_ViewBinding implements Unbinder {
    private ShopPddInfoactivity target;

    /**
     * These fields keep the seven views given listeners. Collection, home, share and back have no
     * activity field, so only these references reach them at unbind time.
     */
    private View onGetYhqLayoutView;
    private View shegnjiyunyingshangView;
    private View copyBuView;
    private View colletionLayoutView;
    private View homeLayoutView;
    private View shareLayoutView;
    private View backLayoutView;

    @UiThread
    public ShopPddInfoactivity_ViewBinding(ShopPddInfoactivity target) {
        // Binding uses the window's decor view, so the whole window is searched. The layout must
        // be inflated first, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopPddInfoactivity_ViewBinding(final ShopPddInfoactivity target, View source) {
        this.target = target;

        target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
        // This binding also requires shopcomment_from_logo, so the layout used here must contain
        // that ID in addition to the views shared with the other shop screens.
        target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
        target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
        target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
        target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
        target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
        target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
        target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
        target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
        target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
        target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
        target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
        target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
        target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
        target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
        target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
        // Here the shopName ID fills a field also called shopName, and shopIcon is a separate
        // required image.
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
        // The three score values and their three text labels are six independent required lookups.
        // Removing any one of them from the layout breaks binding.
        target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
        target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
        target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
        target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
        target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
        target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
        target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
        target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
        // The view is looked up untyped, then cast, then stored in the binding field. The
        // description names both the field and the startApp method, so an error message covers
        // both uses.
        View view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
        target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
        onGetYhqLayoutView = view;
        // DebouncingOnClickListener drops repeat clicks until the main loop runs again after the
        // first one, so a fast double tap calls startApp once. The listener captures target, which
        // unbind must release.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startApp();
            }
        });
        target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
        target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
        target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
        target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
        shegnjiyunyingshangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shegnjiyunyingshang();
            }
        });
        // copy_bu is both a field and the trigger for copyDes. It is bound after the yhq and
        // upgrade views here, but the order has no effect because every lookup is independent.
        view = Utils.findRequiredView(source, R.id.copy_bu, "field 'copy_bu' and method 'copyDes'");
        target.copy_bu = Utils.castView(view, R.id.copy_bu, "field 'copy_bu'", TextView.class);
        copyBuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyDes();
            }
        });
        // The remaining views are click targets with no activity field, so each is reachable only
        // through its binding field.
        view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
        colletionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target._colletion_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
        homeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gohome();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_layout, "method 'shareOnClick'");
        shareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity available for clearing its fields after this.target is
        // set to null below.
        ShopPddInfoactivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is nulled before any clearing, so a second call throws even if clearing were
        // interrupted.
        this.target = null;

        // Every bound field on the activity is reset to null so the views can be collected. Code
        // that reads them after unbind sees null.
        target.good_from_logo = null;
        target.shopcomment_from_logo = null;
        target.shopinfo_tablayout = null;
        target.shopinfo_banner = null;
        target.superTitleLayout = null;
        target.shopinfo_scrollView = null;
        target.gotoTop_btn = null;
        target.volume = null;
        target.shopinfo_jiage_x = null;
        target.yujishouyi = null;
        target.shopinfo_jiage_y = null;
        target.shopinfo_yhq_num = null;
        target.coupon_at_time = null;
        target.description = null;
        target.share_zhuan = null;
        target.zigou_zhuan = null;
        target.noquna_txt = null;
        target.shengjizhuan = null;
        target.shopName = null;
        target.shopIcon = null;
        target.score_1 = null;
        target.score_2 = null;
        target.score_3 = null;
        target.score_1_txt = null;
        target.score_2_txt = null;
        target.score_3_txt = null;
        target.goodName = null;
        target.purchase_btn = null;
        target._colletion_img = null;
        target._colletion_txt = null;
        target.ongetyhqlayout = null;
        target.rl_shengji = null;
        target.shops_down_layout = null;
        target.yugushouyi_layout = null;
        target.shegnjiyunyingshang = null;
        target.copy_bu = null;

        // Detaching the seven listeners removes the views' references to the captured activity.
        // Each field is non-null here because the constructor assigns all of them or throws.
        onGetYhqLayoutView.setOnClickListener(null);
        onGetYhqLayoutView = null;
        shegnjiyunyingshangView.setOnClickListener(null);
        shegnjiyunyingshangView = null;
        copyBuView.setOnClickListener(null);
        copyBuView = null;
        colletionLayoutView.setOnClickListener(null);
        colletionLayoutView = null;
        homeLayoutView.setOnClickListener(null);
        homeLayoutView = null;
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
    }
}
