/*
 * Shows a user's withdrawal history as a paged list with a load-more footer. In initListView the
 * list adapter is wrapped in a load-more wrapper; its callback bumps the page number and calls
 * initData. initData asks MySelfService for that page and posts either the result or a failure to
 * the handler built in initHandler, which runs on the main thread and updates the list, the
 * empty-state view and the footer. The handler reads the page field, so initHandler must run
 * before any load, and initData must set page before the reply arrives. The top-right text opens
 * the rebate screen and is shown only for users whose stored level mentions 运营商.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提现明细
 */
public class ExtractcashDetailed_tx_Activity extends BaseActivity {

    /**
     * Backing rows for the adapter; the handler clears this list or appends to it and then issues
     * the matching notify call.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder = ButterKnife.bind(this);
        try {
            initHandler();
        } catch (Exception e) {
        }
        initView();

    }


    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));

        //运营商显示
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            Gson gson = new Gson();
            // Any failure to read the stored user, whether the JSON is empty or malformed or the
            // map is missing, falls to the catch and hides the label.
            HashMap<String, Object> user = gson.fromJson(userInfo, HashMap.class);
            // The level is converted with String.valueOf, so a missing 'lv' becomes "null" and
            // simply fails the contains check.
            if (String.valueOf(user.get("lv")).contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else {
                right_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            right_text.setVisibility(View.GONE);
        }

        // The layout stays visible even when its text is hidden, so its click handler stays
        // reachable.
        right_text_layout.setVisibility(View.VISIBLE);

        initListView();

    }


    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The shared no-data text replaces the layout's default only when it is set and is not the
        // literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }

    }


    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    Gson gson = new Gson();
                    String json = (String) msg.obj;
                    // The payload is the data field that initData re-serialized, parsed back here
                    // into rows with string keys.
                    ArrayList<HashMap<String, String>> listArr = gson.fromJson(json, new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }.getType());

                    // Page 1 is the first load: old rows are dropped, and an empty result swaps
                    // the list for the no-data view and stops here.
                    if (page == 1) {
                        list.clear();
                        if (listArr.size() == 0) {

                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return false;
                        } else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }

                    }
                    // An empty later page means the end of the data: further loading is turned
                    // off, the no-more footer is shown, and the footer row at position list.size()
                    // is refreshed.
                    if (listArr.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }
                    int last = list.size();
                    list.addAll(listArr);
                    // The inserted range starts at the old size; for example, 10 existing rows
                    // plus 10 new ones notify positions 10 to 19.
                    adapter.notifyItemRangeInserted(last, listArr.size());
                } else if (msg.what == 1) {
                    // Worked case: a failure on page 3 leaves page at 2, so the next onLoadMore
                    // increments it back to 3.
                    page--;
                    loadMoreEnabled.setLoadFailed(true);
                }
                return false;
            }
        });
    }

    /**
     * Starts at 0 so the first onLoadMore pre-increments it to 1, which the handler treats as the
     * first page.
     */
    private int page = 0;

    private void initData(int page) {
        Log.i("=page==", page + "");
        // Stored in the field because the handler uses it to choose between first-page and
        // later-page handling when the reply arrives.
        this.page = page;

        MySelfService.getInstance(this).withdrawList_userMoney(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                Message message = new Message();
                message.what = 0;
                // Turned into a JSON string so the handler can parse it with an exact list type
                // instead of the raw map type.
                message.obj = new Gson().toJson(map.get("data"));
                handler.sendMessage(message);
            }

            // The failed row is shown, and the page is taken back so that its retry asks for it
            // again.
            @Override
            public void fail(HashMap map) {
                handler.sendEmptyMessage(1);
            }
        }, this));
    }

    private TiXianDetaileAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;

    private LoadMoreAdapter.Enabled loadMoreEnabled;

    private void initListView() {
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        // The wrapper adds footer, no-more and load-failed rows after the adapter's items, and
        // into(listView) installs it on the RecyclerView.
        loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete).setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                // The footer's loading gif comes from a stored image file when one exists and from
                // the bundled drawable otherwise; the null check only guards the animation start.
                GifImageView gifImageView = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                File file = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                if (file != null) {
                    Glide.with(ExtractcashDetailed_tx_Activity.this).load(file).into(gifImageView);
                } else {
                    Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(gifImageView);
                }

                if (gifImageView != null) {
                    gifImageView.startAnimation();
                }
                // The Enabled handle is kept so the handler can later switch loading off or flag a
                // failure.
                loadMoreEnabled = enabled;
                // Pre-increment: the requested page is one past the last page that was asked for.
                initData(++page);
            }
        }).into(listView);
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(this, FanyongActivity.class));
    }
}
