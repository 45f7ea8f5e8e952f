/*
 * Binds the four menu rows and three label views of MyOrderMenuFragment from the inflated layout.
 * Each row is stored in its fragment field and also gets a debounced click listener that passes
 * the clicked view to onItemClickLister, which tells the rows apart by id. The row views are kept
 * in this object's own fields as well, so unbind can remove their listeners after it clears the
 * fragment's references.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyOrderMenuFragment_ViewBinding implements Unbinder {
    private MyOrderMenuFragment target;
    /**
     * One field per clickable row, in binding order: taoke, shangcheng, oto, xingyongka.
     */
    private View view2131231918;
    private View view2131231805;
    private View view2131231503;
    private View view2131232341;

    @UiThread
    public MyOrderMenuFragment_ViewBinding(final MyOrderMenuFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // RelativeLayout. The description names both the field and the method, so the error points
        // to every binding that needs the view.
        view = Utils.findRequiredView(source, R.id.taoke_layout, "field 'taoke_layout' and method 'onItemClickLister'");
        target.taoke_layout = Utils.castView(view, R.id.taoke_layout, "field 'taoke_layout'", RelativeLayout.class);
        view2131231918 = view;
        // DebouncingOnClickListener collapses rapid repeat clicks into one before they reach the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked row; its id drives the switch in onItemClickLister.
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shangcheng_layout, "field 'shangcheng_layout' and method 'onItemClickLister'");
        target.shangcheng_layout = Utils.castView(view, R.id.shangcheng_layout, "field 'shangcheng_layout'", RelativeLayout.class);
        view2131231805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oto_layout, "field 'oto_layout' and method 'onItemClickLister'");
        target.oto_layout = Utils.castView(view, R.id.oto_layout, "field 'oto_layout'", RelativeLayout.class);
        view2131231503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xingyongka_layout, "field 'xingyongka_layout' and method 'onItemClickLister'");
        target.xingyongka_layout = Utils.castView(view, R.id.xingyongka_layout, "field 'xingyongka_layout'", RelativeLayout.class);
        view2131232341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        // The three labels take no clicks, so a single call looks each one up and casts it.
        target.otoName = Utils.findRequiredViewAsType(source, R.id.otoName, "field 'otoName'", TextView.class);
        target.shangchengName = Utils.findRequiredViewAsType(source, R.id.shangchengName, "field 'shangchengName'", TextView.class);
        target.taokeName = Utils.findRequiredViewAsType(source, R.id.taokeName, "field 'taokeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderMenuFragment target = this.target;
        // A second unbind call ends here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taoke_layout = null;
        target.shangcheng_layout = null;
        target.oto_layout = null;
        target.xingyongka_layout = null;
        target.otoName = null;
        target.shangchengName = null;
        target.taokeName = null;

        // The fragment no longer holds the row views at this point, so the listeners are removed
        // through the references kept in this object.
        view2131231918.setOnClickListener(null);
        view2131231918 = null;
        view2131231805.setOnClickListener(null);
        view2131231805 = null;
        view2131231503.setOnClickListener(null);
        view2131231503 = null;
        view2131232341.setOnClickListener(null);
        view2131232341 = null;
    }
}
