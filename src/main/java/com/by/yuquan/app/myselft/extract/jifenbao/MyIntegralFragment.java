/*
 * Builds the points page from one server summary: balance, description, rules, today's sign-in
 * card and two lists of titled point rows. initView prepares both lists empty and initData
 * requests the summary. showInfo fills everything from a reply and keeps the rules text for the
 * rules dialog. Signing in reuses showInfo with the sign-in reply, so a reply of the same shape
 * redraws the whole page. The exchange entry opens MainActivity with ExtractCashFragment's class
 * name, and the 明细 link opens the points record list.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The points page: the user's points, today's sign-in card, the two lists of the server (ways to
 * earn points, things to exchange them for), the rules, and the way to the points withdrawal.
 */
public class MyIntegralFragment extends BaseFragment {

    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_top_rule)
    TextView tvTopRule;
    @BindView(R.id.tv_top_des)
    TextView tvTopDes;
    @BindView(R.id.rl_sign_layout)
    RelativeLayout rlSignLayout;
    @BindView(R.id.riv_sign_img)
    RoundImageView rivSignImg;
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;
    @BindView(R.id.tv_sign_price)
    TextView tvSignPrice;
    @BindView(R.id.iv_sign_state_img)
    ImageView ivSignStateImg;
    @BindView(R.id.tv_sign_state)
    TextView tvSignState;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.tv_sign_des)
    TextView tvSignDes;
    @BindView(R.id.rv_recyclerview1)
    RecyclerView rvRecyclerview1;
    @BindView(R.id.rv_recyclerview2)
    RecyclerView rvRecyclerview2;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_text_layout)
    LinearLayout rightTextLayout;

    /**
     * Created on the main thread in onCreateView; replies are posted through it before views
     * change.
     */
    private Handler handler;
    private MyCommonAdapter<HashMap> adapter1;
    private MyCommonAdapter<HashMap> adapter2;
    /**
     * Empty until the first summary arrives, so the rules dialog opened before then shows no text.
     */
    private String rules = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myintegralfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler();
        initView();
        initData();
        return mView;
    }

    private void initView() {
        setTitleName("我的积分");
        rightText.setText("明细");
        rightTextLayout.setVisibility(View.VISIBLE);
        // Set here rather than through @OnClick; it carries its own fast-click guard.
        rightTextLayout.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {return;}
            startActivity(new Intent(getContext(), MyIntegralRecordActivity.class));
        });
        // Both lists use the same row layout and binder and differ only in the data showInfo gives
        // them.
        adapter1 = initList(rvRecyclerview1);
        adapter2 = initList(rvRecyclerview2);
    }

    /** A list of rows of a title and points. */
    private MyCommonAdapter<HashMap> initList(RecyclerView list) {
        // Starts with an empty list; rows appear only once showInfo calls setData.
        MyCommonAdapter<HashMap> adapter = new MyCommonAdapter<>(getContext(), R.layout.item_profitrecord_new, new ArrayList<HashMap>(), new MyCommonAdapter.MyCommonListenner<HashMap>() {
            @Override
            public void convert(ViewHolder holder, HashMap row, int position) {
                // A missing key shows as the text "null", since String.valueOf(null) gives that.
                holder.setText(R.id.tv_title, String.valueOf(row.get("title")))
                        .setText(R.id.tv_price, String.valueOf(row.get("points")));
            }
        });
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return adapter;
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getIntegralInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> showInfo(reply));
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    /** Fills the page from a points reply; the views may be gone when it comes late. */
    @SuppressWarnings("unchecked")
    private void showInfo(HashMap reply) {
        if (!(reply.get("data") instanceof HashMap) || tvTopPrice == null) {
            return;
        }
        HashMap data = (HashMap) reply.get("data");
        tvTopPrice.setText(String.valueOf(data.get("balance")));
        tvTopDes.setText(String.valueOf(data.get("des")));
        // Kept for the rules dialog, which reads it at tap time.
        rules = String.valueOf(data.get("rules"));
        HashMap sign = (HashMap) data.get("sign");
        // Only the string "1" counts as signed; anything else, including a missing key, shows the
        // unsigned state.
        boolean signed = "1".equals(String.valueOf(sign.get("signed")));
        tvSignTitle.setText(String.valueOf(sign.get("title")));
        // Worked example: a sign map with points "5", days "3" and signed "1" shows "+5积分",
        // "已连续签到3天", "今日已签到", the check image and "已签到".
        tvSignPrice.setText("+" + sign.get("points") + "积分");
        tvSignState.setText(signed ? "今日已签到" : "今日未签到");
        ivSignStateImg.setVisibility(signed ? View.VISIBLE : View.GONE);
        tvClock.setText(signed ? "已签到" : "签到");
        tvSignDes.setText("已连续签到" + sign.get("days") + "天");
        // The Gson-parsed lists of maps are handed to the adapters as they are.
        adapter1.setData((List<HashMap>) data.get("list1"));
        adapter2.setData((List<HashMap>) data.get("list2"));
    }

    private void sign() {
        MySelfService.getInstance(getContext()).integralSign(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // A non-"0" code shows the server's msg and leaves the page unchanged.
                    if (!"0".equals(String.valueOf(reply.get("code")))) {
                        ToastUtils.showCenter(getContext(), String.valueOf(reply.get("msg")));
                        return;
                    }
                    ToastUtils.showCenter(getContext(), "签到成功");
                    // Redraws the card and lists from the sign-in reply when it carries a data
                    // map.
                    showInfo(reply);
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    @OnClick({R.id.tv_top_rule, R.id.rl_sign_layout, R.id.tv_clock, R.id.tv_top_exchange})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) {return;}
        switch (view.getId()) {
            case R.id.tv_top_rule:
                CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, rules, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only the confirm button closes it; the cancel button is hidden just
                        // below.
                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("积分规则");
                dialog.isShowCancel(View.GONE);
                dialog.show();
                break;
            case R.id.rl_sign_layout:
            // The card and its button lead to the same sign-in request.
            case R.id.tv_clock:
                sign();
                break;
            case R.id.tv_top_exchange:
                // MainActivity hosts the fragment named by EXTRA_FRAGMENT, the same route
                // MyselftFragment uses for sign-in.
                startActivity(new Intent(getContext(), MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, ExtractCashFragment.class.getName()));
                break;
        }
    }
}
