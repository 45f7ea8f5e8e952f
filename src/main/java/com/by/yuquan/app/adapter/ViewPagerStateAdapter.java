/*
 * Supplies a ViewPager with prebuilt fragments and their titles, matched by index, so both lists
 * need the same length and order.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.by.yuquan.app.base.BaseFragment;

import java.util.ArrayList;

/**
 * The pages of a ViewPager: fragment i under title i.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A tab row that reads getPageTitle, such as SlidingTabLayout, takes its labels from here;
        // having fewer titles than fragments throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
