/*
 * Connects MyProfitDetailV3Activity to its layout. The constructor looks up seventeen TextViews by
 * resource id and stores each one straight into the matching activity field. It then attaches a
 * debouncing click listener to the right_text_layout view that calls the activity's no-argument
 * onViewClicked(). unbind() reverses this by clearing those fields and the listener, and it can
 * run only once per binding because it throws once the target is null.
 */
package com.by.yuquan.app.myselft.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyProfitDetailV3Activity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(), and null afterward; unbind() uses that null to
   * detect a second call.
   */
  private MyProfitDetailV3Activity target;

  /**
   * Kept so unbind() can detach the click listener; the anonymous listener captures target, so a
   * listener left on the view would keep the activity reachable.
   */
  private View viewRightTextLayout;

  @UiThread
  public MyProfitDetailV3Activity_ViewBinding(MyProfitDetailV3Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitDetailV3Activity_ViewBinding(final MyProfitDetailV3Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the field description when the id
    // is missing from source or the view is not a TextView. A layout without any of these ids
    // therefore fails at bind time, not at first use.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvYgsy1 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_1, "field 'tvYgsy1'", TextView.class);
    target.tvYgsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_1, "field 'tvYgsyValue1'", TextView.class);
    target.tvTbddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_tbdds_value_1, "field 'tvTbddsValue1'", TextView.class);
    target.tvTbygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_tbygsy_value_1, "field 'tvTbygsyValue1'", TextView.class);
    target.tvJdddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_jddds_value_1, "field 'tvJdddsValue1'", TextView.class);
    target.tvJdygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_jdygsy_value_1, "field 'tvJdygsyValue1'", TextView.class);
    target.tvPddddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pdddds_value_1, "field 'tvPddddsValue1'", TextView.class);
    target.tvPddygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pddygsy_value_1, "field 'tvPddygsyValue1'", TextView.class);
    target.tvYgsy2 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_2, "field 'tvYgsy2'", TextView.class);
    target.tvYgsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_2, "field 'tvYgsyValue2'", TextView.class);
    target.tvTbddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_tbdds_value_2, "field 'tvTbddsValue2'", TextView.class);
    target.tvTbygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_tbygsy_value_2, "field 'tvTbygsyValue2'", TextView.class);
    target.tvJdddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_jddds_value_2, "field 'tvJdddsValue2'", TextView.class);
    target.tvJdygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_jdygsy_value_2, "field 'tvJdygsyValue2'", TextView.class);
    target.tvPddddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pdddds_value_2, "field 'tvPddddsValue2'", TextView.class);
    target.tvPddygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pddygsy_value_2, "field 'tvPddygsyValue2'", TextView.class);
    // Only findRequiredView is used because this view is needed just for its click and is not
    // stored in an activity field.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "method 'onViewClicked'");
    viewRightTextLayout = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so quick repeated
    // taps reach onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitDetailV3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind() call stops at the check above.
    this.target = null;

    target.tvTopTitle = null;
    target.tvYgsy1 = null;
    target.tvYgsyValue1 = null;
    target.tvTbddsValue1 = null;
    target.tvTbygsyValue1 = null;
    target.tvJdddsValue1 = null;
    target.tvJdygsyValue1 = null;
    target.tvPddddsValue1 = null;
    target.tvPddygsyValue1 = null;
    target.tvYgsy2 = null;
    target.tvYgsyValue2 = null;
    target.tvTbddsValue2 = null;
    target.tvTbygsyValue2 = null;
    target.tvJdddsValue2 = null;
    target.tvJdygsyValue2 = null;
    target.tvPddddsValue2 = null;
    target.tvPddygsyValue2 = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    viewRightTextLayout.setOnClickListener(null);
    viewRightTextLayout = null;
  }
}
