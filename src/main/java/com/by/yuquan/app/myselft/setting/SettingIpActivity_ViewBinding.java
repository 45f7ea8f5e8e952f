/*
 * Binds the server-address screen's checkboxes, custom-address layout and two URL edit boxes from
 * a layout root into the activity, and routes the submit view's clicks to onSubmitClick. Six views
 * are stored into the activity's fields. The submit view is kept only in this class, so that
 * unbind can remove its DebouncingOnClickListener. unbind nulls the activity fields and the submit
 * reference, and it throws if it is called a second time.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * 设置端口号的
 */

public class SettingIpActivity_ViewBinding implements Unbinder {
    private SettingIpActivity target;

    @UiThread
    public SettingIpActivity_ViewBinding(SettingIpActivity target) {
        // Searching from the decor view requires the activity's content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingIpActivity_ViewBinding(final SettingIpActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, so a layout
        // change surfaces here rather than as a later null field.
        target.zhengshi = Utils.findRequiredViewAsType(source, R.id.zhengshi, "field 'zhengshi'", CheckBox.class);
        target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", CheckBox.class);
        target.zidingyi = Utils.findRequiredViewAsType(source, R.id.zidingyi, "field 'zidingyi'", CheckBox.class);
        target.zidingyi_layout = Utils.findRequiredViewAsType(source, R.id.zidingyi_layout, "field 'zidingyi_layout'", LinearLayout.class);
        target.h5Url = Utils.findRequiredViewAsType(source, R.id.h5Url, "field 'h5Url'", EditText.class);
        target.serviceUrl = Utils.findRequiredViewAsType(source, R.id.serviceUrl, "field 'serviceUrl'", EditText.class);
        submitView = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
        // The debouncing listener keeps rapid double taps from running onSubmitClick twice in a
        // row.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingIpActivity target = this.target;
        // A cleared binding cannot be unbound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhengshi = null;
        target.ceshi = null;
        target.zidingyi = null;
        target.zidingyi_layout = null;
        target.h5Url = null;
        target.serviceUrl = null;

        // The listener is removed before the reference is dropped so the submit view no longer
        // holds the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View submitView;
}
