/*
 * Stand-in for the Tencent X5 WebView (its SDK is served by no registry): the platform WebView
 * under the X5 class name.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
