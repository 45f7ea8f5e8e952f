/*
 * Binds each platform map to a row of the filter popup and forwards taps to the listener set
 * through setOnorderTypeItemCliclLister. The adapter holds the caller's list and never writes
 * "ischecked", so the colour changes only after the caller updates a map and the row is bound
 * again.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order platforms of the filter popup: a row per type with its "name"; the one whose
 * "ischecked" is 1 is coloured. A tap reports the row, the type's "id" and the row's text.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.Holder> {

    private Context context;
    private ArrayList<HashMap> list;
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order_type_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final HashMap map = list.get(position);
        holder.name.setText(String.valueOf(map.get("name")));
        // String.valueOf makes an Integer 1 and the string "1" both count as picked; any other
        // value, or none, draws the plain colour.
        holder.name.setTextColor(ColorUtil.formtColor("1".equals(String.valueOf(map.get("ischecked"))) ? "#FFFF5847" : "#FF333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // The position is read at tap time, so it follows moves since binding. "id"
                    // must parse as an int, e.g. "3" gives type 3.
                    lister.onItemsClick(holder.getAdapterPosition(), Integer.parseInt(String.valueOf(map.get("id"))), holder.name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.order_type_name);
        }
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int pos, int type, TextView textView);
    }
}
