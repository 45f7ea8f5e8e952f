/*
 * Lays out at most nine image urls in a three-column grid of 96dp squares, each centre-cropped and
 * loaded with Glide.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.List;

/**
 * Up to nine images from urls, three a row; an empty list clears it.
 */
public class MyNineGridLayout extends GridLayout {

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urls) {
        // Clearing first means each call replaces the grid: an empty list leaves it blank, and
        // urls past the ninth are skipped.
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(96);
        for (int i = 0; i < urls.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // These margins are raw pixels, unlike the dp-scaled size.
            params.setMargins(4, 4, 4, 4);
            addView(image, params);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }
}
