package com.by.yuquan.base;

import android.graphics.Color;

/**
 * Colours from their texts.
 */
public class ColorUtil {

    /** @param color "#RRGGBB" or "#AARRGGBB" */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
