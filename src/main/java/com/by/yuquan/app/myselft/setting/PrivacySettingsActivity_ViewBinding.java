/*
 * Binds the two privacy switches from a layout root into the activity and forwards their clicks to
 * its onViewClicked handler. Each switch is fetched once, then cast and stored into the activity's
 * field. Its raw view is kept in this class so that unbind can remove its
 * DebouncingOnClickListener. unbind clears both the activity fields and these references, and it
 * throws if it is called again.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 隐私设置
 */

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    private PrivacySettingsActivity target;

    @UiThread
    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
        // The decor view is the search root, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
        this.target = target;

        // A missing id, or a view that is not a SwitchButton, makes the lookup or the cast throw,
        // and the quoted text names the field and method in that error.
        sbIosGrxxycView = Utils.findRequiredView(source, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc' and method 'onViewClicked'");
        target.sbIosGrxxyc = Utils.castView(sbIosGrxxycView, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc'", SwitchButton.class);
        sbIosGrxxycView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click is delivered after the switch has already toggled, which onViewClicked
                // relies on when it reads isChecked.
                target.onViewClicked(v);
            }
        });
        sbIosDdycView = Utils.findRequiredView(source, R.id.sb_ios_ddyc, "field 'sbIosDdyc' and method 'onViewClicked'");
        target.sbIosDdyc = Utils.castView(sbIosDdycView, R.id.sb_ios_ddyc, "field 'sbIosDdyc'", SwitchButton.class);
        sbIosDdycView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacySettingsActivity target = this.target;
        // This guard lets a binding be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbIosGrxxyc = null;
        target.sbIosDdyc = null;

        // The listeners are detached before the references are dropped so the switches stop
        // pointing back at the activity.
        sbIosGrxxycView.setOnClickListener(null);
        sbIosGrxxycView = null;
        sbIosDdycView.setOnClickListener(null);
        sbIosDdycView = null;
    }

    private View sbIosGrxxycView;
    private View sbIosDdycView;
}
