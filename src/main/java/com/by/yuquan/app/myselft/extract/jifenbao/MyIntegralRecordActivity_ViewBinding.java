/*
 * Binds the record screen's views to the activity's fields and routes taps on the date text to
 * selectDate. Unbind clears those fields and the listener, and may run only once.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyIntegralRecordActivity_ViewBinding implements Unbinder {
  private MyIntegralRecordActivity target;

  private View tvDateView;

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(MyIntegralRecordActivity target) {
    // This form searches the whole window's decor view, so it must be used after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(final MyIntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    target.right_text_layout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    // tvDate is both a field and a click target, so its view is kept for unbind; a missing id or a
    // wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.profit_record_listview = Utils.findRequiredViewAsType(source, R.id.profit_record_listview, "field 'profit_record_listview'", RecyclerView.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralRecordActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.tvDate = null;
    target.profit_record_listview = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;

    // Detaching the listener drops its captured reference to the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
