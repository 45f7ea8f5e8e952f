/*
 * Builds a two-tab pager joined to a sliding tab bar: the user's own orders (OrderListFragment of
 * kind 1, status "all") and the team orders. A calendar filters by day, and a picked day goes to
 * whichever tab is visible, found by the pager's current index in fragmentList. The search action
 * opens a web page instead of filtering here.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The orders: tabs 我的订单 (the user's own orders) and 团队订单 (MyTeamOrderFragment), a day
 * picker that narrows the visible tab, and the order search page.
 */
public class MyOrderMainFragment extends BaseFragment {

    LinearLayout titleBar_back;
    SlidingTabLayout myorder_top_tablayout;
    ViewPager myorder_top_viewpager;
    LinearLayout selectDate_layout;
    CalendarView selectDate;

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        // The binding must happen before initView, which uses the view fields at once.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        titleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // fragmentList and titles are parallel: index 0 is 我的订单 and index 1 is 团队订单.
        // searchFromTime relies on the pager index matching fragmentList.
        fragmentList = new ArrayList<>();
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我的订单");
        titles.add("团队订单");
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, titles));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // Picking a day hides the picker, then filters; 1 May 2020 arrives as (2020, 4, 1)
                // and becomes "2020-05-01".
                selectDate_layout.setVisibility(View.GONE);
                // month counts from 0.
                searchFromTime(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        });
    }

    /** Shows the orders of that day (yyyy-MM-dd) on the visible tab. */
    private void searchFromTime(String time) {
        BaseFragment fragment = fragmentList.get(myorder_top_viewpager.getCurrentItem());
        // Any tab that is not an OrderListFragment is cast to MyTeamOrderFragment, so a new tab
        // type needs its own branch here.
        if (fragment instanceof OrderListFragment) {
            ((OrderListFragment) fragment).searchFromTime(time);
        } else {
            ((MyTeamOrderFragment) fragment).searchFromTime(time);
        }
    }

    /** Shows or hides the day picker. */
    void selectDate() {
        // A tap goes on only when ClickUtils.isFastClick() returns true; otherwise it is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Each accepted tap flips the picker between shown and hidden.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The order search is a page of the H5 site. */
    void onSeachOrderClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
        // The page lives under BASE_HTML_URL, so it follows the configured H5 site.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + "/order/search");
        startActivity(intent);
    }
}
