/*
 * Shows a PDD goods item: the base class fills the shared goods part, and showShop adds the shop
 * name and icon, the platform logo and up to three scores.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A PDD goods item: the shared goods part and the shop with its icon, platform logo and three
 * scores.
 */
public class ShopPddInfoactivity extends ShopInfoBaseActivity {

    ImageView shopcomment_from_logo;
    TextView shopName;
    ImageView shopIcon;
    TextView score_1;
    TextView score_2;
    TextView score_3;
    TextView score_1_txt;
    TextView score_2_txt;
    TextView score_3_txt;

    @Override
    int layoutId() {
        return R.layout.shoppddinfoactivity_layout;
    }

    @Override
    void showShop(HashMap goods) {
        shopName.setText(String.valueOf(goods.get("shopName")));
        Glide.with(this).load(String.valueOf(goods.get("shopIcon"))).into(shopIcon);
        // The logo is set as the view's background, not as its image.
        shopcomment_from_logo.setBackgroundResource(platformLogo(String.valueOf(goods.get("type"))));
        ArrayList score = (ArrayList) goods.get("score");
        TextView[] views = {score_1, score_2, score_3};
        // Fills at most three views, and fewer when score is missing or shorter: a list of two
        // leaves score_3 as it was.
        for (int i = 0; i < views.length && score != null && i < score.size(); i++) {
            views[i].setText(String.valueOf(score.get(i)));
        }
    }
}
