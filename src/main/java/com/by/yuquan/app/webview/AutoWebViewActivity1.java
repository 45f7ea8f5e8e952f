/*
 * Opens the address in the "url" extra in a WebView with JavaScript and DOM storage on. Each page
 * title goes to the onPageTitle hook, which does nothing here, so the title bar stays empty. A
 * subclass overrides the hook to show the title. Back walks the page history before it leaves the
 * screen.
 */
package com.by.yuquan.app.webview;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows the web page of the "url" extra (the app's H5 pages and outside pages).
 */
public class AutoWebViewActivity1 extends BaseActivity {

    protected WebView webView;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        // The title starts empty; only a subclass's onPageTitle fills it.
        setTitleName("");
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports goes to the hook.
                onPageTitle(title);
            }
        });
        // A missing extra becomes the string "null", which is then loaded as the address.
        webView.loadUrl(String.valueOf(getIntent().getStringExtra("url")));
    }

    /** The page's title; this screen keeps its bar empty. */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onPageTitle(String title) {
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only then does it close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
