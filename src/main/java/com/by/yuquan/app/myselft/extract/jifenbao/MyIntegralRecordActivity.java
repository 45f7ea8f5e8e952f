/*
 * Shows a month-by-month list of points records, fetched page by page from MySelfService into a
 * RecyclerView wrapped by a load-more footer. Picking a month in the date picker resets paging and
 * asks for page 1, and the load-more listener asks for the current page of the current month.
 * Replies are posted through handler, checked against the page, year and month fields so stale
 * ones are dropped, then passed to dealResultData, which replaces or extends the rows and advances
 * page. An empty first page swaps the list for the no-data layout.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.date.CustomDatePicker;
import com.by.yuquan.app.base.date.DateFormatUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MyIntegralRecordActivity extends BaseActivity{

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.profit_record_listview)
    public RecyclerView profit_record_listview;

    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;

    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;

    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    /**
     * The adapter is built over data, so the row binder's divider check reads this list's size.
     */
    private MyCommonAdapter<HashMap<String, String>> commonAdapter;
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    private Handler handler;
    private LoadMoreAdapter mLoadMoreWrapper;
    private CustomDatePicker mDatePicker;
    /**
     * Handle given by the wrapper on each onLoadMore call; it stays null until the first such
     * call, which is why some uses check it first.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * Next page to request; reset to 1 on a new month and raised by one after each non-empty page
     * that is not a short first page.
     */
    private int page = 1;
    /**
     * Month being shown, 1 to 12; requestData updates these before each request so that replies
     * can be matched to them.
     */
    private int year,month;
    private long beginTimestamp;
    private long endTimestamp;
    /**
     * Last selected time, used to open the picker at that month; it starts at the current time.
     */
    private long resultTimestamp;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitrecordactivity_v3_layout);
        // Binding must run before initDatePicker, which writes into tvDate.
        unbinder = ButterKnife.bind(this);
        initDatePicker();
        initView();
    }

    @Override
    public void onClick(View v) {

    }


    private void initView(){
        // The handler is created before the list is set up, so that replies posted to it find it
        // set.
        initHandler();

        setTitleName("明细");
        initErrorView();
        initListView();
    }

    private void initErrorView(){
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this,R.mipmap.no_msg_bg));
        // Keeps the layout's default no-data text unless the app-wide text is non-empty and not
        // the literal string "null".
        if(!TextUtils.isEmpty(AppApplication.NODATA_TEXT)&&!"null".equals(AppApplication.NODATA_TEXT)){
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }

    }

    private void initDatePicker() {
        // The picker's range runs from this fixed start up to the current time.
        beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        endTimestamp = System.currentTimeMillis();
        resultTimestamp = endTimestamp;
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(endTimestamp);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January reads 0 and is shown and requested as 1.
        month = calendar.get(Calendar.MONTH) + 1;
        tvDate.setText(year+"年"+month+"月");
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Re-enabling load more undoes a disabled state left behind by the previous
                // month's last page.
                if(loadMoreEnabled!=null){
                    loadMoreEnabled.setLoadMoreEnabled(true);
                }
                profit_record_listview.scrollToPosition(0);
                // Paging restarts so that dealResultData replaces the list rather than appending
                // the new month to the old one.
                page = 1;
                resultTimestamp = timestamp;
                Calendar calendar=Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                tvDate.setText(year+"年"+month+"月");

                requestData(page,year,month);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示日
        mDatePicker.setCanShowDay(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    private void initHandler(){
        // Case 0 replaces data with a list carried in msg.obj and shows it, or shows the no-data
        // layout when that list is empty or cannot be read. Case 1 shows the no-data layout.
        // Returning false lets the handler's own handleMessage run too.
        handler = new Handler(new Handler.Callback(){
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        try{
                            ArrayList<HashMap<String,String>> result = (ArrayList<HashMap<String,String>>)msg.obj;
                            data.clear();
                            data.addAll(result);

                            if(data != null&&data.size() > 0){
                                nomessage_layout.setVisibility(View.GONE);
                                profit_record_listview.setVisibility(View.VISIBLE);
                                commonAdapter.notifyDataSetChanged();
                            }else{
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            nomessage_layout.setVisibility(View.VISIBLE);
                            profit_record_listview.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        nomessage_layout.setVisibility(View.VISIBLE);
                        profit_record_listview.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }



    @SuppressWarnings("unchecked")
    private void requestData(final int page, final int year, final int month){
        // Storing the requested month first is what the reply check below compares against.
        this.year = year;
        this.month = month;
        MySelfService.getInstance(this).getIntegralDetail(page,String.valueOf(year), String.valueOf(month),
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(final HashMap msg) {
                        // The reply is moved onto the handler's thread, the main thread here since
                        // the handler was made in onCreate, before any view is touched.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A late reply for another month, or for a page already handled,
                                // is dropped.
                                if (page != MyIntegralRecordActivity.this.page || year != MyIntegralRecordActivity.this.year || month != MyIntegralRecordActivity.this.month) {
                                    return;
                                }
                                try {
                                    ArrayList list = (ArrayList) msg.get("data");
                                    // Only an empty first page shows the no-data layout; an empty
                                    // later page keeps the list and lets dealResultData end
                                    // paging.
                                    if (page == 1&&list.size() == 0) {
                                        nomessage_layout.setVisibility(View.VISIBLE);
                                        profit_record_listview.setVisibility(View.GONE);

                                    } else {
                                        nomessage_layout.setVisibility(View.GONE);
                                        profit_record_listview.setVisibility(View.VISIBLE);
                                    }
                                    dealResultData(list);
                                } catch (Exception e) {
                                    // A bad reply on a later page leaves the rows already shown in
                                    // place.
                                    if(page == 1){
                                        nomessage_layout.setVisibility(View.VISIBLE);
                                        profit_record_listview.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    }

                    // A failed request shows the footer's failed row; tapping it asks for the same
                    // page.
                    @Override
                    public void fail(HashMap msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadMoreEnabled != null) {
                                    loadMoreEnabled.setLoadFailed(true);
                                }
                            }
                        });
                    }
                },this));
    }




    private void initListView(){
        profit_record_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        commonAdapter = new MyCommonAdapter<HashMap<String, String>>(this, R.layout.item_profitrecord_new, data, new MyCommonAdapter.MyCommonListenner<HashMap<String, String>>() {
            @Override
            public void convert(ViewHolder holder, HashMap<String, String > mData, int position) {
                // Empty or null rows are skipped and keep whatever the reused holder last showed.
                if(mData != null && mData.size() > 0){
                    // String.valueOf turns a missing key into "null", which leaves the time empty.
                    String createTime = String.valueOf(mData.get("created_at"));
                    String time = "";
                    if (!TextUtils.isEmpty(createTime) && !"null".equals(createTime)) {
                        // created_at must be a whole number here; any other text makes parseLong
                        // throw.
                        time = DateUtils.longToString(Long.parseLong(createTime), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                    }
                    String priceStr = String.valueOf(mData.get("price"));
                    // A price such as "-20" is drawn in #2F2F2F and "20" in #D92121; the check is
                    // on the text, so any dash counts.
                    if(priceStr.contains("-")){
                        ((TextView)holder.getView(R.id.tv_price)).setTextColor(Color.parseColor("#2F2F2F"));
                    }else{
                        ((TextView)holder.getView(R.id.tv_price)).setTextColor(Color.parseColor("#D92121"));
                    }
                    holder.setText(R.id.tv_title,String.valueOf(mData.get("types")))
                            .setText(R.id.tv_price,priceStr)
                            .setText(R.id.tv_time,time);
                    // The last row hides its divider; the else branch restores it because holders
                    // are reused for other positions.
                    if(position == data.size()-1){
                        holder.getView(R.id.v_line).setVisibility(View.GONE);
                    }else{
                        holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        profit_record_listview.setAdapter(commonAdapter);
        // The wrapper, not commonAdapter, ends up attached to the list, adding the footer, no-more
        // and failed rows around the adapter's items.
        mLoadMoreWrapper = LoadMoreWrapper.with(commonAdapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)     //是否显示列表底部已加载全部数据
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {

                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The handle is kept for dealResultData and the failure path; the request
                        // uses the current page and month fields.
                        loadMoreEnabled = enabled;
                        requestData(page,year,month);
                    }
                })
                .into(profit_record_listview);
    }

    /**
     * Page 1 replaces the adapter's rows and later pages append. A first page of 7 rows hides the
     * no-more row and stops loading. A first page of 10 rows, or any later non-empty page, raises
     * page by one, say from 1 to 2, and keeps loading on. An empty later page stops loading and
     * shows the no-more row.
     */
    private void dealResultData(List<HashMap<String, String>> result){
        if (page == 1) {
            commonAdapter.setData(result);
            commonAdapter.notifyDataSetChanged();
        } else {
            commonAdapter.addData(result);
            commonAdapter.notifyDataSetChanged();
        }

        // Fewer than 10 rows on page 1 is taken as the whole month, so no further page is asked
        // for.
        if ((result.size() < 10 && page == 1)) {
            mLoadMoreWrapper.setShowNoMoreEnabled(false);
            loadMoreEnabled.setLoadMoreEnabled(false);
        } else if (result.size() > 0) {
            page ++;
            loadMoreEnabled.setLoadMoreEnabled(true);
        } else {
            if(loadMoreEnabled !=null){
                loadMoreEnabled.setLoadMoreEnabled(false);
            }
            mLoadMoreWrapper.setShowNoMoreEnabled(true);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_date)
    public void selectDate() {
        // The picker opens only when ClickUtils.isFastClick returns true for this tap, and it
        // opens on the last chosen month.
        if (ClickUtils.isFastClick()) {
            mDatePicker.show(resultTimestamp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the picker releases its own resources when the screen goes
        // away.
        mDatePicker.onDestroy();
    }
}
