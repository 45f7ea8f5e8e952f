/*
 * Backs a RecyclerView whose rows all inflate one layout, and hands each bound row and its item to
 * the caller's convert callback. It keeps the list passed in and changes it in place in setData
 * and addData, so the caller's list and the shown rows stay the same object.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A list of rows of one layout; the caller fills each row in convert. It shows the list object
 * it was given.
 */
public class MyCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    private int layoutId;
    private List<T> data;
    private MyCommonListenner<T> listenner;

    public MyCommonAdapter(Context context, int layoutId, List<T> data, MyCommonListenner<T> listenner) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
        this.listenner = listenner;
    }

    /** Replaces the rows (page 1). */
    public void setData(List<T> list) {
        // When the caller passes back the adapter's own list, clearing it first would also empty
        // the source, so the copy is skipped and only the refresh runs.
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends rows (later pages). */
    public void addData(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(context, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (listenner != null) {
            listenner.convert(holder, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface MyCommonListenner<T> {
        void convert(ViewHolder holder, T t, int position);
    }
}
