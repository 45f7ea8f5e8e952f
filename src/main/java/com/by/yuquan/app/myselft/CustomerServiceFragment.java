/*
 * Shows a contact-support screen: it fetches service hours and a WeChat id, displays them, and on
 * tap copies the id to the clipboard and opens WeChat. onCreateView only inflates the layout and
 * binds views; onViewCreated then builds the Handler before initData starts the request. The
 * request's success callback posts the data map to that handler as message 0, and the handler
 * fills service_time and service_weixin. copyAndGoWx reads service_weixin's current text, so a tap
 * before the data arrives copies whatever text the layout started with.
 */
package com.by.yuquan.app.myselft;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {

    @BindView(R.id.service_time)
    public TextView service_time;

    @BindView(R.id.service_weixin)
    public TextView service_weixin;

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;

    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    /**
     * Created in onViewCreated before initData, because the request's success callback sends
     * messages to it.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.customerservicefragment_layout,null);
        unbinder= ButterKnife.bind(this,mView);
        // Nothing else is set up here; the rest waits for onViewCreated, once the view exists.
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the handler must exist before initData can deliver a result to it.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi(){
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap does
        // nothing.
        if (!ClickUtils.isFastClick()) {return;}
        copyAndGoWx();

    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Just hides the prompt; unlike the other handlers it has no ClickUtils check.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (!ClickUtils.isFastClick()) {return;}
        copyAndGoWx();
        // The prompt is hidden even when WeChat is missing, because copyAndGoWx handles that case
        // itself with a toast and returns normally.
        rlPartA.setVisibility(View.GONE);
    }

    /**
     * The clipboard is written first, so the id is copied even if starting WeChat then fails.
     */
    private void copyAndGoWx() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", service_weixin.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit component starts that package's entry
        // screen. NEW_TASK puts it in its own task. Without that app, a toast says so.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(getContext(), "请先安装微信");
        }
    }

    private void initHandler() {
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only message 0 is handled; any other what value is ignored.
                if(msg.what==0){
                    // Each value passes through String.valueOf, so a missing key shows as the text
                    // "null"; e.g. openday "Mon-Fri" and opentime "9:00-18:00" give "服务时间：Mon-Fri
                    // 9:00-18:00".
                    HashMap map=(HashMap)msg.obj;
                    String openday=String.valueOf(map.get("openday"));
                    String opentime=String.valueOf(map.get("opentime"));
                    // The "wechat" value becomes service_weixin's text, which is what copyAndGoWx
                    // later copies.
                    String service_qrcode_url=String.valueOf(map.get("wechat"));
                    service_time.setText("服务时间："+openday+" "+opentime);
                    service_weixin.setText(service_qrcode_url);

                }


                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
    }

    private void initData() {
        // The inner listener is wrapped together with this fragment before being given to the
        // service call.
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                 // Without a "data" entry nothing is posted and the labels keep their layout text;
                 // fail does nothing either.
                 if(data.get("data")!=null){
                     Message msg=new Message();
                     msg.what=0;
                     msg.obj=data.get("data");
                     handler.sendMessage(msg);
                 }
            }
            @Override
            public void fail(HashMap data) {

            }
        },this));
    }

}
