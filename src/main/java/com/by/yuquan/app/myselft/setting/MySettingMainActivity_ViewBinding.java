/*
 * Binds the settings screen's views from a layout root into the activity and routes row clicks to
 * the activity's single onViewClicked handler. The constructor looks up eight views and stores
 * them into the activity's fields. It also attaches a DebouncingOnClickListener to twelve
 * clickable views, all of which forward to the same handler. Those twelve views are kept in
 * private fields at the bottom of the class so that unbind can detach their listeners later.
 * unbind is meant to run once per binding, after which the activity's view fields are null.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * 设置页面
 */

public class MySettingMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the binding has already been cleared.
     */
    private MySettingMainActivity target;

    @UiThread
    public MySettingMainActivity_ViewBinding(MySettingMainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingMainActivity_ViewBinding(final MySettingMainActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent from the layout or the view
        // is not of the given class; the quoted text only names the field in that error.
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
        target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'tvVersionValue'", TextView.class);
        target.tvCacheValue = Utils.findRequiredViewAsType(source, R.id.tv_cache_value, "field 'tvCacheValue'", TextView.class);
        // This row is both stored in the activity field rlSettingIp and wired for clicks, so the
        // raw view is fetched once and then cast separately.
        rlSettingIpView = Utils.findRequiredView(source, R.id.rl_setting_ip, "field 'rlSettingIp' and method 'onViewClicked'");
        target.rlSettingIp = Utils.castView(rlSettingIpView, R.id.rl_setting_ip, "field 'rlSettingIp'", RelativeLayout.class);
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so rapid repeated taps reach onViewClicked only once.
        rlSettingIpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row passes its own view, so onViewClicked must tell the rows apart by view
                // id.
                target.onViewClicked(v);
            }
        });
        // From here on the rows are click targets only; the activity keeps no field for them.
        rlNicknameView = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
        rlNicknameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlRealnameView = Utils.findRequiredView(source, R.id.rl_realname, "method 'onViewClicked'");
        rlRealnameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlAddressView = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        rlAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlAccountnumberView = Utils.findRequiredView(source, R.id.rl_accountnumber, "method 'onViewClicked'");
        rlAccountnumberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlWeixinView = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
        rlWeixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlNoticeView = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
        rlNoticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlPrivacyView = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
        rlPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlFeedbackView = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        rlFeedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        rlVersionView = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
        rlVersionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clear-cache text and the exit-login view are wired the same way as the rows and
        // share the same handler.
        tvClearView = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        tvClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        exitLoginView = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
        exitLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySettingMainActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserLogo = null;
        target.tvNickname = null;
        target.tvUserid = null;
        target.tvRealname = null;
        target.tvWeixinNumber = null;
        target.tvVersionValue = null;
        target.tvCacheValue = null;
        target.rlSettingIp = null;

        // Listeners are removed before the references are dropped so the removed views no longer
        // keep the activity reachable through their anonymous listeners.
        rlSettingIpView.setOnClickListener(null);
        rlSettingIpView = null;
        rlNicknameView.setOnClickListener(null);
        rlNicknameView = null;
        rlRealnameView.setOnClickListener(null);
        rlRealnameView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlAccountnumberView.setOnClickListener(null);
        rlAccountnumberView = null;
        rlWeixinView.setOnClickListener(null);
        rlWeixinView = null;
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
        rlPrivacyView.setOnClickListener(null);
        rlPrivacyView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
        rlVersionView.setOnClickListener(null);
        rlVersionView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        exitLoginView.setOnClickListener(null);
        exitLoginView = null;
    }

    /**
     * These references exist only so unbind can remove the listeners that the constructor
     * attached.
     */
    private View rlSettingIpView;
    private View rlAccountnumberView;
    private View rlNicknameView;
    private View rlRealnameView;
    private View rlAddressView;
    private View rlWeixinView;
    private View rlNoticeView;
    private View rlPrivacyView;
    private View rlFeedbackView;
    private View rlVersionView;
    private View tvClearView;
    private View exitLoginView;
}
