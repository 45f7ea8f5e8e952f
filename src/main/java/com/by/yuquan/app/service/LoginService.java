package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * The user's account: sign-in, profile and SMS codes.
 */
public class LoginService extends BaseService {

    private static LoginService instance;

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService();
        }
        return instance;
    }

    public void getUserInfo(OnLoadLifefulListener<HashMap> listener) {
        post("/user/info", params(), listener);
    }

    /** Signs in by "phone" or "wx"; the profile is then fetched with getUserInfo. */
    public void login(String type, OnLoadLifefulListener<HashMap> listener) {
        post("/login", params("type", type), listener);
    }

    /** Asks the server to send an SMS code to the mobile; no reply is read. */
    public void getSmsCode(String mobile, String type) {
        post("/sms/send", params("mobile", mobile, "type", type), null);
    }
}
