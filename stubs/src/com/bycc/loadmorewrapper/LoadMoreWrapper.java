/*
 * Stand-in for the load-more list wrapper library (com.bycc.loadmorewrapper, served by no
 * registry): builds a LoadMoreAdapter around a list's adapter. Only the members the app calls.
 */
package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

public class LoadMoreWrapper {

    private final RecyclerView.Adapter inner;
    private int footerLayout;
    private int noMoreLayout;
    private int failedLayout;
    private boolean showNoMore;
    private LoadMoreAdapter.OnLoadMoreListener listener;

    private LoadMoreWrapper(RecyclerView.Adapter inner) {
        this.inner = inner;
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    public LoadMoreWrapper setFooterView(int layoutId) {
        footerLayout = layoutId;
        return this;
    }

    public LoadMoreWrapper setNoMoreView(int layoutId) {
        noMoreLayout = layoutId;
        return this;
    }

    public LoadMoreWrapper setLoadFailedView(int layoutId) {
        failedLayout = layoutId;
        return this;
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /** Wraps the adapter and sets the wrapper on the list. */
    public LoadMoreAdapter into(RecyclerView recyclerView) {
        LoadMoreAdapter adapter = new LoadMoreAdapter(recyclerView.getContext(), inner, footerLayout, noMoreLayout, failedLayout, listener);
        adapter.setShowNoMoreEnabled(showNoMore);
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
