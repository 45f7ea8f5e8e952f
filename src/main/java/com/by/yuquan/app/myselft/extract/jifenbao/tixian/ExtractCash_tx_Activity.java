/*
 * Hosts ExtractCash_tx_Fragment in the main_layout container and does nothing else.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 提现: hosts ExtractCash_tx_Fragment, which has its own title bar.
 */
public class ExtractCash_tx_Activity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new ExtractCash_tx_Fragment()).commitNow();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
