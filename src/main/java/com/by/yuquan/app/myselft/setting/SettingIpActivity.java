/*
 * Lets the user choose the server base URL from a production option, a test option or a custom
 * address, and set the H5 base URL. On submit, both values are written into the shared Url
 * instance and saved in SharedPreferences. The three checkboxes act as one radio group: checking
 * one sets service_utl and IPSTATE and unchecks the other two, while an uncheck does nothing. On
 * start the saved state is restored by checking a box, which runs these listeners. Submit then
 * copies the chosen values into Url and calls its setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * 设置ip和端口号的
 *
 */

public class SettingIpActivity extends BaseActivity {

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;

    /**
     * Starts from the current Url values, and is overwritten as soon as a checkbox becomes
     * checked.
     */
    private String service_utl=Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    private int IPSTATE=2;//1代表正式，2代表测试，3代表自定义

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecks are ignored, so clearing the other two boxes below does not run their
                // branches again.
                if(isChecked) {
                    service_utl = "http://prod.service.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE=1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    service_utl="http://test.service.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE=2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // This local shadows the field. It takes the saved custom URL, or the test
                    // address when none is saved, and shows it in the edit box before copying it
                    // into the field.
                    String service_utl=String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://test.service.example"));
                    serviceUrl.setText(service_utl);
                    SettingIpActivity.this.service_utl=service_utl;
                    IPSTATE=3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // The H5 edit box is filled from the saved value, falling back to the test address with
        // its "/dist/#" path.
        String h5_url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://test.service.example/dist/#"));
        h5Url.setText(h5_url);
        // The listeners are already attached, so checking a box here runs its listener and sets
        // service_utl and the custom layout's visibility; a stored value outside 1 to 3 matches no
        // case, leaves every box unchecked and keeps IPSTATE as read.
        IPSTATE= (int) SharedPreferencesUtils.get(this,"ip_state",2);
        switch (IPSTATE){
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.submit)
    public void onSubmitClick(){
        // Submission goes ahead only when ClickUtils.isFastClick() returns true.
        if(!ClickUtils.isFastClick()){
            return;
        }
        Url.getInstance().BASEURL =service_utl;
        // Appending "" turns the edit box's text into a String.
        Url.getInstance().BASE_HTML_URL = h5Url.getText()+"";
        SharedPreferencesUtils.put(this,"ip_state",IPSTATE);//保存状态
        SharedPreferencesUtils.put(this,"ip_h5_url",Url.getInstance().BASE_HTML_URL);//保存h5 url
        // For the custom choice, whatever is typed in the service box replaces the URL set from
        // the checkbox; for example, choosing custom and editing the address saves the edited
        // text, not the value loaded from preferences.
        if(IPSTATE==3) {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(this,"ip_zdy_url",Url.getInstance().BASEURL);// 保存自定义url
        }
        // This runs only after both Url fields hold their final values, including the custom
        // override.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

}
