/*
 * Loads the share content of the goods item named by the "id" extra and lets the user pick images
 * and share them. initData fetches the content through ShopService, stores it in share, fills
 * images, picks every image and then calls showShare and onPickChanged. composeText builds the
 * share text from share. Subclasses override layoutId, showShare, onPickChanged and composeText()
 * to change how the screen looks and which parts the text holds. A share tap copies the picked
 * list, downloads it on a new thread and posts the result back through handler to afterSave, which
 * saves, copies or hands the files to an app according to the tapped view's id.
 */
package com.by.yuquan.app.shopinfo;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ShopService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shares a goods item of the "id" extra: its share content from the server as one text, and the
 * images the user picks, saved to the pictures folder or handed to WeChat or QQ.
 */
public class ShareActivity extends BaseActivity {

    RecyclerView listView;
    TextView fuzhi;
    ImageView from_logo;
    TextView title;
    TextView tv_before_price;
    TextView tv_after_price;
    TextView yang_icon_text;
    TextView home_tuijian_jiage;
    TextView tishi;

    /**
     * The "id" extra; it is sent with the share request and starts every saved file name.
     */
    String id;
    /** The share content as the server sent it; null until it arrives. */
    HashMap share;
    /**
     * Final, so it is cleared and refilled in place and never reassigned; this is the list given
     * to the adapter.
     */
    final ArrayList<String> images = new ArrayList<>();
    /**
     * The urls the user has ticked, in the order they were ticked; clicks toggle membership, so a
     * url is never held twice.
     */
    final ArrayList<String> picked = new ArrayList<>();
    MyCommonAdapter<String> adapter;
    /**
     * Created in initView on the thread running onCreate; server replies and the download thread
     * post through it so view work runs there.
     */
    Handler handler;

    /**
     * Subclasses return their own layout here; onCreate sets it before binding.
     */
    int layoutId() {
        return R.layout.shareactivity_layout;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // Binding follows setContentView, and initView and initData come after it because they use
        // the view fields and the adapter.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void initView() {
        setTitleName("分享商品");
        handler = new Handler();
        id = getIntent().getStringExtra("id");
        // A horizontal strip of images.
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyCommonAdapter<>(this, R.layout.item_share_img, images, new MyCommonAdapter.MyCommonListenner<String>() {
            @Override
            public void convert(ViewHolder holder, String url, int position) {
                Glide.with(ShareActivity.this).load(url).into((ImageView) holder.getView(R.id.share_img));
                ((CheckBox) holder.getView(R.id.share_img_box)).setChecked(picked.contains(url));
                holder.itemView.setOnClickListener(v -> {
                    // remove returns false when the url was not picked, so one click toggles it:
                    // with picked [a, b], a click on a gives [b], and a second click gives [b, a].
                    if (!picked.remove(url)) {
                        picked.add(url);
                    }
                    onPickChanged();
                });
            }
        });
        listView.setAdapter(adapter);
    }

