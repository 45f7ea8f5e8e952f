package com.by.yuquan.app.base;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

import butterknife.Unbinder;

/**
 * Base of the app's screens: the shared title bar, and the binding released once on destroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {

    protected Unbinder unbinder;

    /**
     * Writes the title bar's title; its back button closes the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTitleName(String title) {
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setText(title);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
