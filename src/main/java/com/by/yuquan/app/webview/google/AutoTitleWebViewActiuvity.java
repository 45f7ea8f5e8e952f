package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * Shows an outside page of the "url" extra with the page's title in the title bar.
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
