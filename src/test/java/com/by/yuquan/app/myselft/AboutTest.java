/*
 * Drives the About, agreement, customer service and exchange record screens against the test
 * server started by ServerTestBase, checking what each screen shows and what it starts. Fragment
 * screens are hosted in MainActivity by naming them in EXTRA_FRAGMENT. Server replies come back on
 * a worker, so checks on their results go through waitFor.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.myselft.exchange.ExchangeMainActivity;
import com.by.yuquan.app.myselft.exchange.ExchangeRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AboutTest extends ServerTestBase {

    /**
     * Each call builds a new MainActivity and runs it through setup, so two hosts in one test load
     * the server's data twice.
     */
    private Activity host(Class<?> fragment) {
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, fragment.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void aboutShowsVersionAndFindsNewerOneOnly() {
        Activity a = host(AboutFragment.class);
        assertEquals("1.0.0", text(a.findViewById(R.id.version)));
        waitFor(() -> text(a.findViewById(R.id.isupdate_app_txt)).equals("发现新版本"));
        click(a.findViewById(R.id.updateApp));
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The update tap queues exactly one download, its address built on the server's base with
        // the newer version's file name.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("http://127.0.0.1:" + server.port() + "/download/yuquan-1.1.0.apk", String.valueOf(shadowOf(shadowOf(dm).getRequest(0)).getUri()));

        // The server's data is changed in place; the next host asks again and, with the server at
        // the installed 1.0.0, shows no update.
        server.data.getAsJsonObject("app").addProperty("version", "1.0.0");
        Activity b = host(AboutFragment.class);
        waitFor(() -> text(b.findViewById(R.id.isupdate_app_txt)).equals("暂无更新"));
    }

    @Test
    public void agreementsShowTheServersTextOfEachType() {
        Activity about = host(AboutFragment.class);
        int[] links = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        String[] titles = {"隐私政策", "用户协议", "交易协议"};
        // Link i must start the agreement screen with type i + 1, and that screen's title must be
        // titles[i].
        for (int i = 0; i < 3; i++) {
            click(about.findViewById(links[i]));
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(String.valueOf(i + 1), next.getStringExtra("type"));
            Activity a = Robolectric.buildActivity(AboutAgreementActivity.class, next).setup().get();
            String content = server.data.getAsJsonObject("agreements").getAsJsonObject(String.valueOf(i + 1)).get("content").getAsString();
            // The length check is needed: an empty text splits to one empty line, which any
            // content contains.
            waitFor(() -> content.contains(text(a.findViewById(R.id.agreement_content)).split("\n")[0]) && text(a.findViewById(R.id.agreement_content)).length() > 0);
            assertEquals(titles[i], text(a.findViewById(R.id.tv_title)));
        }
    }

    @Test
    public void customerServiceShowsHoursAndCopiesWeixinId() {
        Activity a = host(CustomerServiceFragment.class);
        waitFor(() -> text(a.findViewById(R.id.service_weixin)).equals("yuquan_kefu"));
        assertEquals("服务时间：周一至周五 09:00-18:00", text(a.findViewById(R.id.service_time)));
        click(a.findViewById(R.id.fuzhi));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yuquan_kefu", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
        // The copy tap also starts an activity in the com.tencent.mm package.
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());

        // From here on, an intent that no installed activity resolves is not started, so btn_goAdd
        // takes its not-installed path and shows a toast.
        shadowOf(a.getApplication()).checkActivities(true);
        click(a.findViewById(R.id.btn_goAdd));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void exchangeRecordsListTheUsersRecords() {
        Activity main = Robolectric.buildActivity(ExchangeMainActivity.class).setup().get();
        click(main.findViewById(R.id.right_text_layout));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(ExchangeRecordActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.profit_record_listview);
        // The server's data yields three records.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Without a measure and a layout, the RecyclerView makes no row views and getChildAt(0)
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertNotNull(list.getChildAt(0));
        assertTrue(text(list.getChildAt(0).findViewById(R.id.tv_title)).contains("话费充值卡"));
    }
}
