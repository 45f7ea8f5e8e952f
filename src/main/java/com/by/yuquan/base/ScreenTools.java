/*
 * Converts dp to pixels with the current screen density, kept in one shared instance.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Screen sizes: dp to pixels.
 */
public class ScreenTools {

    private static ScreenTools instance;
    private float density;

    public static ScreenTools instance(Context context) {
        if (instance == null) {
            instance = new ScreenTools();
        }
        instance.density = context.getResources().getDisplayMetrics().density;
        return instance;
    }

    public int dip2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dp * density + 0.5f);
    }
}
