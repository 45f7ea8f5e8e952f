/*
 * Builds on the base share screen with a layout in which each text part has its own view and tick
 * box, plus a select-all box for the images. showShare fills those views, and
 * onCheckBoxCheckedChanged shows a part only while its box is ticked and, for the optional parts,
 * the item has it. composeText() reads the same four boxes, so the copied or sent text holds just
 * the parts on show. onPickChanged keeps the picked count and the select-all box in step with
 * picked.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * The fullest share screen: each part of the share text is shown and copied only while its box is
 * ticked; the images can be picked all at once.
 */
public class ShareActivityV3_2 extends ShareActivity {

    TextView coupon_money_txt;
    RelativeLayout top_coupon_money_layout;
    TextView zaisheng_left_txt;
    TextView zaisheng_txt;
    Button cope_tkl;
    TextView downloadpath_left_txt;
    TextView downloadpath_txt;
    LinearLayout show_path_box_layout;
    TextView lingquan_txt;
    TextView tuijian_txt;
    LinearLayout zaisheng_layout;
    LinearLayout downloadpath_layout;
    LinearLayout tishi_layout;
    LinearLayout tuijian_layout;
    LinearLayout quanxuan_layout;
    CheckBox quanxuan_box;
    ScrollView scrollview_layout;
    LinearLayout tkl_checkbox_layout;
    LinearLayout show_tjwa_box_layout;
    TextView selectImg_txt;
    LinearLayout share_layout;
    ImageView qq_kongjian_img;
    TextView qq_kongjian_txt;

    @Override
    int layoutId() {
        // The layout must hold every view field of this class and of the base class, plus the four
        // part boxes that composeText reads by id.
        return R.layout.shareactivity_v3_2_layout;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void initView() {
        // The base setup runs first: it creates handler, reads id and builds the adapter.
        super.initView();
        quanxuan_box.setOnClickListener(v -> {
            // Select-all ticked picks every image; unticked clears all picks.
            picked.clear();
            if (quanxuan_box.isChecked()) {
                picked.addAll(images);
            }
            onPickChanged();
        });
    }

    @Override
    void showShare() {
        // Replaces the base rendering rather than extending it, so only the views set here are
        // filled.
        title.setText(String.valueOf(share.get("title")));
        tv_before_price.setText("原价¥" + share.get("price"));
        tv_after_price.setText("券后价¥" + share.get("after_price"));
        boolean hasCoupon = !"0".equals(String.valueOf(share.get("coupon")));
        top_coupon_money_layout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        coupon_money_txt.setText(share.get("coupon") + "元券");
        zaisheng_txt.setText("¥" + share.get("earn"));
        downloadpath_txt.setText(String.valueOf(share.get("download_url")));
        lingquan_txt.setText("【口令】");
        // Here tishi holds only the share code sentence, not the whole composed text.
        tishi.setText("复制这条信息" + share.get("code") + "，打开APP领券购买");
        tuijian_txt.setText(String.valueOf(share.get("recommend")));
        // A part the item doesn't have gets no box.
        show_path_box_layout.setVisibility(has("download_url") ? View.VISIBLE : View.GONE);
        tkl_checkbox_layout.setVisibility(has("code") ? View.VISIBLE : View.GONE);
        show_tjwa_box_layout.setVisibility(has("recommend") ? View.VISIBLE : View.GONE);
        // Applies the current box states once; the method ignores both of its arguments.
        onCheckBoxCheckedChanged(null, true);
    }

    @Override
    void onPickChanged() {
        super.onPickChanged();
        selectImg_txt.setText("已选" + picked.size() + "张");
        // Ticked only when every image is picked and there is at least one: 3 of 3 ticks it, 2 of
        // 3 or 0 of 0 leaves it unticked.
        quanxuan_box.setChecked(!images.isEmpty() && picked.size() == images.size());
    }

    private boolean ticked(int boxId) {
        // Looks the box up by id on every call, so it always reads the current state.
        return ((CompoundButton) findViewById(boxId)).isChecked();
    }

    @Override
    String composeText() {
        // The order matches the parameters: the shouyi box sets saving, the path box sets path,
        // the tkl box sets code and the tjwa box sets recommend.
        return composeText(ticked(R.id.show_shouyi_box), ticked(R.id.show_path_box), ticked(R.id.show_tkl_box), ticked(R.id.show_tjwa_box));
    }

    /** Shows the parts whose boxes are ticked. */
    void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        // The saving part needs only its box; the three parts below it also need the item to have
        // a value.
        zaisheng_layout.setVisibility(ticked(R.id.show_shouyi_box) ? View.VISIBLE : View.GONE);
        downloadpath_layout.setVisibility(ticked(R.id.show_path_box) && has("download_url") ? View.VISIBLE : View.GONE);
        tishi_layout.setVisibility(ticked(R.id.show_tkl_box) && has("code") ? View.VISIBLE : View.GONE);
        tuijian_layout.setVisibility(ticked(R.id.show_tjwa_box) && has("recommend") ? View.VISIBLE : View.GONE);
    }

    void cope_tkl() {
        // Same as the copy button: the composed text, limited to the ticked parts, goes to the
        // clipboard.
        onFuzhiClick();
    }
}
