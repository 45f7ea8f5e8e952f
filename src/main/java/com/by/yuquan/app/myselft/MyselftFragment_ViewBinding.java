/*
 * Connects a MyselftFragment to its layout. Eleven views are looked up by ID and assigned to
 * fragment fields. Five views get click listeners that call onLoginClick, settingClick,
 * onProfotClick or onFuzhiClick on the fragment. The user_logo view is both a field and a click
 * target, and both user_logo and login_layout lead to onLoginClick. unbind clears the fields and
 * the listeners, after which the binding cannot be used again.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyselftFragment_ViewBinding implements Unbinder {
  private MyselftFragment target;

  /**
   * Each of these five View fields holds one view that received a click listener, so unbind can
   * later detach it.
   */
  private View view2131232278;

  private View view2131231387;

  private View view2131231442;

  private View view2131231390;

  private View view2131231041;

  @UiThread
  public MyselftFragment_ViewBinding(final MyselftFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves twice: the found view is cast for the field and reused for the listener,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.user_logo, "field 'user_logo' and method 'onLoginClick'");
    // castView throws an IllegalStateException naming the field if the view found is not an
    // ImageView.
    target.user_logo = Utils.castView(view, R.id.user_logo, "field 'user_logo'", ImageView.class);
    view2131232278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only onLoginClick receives the clicked view; the other handlers bound here take no
        // argument.
        target.onLoginClick(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.user_yqm = Utils.findRequiredViewAsType(source, R.id.user_yqm, "field 'user_yqm'", TextView.class);
    target.benyuyugu = Utils.findRequiredViewAsType(source, R.id.benyuyugu, "field 'benyuyugu'", TextView.class);
    target.shangyueyugu = Utils.findRequiredViewAsType(source, R.id.shangyueyugu, "field 'shangyueyugu'", TextView.class);
    target.shangyuejiesuan = Utils.findRequiredViewAsType(source, R.id.shangyuejiesuan, "field 'shangyuejiesuan'", TextView.class);
    target.jinriyugu = Utils.findRequiredViewAsType(source, R.id.jinriyugu, "field 'jinriyugu'", TextView.class);
    target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", TextView.class);
    // The field group is filled from the view with ID grounp, so renaming either side requires
    // changing this lookup.
    target.group = Utils.findRequiredViewAsType(source, R.id.grounp, "field 'group'", LinearLayout.class);
    target.lv_layout = Utils.findRequiredViewAsType(source, R.id.lv_layout, "field 'lv_layout'", LinearLayout.class);
    target.yqm_layout = Utils.findRequiredViewAsType(source, R.id.yqm_layout, "field 'yqm_layout'", RelativeLayout.class);
    // A second view routed to onLoginClick: tapping the login area or the logo runs the same
    // handler, with a different view argument.
    view = Utils.findRequiredView(source, R.id.login_layout, "method 'onLoginClick'");
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myselft_setting, "method 'settingClick'");
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lookDetails, "method 'onProfotClick'");
    view2131231390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onFuzhiClick'");
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselftFragment target = this.target;
    // this.target is nulled right after this check, so a second unbind trips it instead of failing
    // on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_logo = null;
    target.userName = null;
    target.user_yqm = null;
    target.benyuyugu = null;
    target.shangyueyugu = null;
    target.shangyuejiesuan = null;
    target.jinriyugu = null;
    target.user_level = null;
    target.group = null;
    target.lv_layout = null;
    target.yqm_layout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the fragment and would keep it reachable from the view hierarchy.
    view2131232278.setOnClickListener(null);
    view2131232278 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
  }
}
