/*
 * Stand-in for the load-more list wrapper library (com.bycc.loadmorewrapper, served by no
 * registry): shows a list's rows and one footer row after them. While loading more is enabled the
 * footer is the loading row, and showing it asks the listener for the next page; a change of the
 * wrapped list ends the loading. With loading off, the footer is the no-more row (if shown) or
 * nothing; after a failed load, the failed row, which retries when tapped.
 */
package com.bycc.loadmorewrapper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -1000;
    private static final int TYPE_NO_MORE = -1001;
    private static final int TYPE_FAILED = -1002;

    /** The loading row. */
    public View mFooterView;
    private final Context context;
    private final RecyclerView.Adapter inner;
    private final int noMoreLayout;
    private final int failedLayout;
    private final OnLoadMoreListener listener;
    private final Enabled enabled = new Enabled();
    private boolean loadMoreEnabled = true;
    private boolean showNoMore;
    private boolean loading;
    private boolean failed;

    LoadMoreAdapter(Context context, RecyclerView.Adapter inner, int footerLayout, int noMoreLayout, int failedLayout, OnLoadMoreListener listener) {
        this.context = context;
        this.inner = inner;
        this.noMoreLayout = noMoreLayout;
        this.failedLayout = failedLayout;
        this.listener = listener;
        mFooterView = LayoutInflater.from(context).inflate(footerLayout, new FrameLayout(context), false);
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                innerChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                innerChanged();
            }
        });
    }

    private void innerChanged() {
        loading = false;
        notifyDataSetChanged();
    }

    public void setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        notifyDataSetChanged();
    }

    private int footerType() {
        if (failed) {
            return TYPE_FAILED;
        }
        if (loadMoreEnabled) {
            return TYPE_FOOTER;
        }
        return showNoMore ? TYPE_NO_MORE : 0;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < inner.getItemCount() ? inner.getItemViewType(position) : footerType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            if (mFooterView.getParent() != null) {
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            }
            view = mFooterView;
        } else if (viewType == TYPE_NO_MORE || viewType == TYPE_FAILED) {
            view = LayoutInflater.from(context).inflate(viewType == TYPE_NO_MORE ? noMoreLayout : failedLayout, parent, false);
        } else {
            return inner.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        } else if (holder.getItemViewType() == TYPE_FAILED) {
            holder.itemView.setOnClickListener(v -> {
                failed = false;
                notifyDataSetChanged();
            });
        } else if (holder.getItemViewType() == TYPE_FOOTER && !loading && listener != null) {
            loading = true;
            listener.onLoadMore(enabled);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /** The caller's switch of loading more. */
    public class Enabled {

        public void setLoadMoreEnabled(boolean enabled) {
            loadMoreEnabled = enabled;
            loading = false;
            notifyDataSetChanged();
        }

        /** Shows the failed row instead of the loading row. */
        public void setLoadFailed(boolean isFailed) {
            failed = isFailed;
            loading = false;
            notifyDataSetChanged();
        }
    }
}
