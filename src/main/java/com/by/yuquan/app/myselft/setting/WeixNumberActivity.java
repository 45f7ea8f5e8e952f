/*
 * Lets the user view and change the WeChat number stored in the cached user profile, then reports
 * the result to the calling screen. onCreate binds the views, initView parses the USERINFO JSON
 * from shared preferences and pre-fills the field, and submit sends the trimmed number to
 * MySelfService. A successful reply posts a message to the handler, which updates and re-saves the
 * cached profile, records the number in backWeiXinNumber and finishes. Each call to finish sets
 * result code 2 with a wx_number extra.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    // 微信号
    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Parsed profile. The success handler edits this object in place and writes the whole object
     * back under the same USERINFO key.
     */
    private JsonObject USERINFO;
    private Handler handler;
    /**
     * Starts empty and changes only after a successful save, so the caller receives an empty
     * wx_number when the screen is left without saving.
     */
    private String backWeiXinNumber = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // Created on the UI thread, so whatever thread the service's success callback runs on, the
        // profile update, the toast and finish happen on the main looper. Returning false still
        // lets Handler's own handleMessage run.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                // Reads the field again rather than reusing the submitted value, replaces the key
                // and saves the serialized profile, so later readers of USERINFO see the new
                // number.
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();

                return false;
            }
        });
    }

    private void initView() {
        String USERINFOJson = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(USERINFOJson, JsonObject.class);
        } catch (Exception e) {
            return;
        }
        setTitleName("微信号");
        // get returns null for a missing key, and String.valueOf turns that into the text null. A
        // present string is serialized with quotes, for example "abc123", which becomes abc123
        // once the quotes are removed.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(wx_number)) {
            weixNumber.setText(wx_number);
        }
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the field has text: typing one character
                // shows it, and deleting that character hides it again.
                if (charSequence.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The value is trimmed, so a field holding only spaces is rejected as empty.
        String mWeixNum = weixNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mWeixNum)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", mWeixNum, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap hashMap) {
            }
        }, this));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void finish() {
        Intent i = new Intent();
        i.putExtra("wx_number", backWeiXinNumber);
        // Set on every finish, including the one the success handler triggers, so the caller can
        // read the saved number from the result data.
        setResult(2, i);
        super.finish();
    }

}
