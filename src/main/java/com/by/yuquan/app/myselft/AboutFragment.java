/*
 * Shows the about screen: the app version, a dialog with the app and interface versions, links to
 * three agreement pages, and an update check. onCreateView inflates the layout, binds the views,
 * sets up the view, and builds a Handler before passing it to UpdateAppUtil.updateApp(false,
 * handler). That handler writes a result into isupdate_app_txt. updateApp() later reads that
 * label's text and starts the update only when it equals the found-version string. The label text
 * is the only state shared between the check and the button.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {

    /**
     * Created in initHander and passed to the update check; only messages with what 0 or 201
     * change the UI.
     */
    private Handler handler;

    @BindView(R.id.version)
    public TextView version;

    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;

    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied.
        mView=inflater.inflate(R.layout.aboutfragment_layout,null);
        // Binding must come before initView, which reads version and rl_version.
        unbinder= ButterKnife.bind(this,mView);
        initView();
        // If building the handler throws, handler stays null and that null is what gets passed to
        // the update check.
        try {
            initHander();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHander() throws Exception {
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    switch (msg.what){
                        // what 0 means a new version was found, and 201 means no update.
                        case 0:
                            //有新版本
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            //没有新版本
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                }catch (Exception e){

                }
                // Returning false lets the Handler's own handleMessage run after this callback as
                // well.
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener((v)->{
            // Html.fromHtml turns the <br/> into a line break and String.valueOf flattens the
            // result, e.g. version names 1.2 and 3 give "App版本：1.2\n接口版本：3".
            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog,  String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>" + "接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                     // Only the confirm button dismisses the dialog; cancel is hidden just below.
                     if(confirm) {
                         dialog.dismiss();
                     }
                }
            }).setTitle("");
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();

        });
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap does
        // nothing.
        if (!ClickUtils.isFastClick()) {return;}
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // The three agreement handlers open the same activity and differ only in this extra: "3"
        // here, "2" for userxieyi, "1" for yinsizhengce.
        intent.putExtra("type","3");
        startActivity(intent);
    }

    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if (!ClickUtils.isFastClick()) {return;}
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        if (!ClickUtils.isFastClick()) {return;}
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp(){
        if (!ClickUtils.isFastClick()) {return;}
        // The label is the flag: the handler sets it to "发现新版本" when message 0 arrives.
        String txt=String.valueOf(isupdate_app_txt.getText());
        if("发现新版本".equals(txt)){
            // An update starts only when the text matches exactly; any other label, such as
            // "暂无更新", makes the tap do nothing.
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }

}
