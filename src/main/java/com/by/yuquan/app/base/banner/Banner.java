/*
 * A ViewPager that shows one centre-cropped image per url, loaded with Glide into an ImageView
 * created when the pager asks for that page. setImageUrls replaces the url list that the built-in
 * adapter reads and jumps back to the first page.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images, each loaded from its url with Glide.
 */
public class Banner extends ViewPager {

    private final List<String> urls = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so
                // identity matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Shows these images from the first. */
    public void setImageUrls(List<String> list) {
        urls.clear();
        urls.addAll(list);
        // ViewPager throws if the adapter's count changes without a notification, so this call
        // must follow the list swap.
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0);
    }
}
