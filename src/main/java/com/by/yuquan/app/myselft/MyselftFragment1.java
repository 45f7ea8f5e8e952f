/*
 * Routes taps on a second me-page layout and loads no data. The settings row opens
 * MySettingMainActivity, and the messages row opens the "/message" H5 page through
 * SettingMainActivity.openH5. The bound scroll view, group, background and message-dot image are
 * bound but not used by the code shown.
 */
package com.by.yuquan.app.myselft;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.base.ClickUtils;

/**
 * The other version of the me page: its setting row and its messages row.
 */
public class MyselftFragment1 extends BaseFragment {

    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsvScrollview;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.iv_img_bg)
    ImageView ivImgBg;
    @BindView(R.id.iv_have_message)
    ImageView ivHaveMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myselftfragment1_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @OnClick({R.id.ll_myselft_setting, R.id.rl_myselft_message})
    void onViewClicked(View view) {
        // Goes on only when ClickUtils.isFastClick() returns true; one guard serves both rows
        // because one handler takes both clicks.
        if (!ClickUtils.isFastClick()) {return;}
        // Only the two ids named in @OnClick reach this switch, each with its own case.
        switch (view.getId()) {
            case R.id.ll_myselft_setting:
                startActivity(new Intent(getContext(), MySettingMainActivity.class));
                break;
            case R.id.rl_myselft_message:
                SettingMainActivity.openH5(getActivity(), "/message");
                break;
        }
    }
}
