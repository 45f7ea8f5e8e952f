/*
 * Opens the three share screens for item J1001 and checks the share text they assemble and the
 * checkboxes that choose its parts. It also checks image picking and saving, and the intents sent
 * to WeChat and QQ. The expected texts are built from the constants below and joined in one fixed
 * order, so each assertion shows which parts a given box setting keeps.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

public class ShareTest extends ServerTestBase {

    private Activity open(Class<? extends Activity> screen) {
        // FileProvider keeps the storage root of the first test it served; each test has its own.
        org.robolectric.util.ReflectionHelpers.<java.util.Map>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        Activity a = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("id", "J1001")).setup().get();
        // Returns once the title is drawn, so the share reply has been applied before any box is
        // clicked.
        waitFor(() -> text(a.findViewById(R.id.title)).length() > 0);
        return a;
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing has been copied yet, getPrimaryClip
        // gives null and this throws.
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    private static final String HEAD = "无线蓝牙耳机 降噪 长续航\n【原价】¥199.00\n【券后价】¥169.00\n【优惠券】30元";
    /**
     * 13.52 matches the earnings the detail screen shows for this item at the signed-in user's
     * level.
     */
    private static final String SAVING = "\n【再省】¥13.52";
    /**
     * The code between the ￥ signs starts with the item id J1001.
     */
    private static final String CODE = "\n【口令】复制这条信息￥J1001YQ8K2M￥，打开APP领券购买";
    private static final String RECOMMEND = "\n【推荐理由】通勤路上安静听歌，充电十分钟听两小时。";

    /** The download address is on the server's own port. */
    private String path() {
        // Built from the running server's port, so the expected text holds whichever free port it
        // took.
        return "\n【下载地址】http://127.0.0.1:" + server.port() + "/download/yuquan-1.1.0.apk";
    }

    @Test
    public void boxesChooseTheCopiedParts() {
        Activity a = open(ShareActivityV3_2.class);
        assertEquals("30元券", text(a.findViewById(R.id.coupon_money_txt)));
        click(a.findViewById(R.id.copy_wenan_button));
        // Every box is on by default, so the copy holds all five parts in order.
        assertEquals(HEAD + SAVING + path() + CODE + RECOMMEND, clip());
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.show_path_box));
        click(a.findViewById(R.id.show_tkl_box));
        // Turning the download box off also hides its row on the screen.
        assertEquals(View.GONE, a.findViewById(R.id.downloadpath_layout).getVisibility());
        click(a.findViewById(R.id.cope_tkl));
        assertEquals(HEAD + SAVING + RECOMMEND, clip());

        // Boxes keep their state between copies: here the saving and recommendation parts go off,
        // and the code box comes back on.
        click(a.findViewById(R.id.show_shouyi_box));
        click(a.findViewById(R.id.show_tjwa_box));
        click(a.findViewById(R.id.show_tkl_box));
        click(a.findViewById(R.id.copy_wenan_button));
        assertEquals(HEAD + CODE, clip());
    }

    @Test
    public void pickedImagesAreSavedAndSent() {
        // Granted before opening, so saving and sending go ahead without a permission request.
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(ShareActivityV3_2.class);
        CheckBox all = a.findViewById(R.id.quanxuan_box);
        // All three images start picked, and the select-all box starts checked.
        assertEquals("已选3张", text(a.findViewById(R.id.selectImg_txt)));
        assertTrue(all.isChecked());
        click(all);
        assertEquals("已选0张", text(a.findViewById(R.id.selectImg_txt)));
        click(a.findViewById(R.id.bc_layout));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        RecyclerView list = a.findViewById(R.id.listView);
        // A RecyclerView creates its item views only after measure and layout; without them
        // getChildAt(1) is null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        click(list.getChildAt(1));
        assertEquals("已选1张", text(a.findViewById(R.id.selectImg_txt)));
        assertFalse(all.isChecked());
        click(a.findViewById(R.id.bc_layout));
        // Saving finishes after the click returns, so the test waits for the toast instead of
        // reading it at once.
        waitFor(() -> "已保存1张图片到相册".equals(ShadowToast.getTextOfLatestToast()));
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/yuquan");
        // Child 1 is the second image, saved under a name ending in _2.
        assertTrue(new File(dir, "J1001_j1001_2.png").length() > 0);

        click(all);
        click(a.findViewById(R.id.pyq_layout));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> images = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Select-all was checked again, so all three image URIs go to WeChat together with the
        // full text.
        assertEquals(3, images.size());
        assertEquals(HEAD + SAVING + path() + CODE + RECOMMEND, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Three files, not four: the share does not store the earlier saved image a second time.
        assertEquals(3, dir.list().length);
    }

    @Test
    public void olderScreensShowAndSendTheWholeText() {
        Activity a = open(ShareActivity.class);
        assertEquals("169.00", text(a.findViewById(R.id.home_tuijian_jiage)));
        assertEquals(HEAD + SAVING + path() + CODE + RECOMMEND, text(a.findViewById(R.id.tishi)));
        click(a.findViewById(R.id.fuzhi));
        assertEquals(HEAD + SAVING + path() + CODE + RECOMMEND, clip());
        click(a.findViewById(R.id.qq_layout));
        // Without the storage permission, the first click only starts Android's permission
        // request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());

        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.qq_layout));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A second screen in the same test; open() clears the FileProvider cache again before
        // building it.
        Activity b = open(ShareActivity_2.class);
        click(b.findViewById(R.id.show_tjwa_box));
        click(b.findViewById(R.id.down_copy_wenan_layout));
        waitFor(() -> "图片已保存，文案已复制".equals(ShadowToast.getTextOfLatestToast()));
        // Unchecking the recommendation box drops that part from the copied text, and one click
        // both saves the images and copies the text.
        assertEquals(HEAD + SAVING + path() + CODE, clip());
    }
}
