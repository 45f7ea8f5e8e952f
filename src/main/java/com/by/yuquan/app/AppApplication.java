/*
 * Picks the server base address at start-up from the saved "ip_state": 1 chooses the production
 * address, 3 the saved custom one, and anything else (default 2) the test address. The H5 base
 * comes from its own saved value, and setAttributeValue then runs on the shared Url instance.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * The app: applies the saved server setting (SettingIpActivity) at start.
 */
public class AppApplication extends Application {

    /** Text of an empty list. */
    public static String NODATA_TEXT = "暂无数据";

    @Override
    public void onCreate() {
        super.onCreate();
        int state = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        Url url = Url.getInstance();
        if (state == 1) {
            url.BASEURL = "http://prod.service.example";
        } else if (state == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://test.service.example"));
        } else {
            url.BASEURL = "http://test.service.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test.service.example/dist/#"));
        url.setAttributeValue();
    }
}
