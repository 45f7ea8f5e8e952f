/*
 * Wires a MyselftFragment1 to its inflated layout. The constructor looks up four views by ID and
 * stores them in the fragment's fields. It routes clicks on two more views to onViewClicked, which
 * receives the clicked view so it can tell them apart. unbind reverses all of this and may run
 * only once per binding.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyselftFragment1_ViewBinding implements Unbinder {
  private MyselftFragment1 target;

  /**
   * Kept only so unbind can detach the listener set on this view, as is the next field.
   */
  private View view2131231333;

  private View view2131231641;

  @UiThread
  public MyselftFragment1_ViewBinding(final MyselftFragment1 target, View source) {
    this.target = target;

    View view;
    target.nsvScrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsvScrollview'", NestedScrollView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.ivImgBg = Utils.findRequiredViewAsType(source, R.id.iv_img_bg, "field 'ivImgBg'", ImageView.class);
    target.ivHaveMessage = Utils.findRequiredViewAsType(source, R.id.iv_have_message, "field 'ivHaveMessage'", ImageView.class);
    // A required lookup: if the layout lacks this ID, the constructor throws instead of leaving a
    // null.
    view = Utils.findRequiredView(source, R.id.ll_myselft_setting, "method 'onViewClicked'");
    view2131231333 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myselft_message, "method 'onViewClicked'");
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselftFragment1 target = this.target;
    // A repeated call fails here with a clear message, because this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvScrollview = null;
    target.group = null;
    target.ivImgBg = null;
    target.ivHaveMessage = null;

    // Clearing the listener drops the anonymous class that captures the fragment, so the view no
    // longer keeps the fragment reachable.
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;
  }
}
