package com.by.yuquan.app.webview;

import android.os.Build;
import android.support.annotation.RequiresApi;

/**
 * Shows the web page of the "url" extra with the page's title in the title bar.
 */
public class AutoTitleWebViewActivity1 extends AutoWebViewActivity1 {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onPageTitle(String title) {
        setTitleName(title);
    }
}
