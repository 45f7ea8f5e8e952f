/*
 * Binds the version label, the version row and the update-status label of AboutFragment. It also
 * sends taps on four more views to the fragment's handlers, none of which take an argument. The
 * four clickable views have no field on the fragment, so the view fields kept here are the only
 * way unbind can reach them. unbind clears the three fields and removes the four listeners. The
 * version row's own listener, which is set in the fragment, is left in place. Call unbind only
 * once.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private AboutFragment target;

  /**
   * The view fields below exist only so unbind can remove the click listeners set on them.
   */
  private View view2131231255;

  private View view2131232286;

  private View view2131232350;

  private View view2131232263;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is of another type, naming the
    // field in the message.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    target.isupdate_app_txt = Utils.findRequiredViewAsType(source, R.id.isupdate_app_txt, "field 'isupdate_app_txt'", TextView.class);
    // Looked up only to attach a click listener, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.jiaoyixieyi, "method 'jiaoyixieyi'");
    view2131231255 = view;
    // Debounced, so a repeat tap arriving while an earlier one is being dispatched is ignored, in
    // addition to the fragment's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaoyixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.userxieyi, "method 'userxieyi'");
    view2131232286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'yinsizhengce'");
    view2131232350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateApp, "method 'updateApp'");
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three bound fields are cleared; the handler, dialog and listener the fragment
    // creates itself are not affected.
    target.version = null;
    target.rl_version = null;
    target.isupdate_app_txt = null;

    // Clearing each listener removes the reference from the view back to the fragment.
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131232286.setOnClickListener(null);
    view2131232286 = null;
    view2131232350.setOnClickListener(null);
    view2131232350 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
  }
}
