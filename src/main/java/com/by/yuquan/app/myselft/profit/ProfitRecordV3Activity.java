/*
 * Fetches one kind of record from the server page by page and shows them in a list, with the
 * no-data text when none came back. onCreate builds the list and starts initData. Its success
 * callback posts each page to the main thread and adds it, and when the page held ten rows it asks
 * for the next one, so every page is fetched in a chain without scrolling. page and data are the
 * state the chain shares. Subclasses change only the title and the request, through getTitleText
 * and requestPage.
 */
package com.by.yuquan.app.myselft.profit;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收益明细: the user's profit records from the server, in a list. Pages are loaded one after
 * another until a page comes back short.
 */
public class ProfitRecordV3Activity extends BaseActivity {

    /**
     * The rows the adapter shows; the empty check and the last-row divider read it.
     */
    private final ArrayList<HashMap> data = new ArrayList<>();
    private MyCommonAdapter<HashMap> adapter;
    private TextView nomessage_txt;
    private Handler handler;
    /**
     * The next page to ask for, counted from 1; it only grows.
     */
    private int page = 1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recordlist_layout);
        setTitleName(getTitleText());
        // Made on the main thread here, so rows posted through it reach the adapter on that
        // thread.
        handler = new Handler();
        nomessage_txt = findViewById(R.id.nomessage_txt);
        RecyclerView listView = findViewById(R.id.profit_record_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new MyCommonAdapter<>(this, R.layout.item_profitrecord_new, data, new MyCommonAdapter.MyCommonListenner<HashMap>() {
            @Override
            public void convert(ViewHolder holder, HashMap row, int position) {
                // A price containing a minus, such as "-5.00", is drawn dark grey; any other, such
                // as "5.00", is drawn red.
                String price = String.valueOf(row.get("price"));
                holder.setText(R.id.tv_title, String.valueOf(row.get("types")))
                        .setText(R.id.tv_price, price)
                        .setText(R.id.tv_time, DateUtils.longToString(Long.parseLong(String.valueOf(row.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
                ((TextView) holder.getView(R.id.tv_price)).setTextColor(Color.parseColor(price.contains("-") ? "#2F2F2F" : "#D92121"));
                // The divider is hidden under the last row only.
                holder.getView(R.id.v_line).setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
            }
        });
        listView.setAdapter(adapter);
        initData();
    }

    /** The screen's title. */
    protected String getTitleText() {
        return "收益明细";
    }

    /** Asks the server for one page of the records. */
    protected void requestPage(int page, OnLoadLifefulListener<HashMap> listener) {
        // ExchangeRecordActivity and FanyongActivity override this with their own server calls and
        // reuse the rest of the screen.
        MySelfService.getInstance(this).getProfitRecord(page, listener);
    }

    private void initData() {
        requestPage(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // A reply whose data isn't a list ends the chain with nothing added; a failed
                // request ends it too, since fail does nothing.
                if (!(reply.get("data") instanceof List)) {
                    return;
                }
                List<HashMap> list = (List<HashMap>) reply.get("data");
                handler.post(() -> {
                    adapter.addData(list);
                    nomessage_txt.setText(AppApplication.NODATA_TEXT);
                    nomessage_txt.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    // A full page may have a next one.
                    if (list.size() == 10) {
                        // For example, ten rows on page 1 lead to a request for page 2, and four
                        // rows there stop the chain; an empty page stops it as well.
                        page++;
                        initData();
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }
}
