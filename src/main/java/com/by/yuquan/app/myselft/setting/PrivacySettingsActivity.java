/*
 * Loads two privacy flags from MySelfService, shows them on two switches, and sends each user
 * toggle back to the service. The server reports "show" flags (if_show_user, if_show_order), while
 * the switches and the userIsTrue and orderIsTrue fields mean "hide", so values are inverted both
 * ways. Service callbacks are posted through a Handler created on the UI thread in initView, so
 * the switches are only touched on that thread. When a save is refused, the flag and the switch
 * are flipped back to the state they had before the tap.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置的页面
 *
 */

public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    /**
     * Kept in step with sbIosGrxxyc.isChecked(); both mean the user's personal info is hidden.
     */
    private boolean userIsTrue;//个人信息隐藏开关的布尔值，true表示隐藏个人信息。
    private boolean orderIsTrue;//隐藏我的订单的布尔值，ture表示隐藏我的所以订单
    /**
     * Created in initView on the UI thread, so it must exist before either request is sent.
     */
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    //请求隐私设置接口的数据
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty or null reply leaves the switches unchanged; a missing
                            // "data" map throws and is caught below.
                            if (msg == null || msg.size() <= 0) {
                                return;
                            }else{
                                HashMap data = (HashMap) msg.get("data");
                                String if_show_user = String.valueOf(data.get("if_show_user"));
                                String if_show_order = String.valueOf(data.get("if_show_order"));
                                // String.valueOf turns a missing key into "null", so only an exact
                                // "1" counts as shown; for example "1" gives false and an
                                // unchecked switch, while "0" or a missing value gives a checked,
                                // hiding switch.
                                userIsTrue = !if_show_user.equals("1");
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = !if_show_order.equals("1");
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    //请求用户修改的结果的接口
    private void requestSetResult(String type, boolean isTrue) {
        MySelfService.getInstance(this).setPrivacySettings(type, isTrue, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty reply ends here without a toast and without reverting the
                        // switch.
                        if (null == msg || msg.size() <= 0) {
                            return;
                        }
                        String code = String.valueOf(msg.get("code"));
                        // Only a code of exactly "0" counts as success; anything else, including
                        // "null" for a missing code, takes the revert path.
                        if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                            ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                            // Any type other than "user" is treated as the order switch.
                            if (type.equals("user")) {
                                // Flipping the flag restores the value it had before the tap; for
                                // example, turning the switch on set userIsTrue to true, and a
                                // refusal sets it back to false and unchecks the switch.
                                userIsTrue = !userIsTrue;
                                sbIosGrxxyc.setChecked(userIsTrue);
                            } else {
                                orderIsTrue = !orderIsTrue;
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        }
                    }
                });
            }

            // A failed call is handled as a refused one: its code is "-1".
            @Override
            public void fail(HashMap msg) {
                success(msg);
            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // By the time the click arrives the switch has already toggled, so this reads the
                // new "hide" state and then sends its inverse as the "show" value.
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", !userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", !orderIsTrue);
                break;
        }
    }

}