    private void initData() {
        ShopService.getInstance(this).getShareInfo(id, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // The reply is handled on the handler's thread, because it touches views and the
                // lists the adapter reads.
                handler.post(() -> {
                    // A reply counts only when its code turns into the string "0" and data is a
                    // map; String.valueOf lets a numeric 0 and a string "0" both pass.
                    if ("0".equals(String.valueOf(reply.get("code"))) && reply.get("data") instanceof HashMap) {
                        share = (HashMap) reply.get("data");
                        images.clear();
                        images.addAll((ArrayList<String>) share.get("images"));
                        // All images are picked at first.
                        picked.clear();
                        picked.addAll(images);
                        showShare();
                        onPickChanged();
                    } else {
                        ToastUtils.showCenter(ShareActivity.this, String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {

            }
        }, this));
    }

    void showShare() {
        from_logo.setImageResource(ShopInfoBaseActivity.platformLogo(String.valueOf(share.get("type"))));
        title.setText(String.valueOf(share.get("title")));
        yang_icon_text.setText("¥");
        home_tuijian_jiage.setText(String.valueOf(share.get("after_price")));
        tv_after_price.setText("券后价");
        tv_before_price.setText("原价¥" + share.get("price"));
        // tishi shows the full text that composeText gives at this moment.
        tishi.setText(composeText());
    }

    /** The picked images changed. */
    void onPickChanged() {
        // Here it only redraws the rows; subclasses extend it to update their counters.
        adapter.notifyDataSetChanged();
    }

    /** The share text with all its parts. */
    String composeText() {
        // copyText and send call this form, so an override changes both what is copied and what is
        // sent.
        return composeText(true, true, true, true);
    }

    /**
     * The share text: title, prices and coupon, then the saving, download address, share code and
     * recommendation where asked for and present.
     */
    String composeText(boolean saving, boolean path, boolean code, boolean recommend) {
        // Before the share content arrives, the text is empty, so an early copy puts an empty
        // string on the clipboard.
        if (share == null) {
            return "";
        }
        // Example: title Cup, price 20, after_price 15, coupon 5, earn 1.2, saving on and no other
        // part present gives "Cup\n【原价】¥20\n【券后价】¥15\n【优惠券】5元\n【再省】¥1.2".
        StringBuilder text = new StringBuilder(String.valueOf(share.get("title")));
        text.append("\n【原价】¥").append(share.get("price"));
        text.append("\n【券后价】¥").append(share.get("after_price"));
        // The coupon line is left out only when the coupon turns into the string "0".
        if (!"0".equals(String.valueOf(share.get("coupon")))) {
            text.append("\n【优惠券】").append(share.get("coupon")).append("元");
        }
        // Unlike the three parts after it, the saving line depends only on its flag, not on has().
        if (saving) {
            text.append("\n【再省】¥").append(share.get("earn"));
        }
        if (path && has("download_url")) {
            text.append("\n【下载地址】").append(share.get("download_url"));
        }
        if (code && has("code")) {
            text.append("\n【口令】复制这条信息").append(share.get("code")).append("，打开APP领券购买");
        }
        if (recommend && has("recommend")) {
            text.append("\n【推荐理由】").append(share.get("recommend"));
        }
        return text.toString();
    }

    boolean has(String key) {
        // True only when share exists, the key maps to a non-null value and that value's string is
        // not empty; for example "" gives false.
        return share != null && share.get(key) != null && !TextUtils.isEmpty(String.valueOf(share.get(key)));
    }

    void copyText() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's primary clip with the text composeText gives now.
        cm.setPrimaryClip(ClipData.newPlainText("text", composeText()));
    }

    void onFuzhiClick() {
        // Only a tap for which isFastClick returns true goes on.
        if (!ClickUtils.isFastClick()) {return;}
        copyText();
        ToastUtils.showCenter(this, "文案已复制");
    }

    /** Save, save and copy, or send to WeChat friends, WeChat moments, QQ or QQ zone. */
    void shareLayoutClick(View view) {
        // Taps are ignored until the share content has arrived.
        if (!ClickUtils.isFastClick() || share == null) {return;}
        int what = view.getId();
        // The two save buttons need at least one picked image. The app buttons may go on without
        // images, and then send only the text.
        if ((what == R.id.bc_layout || what == R.id.down_copy_wenan_layout) && picked.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        // Storage permission is needed only when images will be written. The click ends once the
        // request is made.
        if (!picked.isEmpty() && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // A snapshot, so ticks made during the download do not change what the thread reads; its
        // size is the count afterSave expects.
        final ArrayList<String> urls = new ArrayList<>(picked);
        // The downloads run on a new thread, off the thread that runs the views; the outcome goes
        // back through handler.
        new Thread(() -> {
            ArrayList<File> files = save(urls);
            // what is an effectively final local, so both lambdas can capture it.
            handler.post(() -> afterSave(what, files, urls.size()));
        }).start();
    }

    /** Downloads the images into the pictures folder; the files that were saved. */
    private ArrayList<File> save(ArrayList<String> urls) {
        ArrayList<File> files = new ArrayList<>();
        // The public pictures folder, as the FileProvider paths name it.
        File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), "yuquan");
        dir.mkdirs();
        for (String url : urls) {
            // Names are the id, an underscore and the url's last path segment: id 88 and an
            // address ending in /b.jpg give 88_b.jpg, so the same image saved again writes over
            // the same file.
            File file = new File(dir, id + "_" + Uri.parse(url).getLastPathSegment());
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    // Runs after the try-with-resources has closed both streams, whether or not
                    // the copy succeeded.
                    conn.disconnect();
                }
                files.add(file);
            } catch (Exception e) {
                // On any failure the partial file is removed and its url is left out, so files can
                // be shorter than urls.
                file.delete();
            }
        }
        return files;
    }

    private void afterSave(int what, ArrayList<File> files, int wanted) {
        // If even one download failed, nothing is scanned or shared. The files that did save stay
        // on disk.
        if (files.size() < wanted) {
            ToastUtils.showCenter(this, "图片保存失败");
            return;
        }
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files.get(i).getPath();
        }
        // Scanning adds the new files to the media store so gallery apps list them.
        MediaScannerConnection.scanFile(this, paths, null, null);
        // The action is chosen by the id of the tapped view.
        if (what == R.id.bc_layout) {
            ToastUtils.showCenter(this, "已保存" + files.size() + "张图片到相册");
        } else if (what == R.id.down_copy_wenan_layout) {
            copyText();
            ToastUtils.showCenter(this, "图片已保存，文案已复制");
        } else if (what == R.id.weinxin_layout) {
            send("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "微信", files);
        } else if (what == R.id.pyq_layout) {
            send("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信", files);
        } else if (what == R.id.qq_layout) {
            send("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", "QQ", files);
        } else if (what == R.id.qqkongjian_layout) {
            // QQ offers its zone in its own share page.
            send("com.tencent.mobileqq", null, "QQ", files);
        }
    }

    /** Hands the text and the images to the app; the text is copied too, as the apps may drop it. */
    private void send(String pkg, String cls, String appName, ArrayList<File> files) {
        // The text goes on the clipboard before the intent is sent, whatever the target app does
        // with EXTRA_TEXT.
        copyText();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // Files are shared as content uris. The authority, package name plus ".fileprovider",
            // must match the provider the app declares.
            uris.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        }
        // More than one image needs ACTION_SEND_MULTIPLE; one image or none uses ACTION_SEND.
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        // With a class, the named screen is opened directly; without one, only the package is
        // fixed and that app picks its own screen.
        if (cls != null) {
            intent.setComponent(new ComponentName(pkg, cls));
        } else {
            intent.setPackage(pkg);
        }
        intent.putExtra(Intent.EXTRA_TEXT, composeText());
        // There are no uris when no image was picked, so only plain text is sent.
        if (uris.isEmpty()) {
            intent.setType("text/plain");
        } else if (uris.size() == 1) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // The read grant lets the target app open the content uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When the target app or screen is not installed, startActivity throws, and a toast
            // names the app.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(this, "请先安装" + appName);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
