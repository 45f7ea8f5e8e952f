package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * The app's theme colour on views.
 */
public class Theme {

    public static final int THEME_COLOR = 0xFFFF5847;

    /**
     * type 5: a button with a rounded frame and text in the theme colour; any other type: the text
     * colour only.
     */
    public static void setThemeColor(TextView view, int type) {
        view.setTextColor(THEME_COLOR);
        if (type == 5) {
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(view.getResources().getDisplayMetrics().density * 12);
            frame.setStroke(2, THEME_COLOR);
            view.setBackground(frame);
        }
    }
}
