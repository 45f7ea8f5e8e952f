/*
 * Shows the order area inside main_container. On create it fetches the order platforms into the
 * shared static ORDER_TYPES. Then it either places MyOrderMainFragment at once, when the "notmenu"
 * extra is true, or fetches the menu and shows MyOrderMenuFragment with it. Both server replies
 * are handled through a Handler, and fragments are swapped only through showFragment.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The orders screen: loads the order platforms and shows the order menu from the server, or,
 * with the "notmenu" extra, the orders themselves.
 */
public class MyOrderMainActivity extends BaseActivity {

    /** The order platforms from the server: "id", "name", "ischecked" (1 the one picked). */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    /** The platform last picked in the team orders' filter. */
    public static String ORDER_TYPE_INTO = "";

    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        handler = new Handler();
        // The platforms are fetched on every create, restored or not, so ORDER_TYPES is refreshed
        // even when the shown fragment comes back from saved state.
        loadOrderTypes();
        // After recreation the fragment manager has already restored the shown fragment, and
        // placing a new one would replace it.
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra("notmenu", false)) {
            showFragment(new MyOrderMainFragment());
        } else {
            loadMenu();
        }
    }

    private void loadOrderTypes() {
        MySelfService.getInstance(this).getOrderTypes(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if (!(reply.get("data") instanceof ArrayList)) {
                    return;
                }
                ArrayList<HashMap> types = (ArrayList<HashMap>) reply.get("data");
                for (HashMap type : types) {
                    // Every type starts unpicked, so no platform is marked in the filter until the
                    // user chooses one.
                    type.put("ischecked", 0);
                }
                // The shared list is swapped as a whole on the handler's thread, not filled in
                // place.
                handler.post(() -> ORDER_TYPES = types);
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    private void loadMenu() {
        MySelfService.getInstance(this).getOrderMenu(Url.getInstance().BASE_HTML_URL, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if (!(reply.get("data") instanceof ArrayList)) {
                    return;
                }
                ArrayList menu = (ArrayList) reply.get("data");
                handler.post(() -> showFragment(new MyOrderMenuFragment(menu)));
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    private void showFragment(Fragment fragment) {
        if (isAlive()) {
            // commitAllowingStateLoss lets a reply that arrives after the state is saved still
            // swap the fragment instead of throwing IllegalStateException. Nothing is shown unless
            // isAlive() holds.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
