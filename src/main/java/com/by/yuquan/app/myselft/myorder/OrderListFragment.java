/*
 * Shows one paged order list in a RecyclerView wrapped by LoadMoreWrapper. The arguments fix the
 * list's kind and status, while keyword, order_type and time form the filter. Each refresh (first
 * view, new day) bumps generation, so only the newest request may fill the list. Replies are
 * posted to handler and drawn by showPage, which also sets page, more and the footer. Scrolling to
 * the footer asks for page + 1 only while more is true.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One order list: kind 1 the user's own orders, 2 the team's; status "all", "1" 已结算, "0" 已付款,
 * "2" 已失效. Loads 10 a page from the server for the chosen platform and day.
 */
public class OrderListFragment extends BaseFragment {

    private int kind;
    private String status;
    private String keyword = "";
    /** 0 is every platform. */
    private int order_type = 0;
    /** The day picked (yyyy-MM-dd), "" for every day. */
    private String time = "";
    /** The last page shown, and whether a next one may exist. */
    private int page = 1;
    private boolean more = false;
    /** A new filter makes the replies of earlier ones stale. */
    private int generation = 0;

    private ArrayList<HashMap> data = new ArrayList<>();
    private MyCommonAdapter<HashMap> adapter;
    private LoadMoreAdapter loadMoreAdapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private LinearLayout nomessage_layout;
    private Handler handler = new Handler();

    /** Android recreates the page through this one; kind and status come back from the arguments. */
    public OrderListFragment() {
    }

    public OrderListFragment(int kind, String status) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        args.putString("status", status);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        kind = getArguments().getInt("kind");
        status = getArguments().getString("status");
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        initView();
        // The first load uses whatever filter initData stored while there was no view, and counts
        // as a refresh.
        initData(1, keyword, order_type, true);
        return mView;
    }

    private void initView() {
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        ((ImageView) mView.findViewById(R.id.nomessage_logo)).setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        ((TextView) mView.findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        RecyclerView listView = mView.findViewById(R.id.order_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        data = new ArrayList<>();
        adapter = new MyCommonAdapter<>(getContext(), R.layout.item_order_layout, data, new MyCommonAdapter.MyCommonListenner<HashMap>() {
            @Override
            public void convert(ViewHolder holder, HashMap row, int position) {
                // status is compared as text: "1" shows 已结算, "2" 已失效, and anything else, including
                // a missing value, 已付款.
                String state = String.valueOf(row.get("status"));
                holder.setText(R.id.order_title, String.valueOf(row.get("title")))
                        .setText(R.id.order_platform, String.valueOf(row.get("type_name")))
                        .setText(R.id.order_pay_price, "付款金额 ¥" + row.get("pay_price"))
                        .setText(R.id.order_commission, "佣金 ¥" + row.get("commission"))
                        .setText(R.id.order_status, "1".equals(state) ? "已结算" : "2".equals(state) ? "已失效" : "已付款")
                        .setText(R.id.order_time, DateUtils.longToString(Long.parseLong(String.valueOf(row.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            }
        });
        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(final LoadMoreAdapter.Enabled enabled) {
                        // The latest Enabled handle is kept so showPage can turn loading on or off
                        // after a reply.
                        loadMoreEnabled = enabled;
                        if (more) {
                            // more is cleared before asking, so a second footer callback during
                            // the request cannot fetch the same page twice; showPage sets it again
                            // from the reply.
                            more = false;
                            initData(page + 1, keyword, order_type, false);
                        } else {
                            // Called while the list lays out, so the footer goes after it; a
                            // full page arriving later turns it on again.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!more) {
                                        enabled.setLoadMoreEnabled(false);
                                    }
                                }
                            });
                        }
                    }
                })
                .into(listView);
    }

    /**
     * Loads page page for the keyword and platform; refresh starts the list anew. Without a view
     * only the filter is kept: the view loads page 1 when it is made.
     */
    public void initData(final int page, String keyword, int orderType, final boolean refresh) {
        this.keyword = keyword;
        this.order_type = orderType;
        if (refresh) {
            // Only a refresh starts a new generation. A load-more page carries the current one and
            // is dropped if a refresh happened meanwhile.
            generation++;
        }
        if (adapter == null) {
            // Without a view (before onCreateView or after onDestroyView) nothing is fetched;
            // keyword and order_type are already stored for the next onCreateView.
            return;
        }
        final int gen = generation;
        MySelfService.getInstance(getContext()).getOrderList(page, String.valueOf(kind), status, orderType, time, keyword, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if (!(reply.get("data") instanceof List)) {
                    return;
                }
                final List<HashMap> list = (List<HashMap>) reply.get("data");
                // The reply is drawn through handler, so showPage runs on the looper of the thread
                // that created the fragment.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPage(page, refresh, gen, list);
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    private void showPage(int page, boolean refresh, int gen, List<HashMap> list) {
        // Stale replies are dropped. Picking day A (generation 2) and then day B (generation 3)
        // gives A's late reply 2 ≠ 3, so only B's orders show. A reply after onDestroyView finds
        // adapter null.
        if (adapter == null || gen != generation) {
            return;
        }
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        this.page = page;
        // A full page of 10 means a next page may exist: 10 rows sets more, while 7 rows clears it
        // and the footer stops loading.
        more = list.size() >= 10;
        // The no-more footer shows only once more than the first page has loaded, so a short
        // single page ends without it.
        loadMoreAdapter.setShowNoMoreEnabled(page > 1);
        if (loadMoreEnabled != null) {
            loadMoreEnabled.setLoadMoreEnabled(more);
        }
        // The empty view follows data, the list handed to the adapter.
        nomessage_layout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shows the orders of that day (yyyy-MM-dd). */
    public void searchFromTime(String time) {
        this.time = time;
        // A new day keeps the keyword and platform and starts again at page 1.
        initData(1, keyword, order_type, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing adapter marks the view as gone: pending replies are then dropped, and later
        // initData calls only keep their filter.
        adapter = null;
    }
}
