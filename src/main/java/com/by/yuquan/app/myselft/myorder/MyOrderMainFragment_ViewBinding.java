/*
 * Connects MyOrderMainFragment to its inflated layout. The constructor looks up five views by id
 * and writes them into the fragment's fields. It then attaches click handlers to two more views
 * that are held only here: sousou_layout goes to onSeachOrderClick and timeSearch_layout goes to
 * selectDate. unbind undoes all of this and may run only once per instance.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
    private MyOrderMainFragment target;
    /**
     * These two views have no field on the fragment; they are kept here only so that unbind can
     * detach their listeners.
     */
    private View view2131231878;
    private View view2131231939;

    @UiThread
    public MyOrderMainFragment_ViewBinding(final MyOrderMainFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws, naming the field, if the id is missing or the
        // view has another type, so a layout mismatch fails during binding instead of as a later
        // null.
        target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        target.myorder_top_tablayout = Utils.findRequiredViewAsType(source, R.id.myorder_top_tablayout, "field 'myorder_top_tablayout'", SlidingTabLayout.class);
        target.myorder_top_viewpager = Utils.findRequiredViewAsType(source, R.id.myorder_top_viewpager, "field 'myorder_top_viewpager'", ViewPager.class);
        target.selectDate_layout = Utils.findRequiredViewAsType(source, R.id.selectDate_layout, "field 'selectDate_layout'", LinearLayout.class);
        target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", CalendarView.class);
        view = Utils.findRequiredView(source, R.id.sousou_layout, "method 'onSeachOrderClick'");
        view2131231878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeachOrderClick();
            }
        });
        // The fragment has both a CalendarView field and a no-argument method named selectDate;
        // this click calls the method.
        view = Utils.findRequiredView(source, R.id.timeSearch_layout, "method 'selectDate'");
        view2131231939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderMainFragment target = this.target;
        // A second unbind call ends here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar_back = null;
        target.myorder_top_tablayout = null;
        target.myorder_top_viewpager = null;
        target.selectDate_layout = null;
        target.selectDate = null;

        view2131231878.setOnClickListener(null);
        view2131231878 = null;
        view2131231939.setOnClickListener(null);
        view2131231939 = null;
    }
}
