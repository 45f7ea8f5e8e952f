/*
 * Shows team orders on four swipeable pages under a tab strip, each page an OrderListFragment with
 * a different status filter, plus a drop-down for picking the shop type. initViewPager runs from
 * onActivityCreated after the views are bound; it builds the pages and titles in matching order
 * and records the selected page in currutPage. Picking a type in the popup stores it in order_type
 * and in MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every page. searchFromTime passes a
 * time filter to whichever page is showing.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {

    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;


    private ArrayList<BaseFragment> fragmentList = new ArrayList<>(); //定义要装fragment的列表
    private ArrayList<String> list_Title = new ArrayList<>(); //tab名的列表
    public int order_type = 1;//1 天猫 2 京东 3拼多多

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        // Both lists are replaced rather than appended to, so a repeated call still builds exactly
        // four pages and four titles.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Page index, constructor argument and title must stay aligned: index 0 uses "all" with
        // 全部, 1 uses "1" with 已结算, 2 uses "0" with 已付款 and 3 uses "2" with 已失效.
        fragmentList.add(0, new OrderListFragment(2, "all"));
        fragmentList.add(1, new OrderListFragment(2, "1"));
        fragmentList.add(2, new OrderListFragment(2, "0"));
        fragmentList.add(3, new OrderListFragment(2, "2"));

        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");

        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currutPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void searchFromTime(String time) {
        // Casts the page at the ViewPager's current item and passes the time on. Any exception is
        // swallowed, including the out-of-range index that occurs when this is called before
        // initViewPager has filled fragmentList.
        try {
            ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(time);
        } catch (Exception e) {

        }
    }


    @OnClick({R.id.shaixuan_layout})
    public void shaixuanClickLister(View v) {
        if (!ClickUtils.isFastClick()) return;
        showShoppingType();
    }

    private OrderTypeAdapter adapter;

    /**
     * Returns the shared MyOrderMainActivity.ORDER_TYPES when it holds at least one entry, so the
     * ischecked marks written on selection land in that shared list. Otherwise it returns a new
     * three-entry list with ids 1, 2 and 3.
     */
    private ArrayList<HashMap> getOrderTypsData() {
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        } else {
            ArrayList<HashMap> typeList = new ArrayList<>();
            HashMap map = new HashMap();
            map.put("id", 1);
            map.put("name", "天猫");
            HashMap map1 = new HashMap();
            map1.put("id", 2);
            map1.put("name", "京东");
            HashMap map2 = new HashMap();
            map2.put("id", 3);
            map2.put("name", "拼多多");
            typeList.add(map);
            typeList.add(map1);
            typeList.add(map2);
            return typeList;
        }
    }


    private View shopTypeView;
    private PopupWindow popupWindow;
    private int currutPage = 0;

    private void showShoppingType() {
        OrderListFragment fragment = (OrderListFragment) fragmentList.get(currutPage);

        // The popup content and its adapter are built once and then reused. The type list is
        // captured at that moment, so a later reassignment of ORDER_TYPES does not reach the
        // popup.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView recyclerView = shopTypeView.findViewById(R.id.oredtype_listview);
            recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            final ArrayList<HashMap> lists = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(), lists);
            recyclerView.setAdapter(adapter);
            // The box is 120 dp wide and 60 dp tall per type, converted to pixels; with the three
            // fallback types it is 180 dp tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(lists.size() * 60));
            order_layout.setLayoutParams(params);
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int pos, int type, TextView textView) {
                    // Only the tapped entry gets ischecked 1 and every other entry gets 0;
                    // notifyDataSetChanged then redraws the list.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == pos) {
                            lists.get(i).put("ischecked", 1);
                        } else {
                            lists.get(i).put("ischecked", 0);
                        }
                    }
                    textView.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    // popupWindow is read at click time, so this dismisses the most recently shown
                    // window even though the listener was attached only once.
                    popupWindow.dismiss();
                    order_type = type;
                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(type);
                    // Every page reloads with the new type, not just the visible one, so swiping
                    // after a change shows data for that same type.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((OrderListFragment) fragmentList.get(i)).initData(1, "", order_type, true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // measure(0, 0) uses unspecified specs, so the content reports its natural size. That size
        // becomes the width and height of the new PopupWindow, which is created on every tap;
        // focusable together with outside-touchable lets a tap outside close it.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }


}
