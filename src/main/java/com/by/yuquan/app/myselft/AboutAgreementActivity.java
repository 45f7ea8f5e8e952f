/*
 * Loads one agreement from the server and shows it as rich text. onCreate sets a title from the
 * "type" extra at once and asks MySelfService for that agreement. When the reply has a map under
 * "data", its title and HTML content are posted to the main thread, and that title replaces the
 * first one.
 */
package com.by.yuquan.app.myselft;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows an agreement from the server: the "type" extra is "1" privacy, "2" user, "3" trade.
 */
public class AboutAgreementActivity extends BaseActivity {

    private TextView agreement_content;
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        agreement_content = findViewById(R.id.agreement_content);
        // Created in onCreate on the main thread, so the reply callback's posts run there, where
        // views may be touched.
        handler = new Handler();
        String type = getIntent().getStringExtra("type");
        // This title holds until the reply comes. "1".equals(null) is false, so a missing extra,
        // "3" or any other value falls through to the trade title.
        setTitleName("1".equals(type) ? "隐私政策" : "2".equals(type) ? "用户协议" : "交易协议");
        MySelfService.getInstance(this).getAgreement(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // A reply without a map under "data" leaves the first title and an empty body.
                if (!(reply.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) reply.get("data");
                handler.post(() -> {
                    setTitleName(String.valueOf(data.get("title")));
                    agreement_content.setText(Html.fromHtml(String.valueOf(data.get("content"))));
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
