/*
 * A form screen that binds a name, an account number and a verification code, in add or edit mode.
 * initView picks the mode from the withdraw_to entry of the USERINFO JSON in SharedPreferences.
 * The code button starts a countdown that requests an SMS code for the stored mobile. Submit
 * checks the three fields and calls bind_info_zfb; on success a chain of handler messages
 * refetches user info, saves it under USERINFO, shows a toast and closes the screen. The handler
 * carries both that chain and the countdown text.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddAccountNumberActivity extends BaseActivity {
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    @BindView(R.id.zfb_username)
    public EditText zfb_username;
    @BindView(R.id.zfb_number)
    public EditText zfb_number;
    @BindView(R.id.userYZM)
    public EditText userYZM;


    /**
     * Created in onCreate by initHandler with no explicit Looper, so it uses the main thread's
     * looper; the success callbacks reach UI updates and finish only through its message codes.
     */
    private Handler handler;
    /**
     * Set by initView; it picks the title now and the success toast in message 3.
     */
    private boolean isEdit = false;

    /**
     * Started by getYzmClick and stopped in onDestroy.
     */
    private CountDownTime countdowntime = new CountDownTime();

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // arg1 holds the remaining count, so for example arg1 = 42 shows 42S on the
                    // button.
                    case 0://倒计时剩余时间
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    // Message 1 puts back the button's starting label.
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    // Message 2 is sent after a successful bind, so cached user info is fetched
                    // again before the screen closes.
                    case 2:
                        getUserInfo();
                        break;
                    case 3:
                        if (isEdit) {
                            Toast toast = Toast.makeText(AddAccountNumberActivity.this, "修改成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(AddAccountNumberActivity.this, "添加成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        // finish is reached only through message 3, which means only after the
                        // refreshed USERINFO has been stored.
                        AddAccountNumberActivity.this.finish();
                        break;
                }
                // Returning false lets the Handler's own handleMessage run too, which does nothing
                // for a plain Handler.
                return false;
            }
        });
    }

    private void getUserInfo() {
        LoginService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // The response's data entry replaces the local reference; if it is absent, nothing
                // is saved and the screen stays open.
                hashMap = (HashMap) hashMap.get("data");
                if (hashMap != null) {
                    SharedPreferencesUtils.put(AddAccountNumberActivity.this, "USERINFO", new Gson().toJson(hashMap));
                    handler.sendEmptyMessage(3);
                }

            }

            @Override
            public void fail(HashMap hashMap) {

            }
        }, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addaccountnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // handler is first assigned here, after initView, which does not use it.
        try {
            initHandler();
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            // A missing key reads back as the empty-string default, which Gson parses to null.
            // hashMap.get then throws, and the outer catch selects add mode.
            String json = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
            HashMap hashMap;
            try {
                hashMap = new Gson().fromJson(json, HashMap.class);
            } catch (Exception e) {
                // A parse failure returns here and leaves isEdit at its false default.
                return;
            }
            // A missing or empty withdraw_to selects add mode.
            if (hashMap.get("withdraw_to") == null || TextUtils.isEmpty(String.valueOf(hashMap.get("withdraw_to")))) {
                isEdit = false;
            } else {
                isEdit = true;
            }
        } catch (Exception e) {
            isEdit = false;
        }
        if (isEdit) {
            setTitleName("更换账号");
        } else {
            setTitleName("添加账号");
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // The checks run in the order name, account, code, and the first empty field shows a
        // centered toast and stops. TextUtils.isEmpty does not trim, so a field holding only
        // spaces passes.
        String zfb_usernameStr = zfb_username.getText().toString();
        String zfb_numberStr = zfb_number.getText().toString();
        String userYZMStr = userYZM.getText().toString();
        if (TextUtils.isEmpty(zfb_usernameStr)) {
            Toast toast = Toast.makeText(this, "真实姓名不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        if (TextUtils.isEmpty(zfb_numberStr)) {
            Toast toast = Toast.makeText(this, "支付宝账号不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        if (TextUtils.isEmpty(userYZMStr)) {
            Toast toast = Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // The listener is wrapped together with this activity in OnLoadLifefulListener. A success
        // whose response has a data entry sends message 2, which starts the refresh-and-close
        // chain.
        MySelfService.getInstance(this).bind_info_zfb(zfb_usernameStr, zfb_numberStr, userYZMStr, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                if (hashMap.get("data") != null) {
                    Message message = new Message();
                    message.obj = hashMap.get("data");
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap hashMap) {

            }
        }, this));
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmClick() {
        // Button text follows messages 0 and 1 on handler. execute asks for a code for the mobile
        // stored in USERINFO, with type "update", and requests nothing if that JSON is empty or
        // fails to parse.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                String json = String.valueOf(SharedPreferencesUtils.get(AddAccountNumberActivity.this, "USERINFO", ""));
                HashMap hashMap;
                try {
                    hashMap = new Gson().fromJson(json, HashMap.class);
                } catch (Exception e) {
                    return;
                }
                if (hashMap == null) {
                    return;
                }
                LoginService.getInstance(AddAccountNumberActivity.this).getSmsCode(String.valueOf(hashMap.get("mobile")), "update");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is the counterpart of the start call made in getYzmClick.
        if (countdowntime != null) {
            countdowntime.stop();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
