/*
 * Binds six views of CustomerServiceFragment to its fields: the two text labels, the round image,
 * the close image, the add button and the prompt container. It sends taps on the close image and
 * the add button to their handlers. It also sends taps on the copy view, which has no field, to
 * fuzhi(). The order of lookups does not matter, since handlers run only on later taps. unbind
 * clears the six fields and the three listeners, and may be called only once.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private CustomerServiceFragment target;

  /**
   * The three view fields below keep the clickable views so unbind can remove their listeners.
   */
  private View view2131231190;

  private View view2131230839;

  private View view2131231041;

  @UiThread
  public CustomerServiceFragment_ViewBinding(final CustomerServiceFragment target, View source) {
    this.target = target;

    View view;
    target.service_time = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
    target.service_weixin = Utils.findRequiredViewAsType(source, R.id.service_weixin, "field 'service_weixin'", TextView.class);
    // Lookups throw if the id is missing or the view is not the named type; here the view must be
    // a RoundImageView.
    target.rivImageview = Utils.findRequiredViewAsType(source, R.id.riv_imageview, "field 'rivImageview'", RoundImageView.class);
    // Found once and then used both for the ivCloseWin field and for the close listener.
    view = Utils.findRequiredView(source, R.id.iv_closeWin, "field 'ivCloseWin' and method 'onIvCloseWinClicked'");
    target.ivCloseWin = Utils.castView(view, R.id.iv_closeWin, "field 'ivCloseWin'", ImageView.class);
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseWinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goAdd, "field 'btnGoAdd' and method 'onBtnGoAddClicked'");
    target.btnGoAdd = Utils.castView(view, R.id.btn_goAdd, "field 'btnGoAdd'", Button.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoAddClicked();
      }
    });
    // Bound after the button, but onBtnGoAddClicked only hides it on a later tap, so it is set by
    // then.
    target.rlPartA = Utils.findRequiredViewAsType(source, R.id.rl_partA, "field 'rlPartA'", RelativeLayout.class);
    // The copy view is bound only for its click, so this stored reference is the only way unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'fuzhi'");
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second call fails here instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The image, button and prompt fields are cleared along with the two labels the handler writes
    // to.
    target.service_time = null;
    target.service_weixin = null;
    target.rivImageview = null;
    target.ivCloseWin = null;
    target.btnGoAdd = null;
    target.rlPartA = null;

    // Removing each listener drops the reference it holds back to the fragment.
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
  }
}
