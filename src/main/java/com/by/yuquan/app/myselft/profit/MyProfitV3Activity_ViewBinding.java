/*
 * Connects MyProfitV3Activity to its layout. The constructor looks up each bound view by id and
 * stores it in the activity's field. For the five clickable views (tv_cash, the three tv_ckxq
 * buttons and tv_mx) it installs a debouncing listener that passes the clicked view to
 * onViewClicked(View), which switches on the view's id. Those five views are also kept in this
 * object's own fields so unbind() can detach their listeners, and unbind() nulls every activity
 * field and may run only once.
 */
package com.by.yuquan.app.myselft.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyProfitV3Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() treats null as already cleared.
   */
  private MyProfitV3Activity target;

  /**
   * Each of these five fields holds a clickable view only so unbind() can remove its listener.
   * tv_mx has no activity field, so viewTvMx is the only reference to it here.
   */
  private View viewTvCash;

  private View viewTvCkxq01;

  private View viewTvCkxq02;

  private View viewTvCkxq03;

  private View viewTvMx;

  @UiThread
  public MyProfitV3Activity_ViewBinding(MyProfitV3Activity target) {
    // Searches from the decor view, so it works only after the activity has set its content view,
    // as onCreate() does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitV3Activity_ViewBinding(final MyProfitV3Activity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw IllegalStateException with
    // the quoted description, so layout mismatches show up as soon as onCreate() binds.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    // For views that are both a field and a click target, the view is found once and castView
    // checks its type before storing it. That same instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    viewTvCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single onViewClicked(View) method tell the five buttons apart by id.
        target.onViewClicked(v);
      }
    });
    target.tvLjdzValue = Utils.findRequiredViewAsType(source, R.id.tv_ljdz_value, "field 'tvLjdzValue'", TextView.class);
    target.tvYtxValue = Utils.findRequiredViewAsType(source, R.id.tv_ytx_value, "field 'tvYtxValue'", TextView.class);
    target.tvDjsValue = Utils.findRequiredViewAsType(source, R.id.tv_djs_value, "field 'tvDjsValue'", TextView.class);
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBarBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckxq_01, "field 'tvCkxq01' and method 'onViewClicked'");
    target.tvCkxq01 = Utils.castView(view, R.id.tv_ckxq_01, "field 'tvCkxq01'", TextView.class);
    viewTvCkxq01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYgsyValue01 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_01, "field 'tvYgsyValue01'", TextView.class);
    target.tvZcygyjValue01 = Utils.findRequiredViewAsType(source, R.id.tv_zcygyj_value_01, "field 'tvZcygyjValue01'", TextView.class);
    target.tvXjygyjValue01 = Utils.findRequiredViewAsType(source, R.id.tv_xjygyj_value_01, "field 'tvXjygyjValue01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckxq_02, "field 'tvCkxq02' and method 'onViewClicked'");
    target.tvCkxq02 = Utils.castView(view, R.id.tv_ckxq_02, "field 'tvCkxq02'", TextView.class);
    viewTvCkxq02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYgsyValue02 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_02, "field 'tvYgsyValue02'", TextView.class);
    target.tvZcygyjValue02 = Utils.findRequiredViewAsType(source, R.id.tv_zcygyj_value_02, "field 'tvZcygyjValue02'", TextView.class);
    target.tvXjygyjValue02 = Utils.findRequiredViewAsType(source, R.id.tv_xjygyj_value_02, "field 'tvXjygyjValue02'", TextView.class);
    target.tvTdygyjValue02 = Utils.findRequiredViewAsType(source, R.id.tv_tdygyj_value_02, "field 'tvTdygyjValue02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckxq_03, "field 'tvCkxq03' and method 'onViewClicked'");
    target.tvCkxq03 = Utils.castView(view, R.id.tv_ckxq_03, "field 'tvCkxq03'", TextView.class);
    viewTvCkxq03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYgsyValue03 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_03, "field 'tvYgsyValue03'", TextView.class);
    target.tvZcygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_zcygyj_value_03, "field 'tvZcygyjValue03'", TextView.class);
    target.tvXjygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_xjygyj_value_03, "field 'tvXjygyjValue03'", TextView.class);
    target.tvTdygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_tdygyj_value_03, "field 'tvTdygyjValue03'", TextView.class);
    target.tvBtygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_btygyj_value_03, "field 'tvBtygyjValue03'", TextView.class);
    // tv_mx is found only as a click target, and its type is not checked because no field needs
    // it.
    view = Utils.findRequiredView(source, R.id.tv_mx, "method 'onViewClicked'");
    viewTvMx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitV3Activity target = this.target;
    // A second unbind() fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.tvTopPrice = null;
    target.tvCash = null;
    target.tvLjdzValue = null;
    target.tvYtxValue = null;
    target.tvDjsValue = null;
    target.titleBarBack = null;
    target.tvTitle = null;
    target.tvCkxq01 = null;
    target.tvYgsyValue01 = null;
    target.tvZcygyjValue01 = null;
    target.tvXjygyjValue01 = null;
    target.tvCkxq02 = null;
    target.tvYgsyValue02 = null;
    target.tvZcygyjValue02 = null;
    target.tvXjygyjValue02 = null;
    target.tvTdygyjValue02 = null;
    target.tvCkxq03 = null;
    target.tvYgsyValue03 = null;
    target.tvZcygyjValue03 = null;
    target.tvXjygyjValue03 = null;
    target.tvTdygyjValue03 = null;
    target.tvBtygyjValue03 = null;

    // Each listener captures target, so leaving them attached would keep the activity reachable
    // from its views after unbinding.
    viewTvCash.setOnClickListener(null);
    viewTvCash = null;
    viewTvCkxq01.setOnClickListener(null);
    viewTvCkxq01 = null;
    viewTvCkxq02.setOnClickListener(null);
    viewTvCkxq02 = null;
    viewTvCkxq03.setOnClickListener(null);
    viewTvCkxq03 = null;
    viewTvMx.setOnClickListener(null);
    viewTvMx = null;
  }
}
