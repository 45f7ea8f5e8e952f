package com.by.yuquan.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.MyselftFragment;

/**
 * The launcher screen and the host of the app's pages that no other screen holds: it shows the
 * fragment whose class name the "fragment" extra gives, else the me page.
 */
public class MainActivity extends BaseActivity {

    public static final String EXTRA_FRAGMENT = "fragment";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        if (savedInstanceState != null) {
            return;
        }
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        try {
            Fragment fragment = (Fragment) Class.forName(name != null ? name : MyselftFragment.class.getName()).newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commitNow();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No page " + name, e);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
