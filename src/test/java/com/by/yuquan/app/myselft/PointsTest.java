/*
 * Drives the points screens against the test server that ServerTestBase provides. The screens
 * covered are the monthly points record list, the points summary with daily sign-in, and the
 * points withdrawal form. Each test builds a real activity with Robolectric, either directly or
 * hosted in MainActivity through its fragment extra. It then polls with waitFor until the
 * asynchronous server reply has reached the views. Several tests read or edit the server's data
 * during the test, so the screen's figures are checked against what the server stored, including
 * cases where the server's answer no longer matches what the screen shows.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralRecordActivity;
import com.by.yuquan.stub.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class PointsTest extends ServerTestBase {

    private Activity host(Class<?> fragment) {
        // MainActivity picks the fragment to show from the EXTRA_FRAGMENT string, so the class
        // name, not the class, is passed; setup() then runs create, start and resume before the
        // activity is returned.
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, fragment.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lays the list out tall enough for every row and the footer, which asks for the next page. */
    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView binds no rows until it is measured and laid out, and the 20000-pixel
        // height leaves room for every row a test loads.
        list.measure(0, 0);
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The record rows shown, less the footer row. */
    private static int rows(RecyclerView list) {
        int n = 0;
        // Asks the adapter for the view type of each position, so the count holds even for rows
        // that are not laid out as children.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            n += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    private void toast(String text) {
        // Waits rather than asserting at once, because these toasts follow a server reply that
        // arrives after the click.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void pickMonth(Activity a, int year, int month) {
        click(a.findViewById(R.id.tv_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The month picker reuses a date dialog whose day column must stay hidden, since records
        // are chosen by month only.
        assertEquals(View.GONE, picker.findViewById(R.id.np_day).getVisibility());
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.np_month)).setValue(month);
        // Confirming is what sets the date label and starts the reload, so the picker values must
        // be set first.
        click(picker.findViewById(R.id.tv_confirm));
    }

    @Test
    public void recordsOfAMonthPageByTenShowEmptyStateAndReloadOnAnotherMonth() {
        // Counts the server's records whose created_at falls between monthStart(0) inclusive and
        // monthStart(-1) exclusive, which is the set the screen should list for the current month.
        long from = ApiServer.monthStart(0);
        int inMonth = 0;
        for (JsonElement r : server.data.getAsJsonArray("points_records")) {
            long t = Long.parseLong(r.getAsJsonObject().get("created_at").getAsString());
            inMonth += t >= from && t < ApiServer.monthStart(-1) ? 1 : 0;
        }
        // More than ten are needed so the list has a second page to fetch.
        assertTrue(inMonth > 10);
        Activity a = Robolectric.buildActivity(MyIntegralRecordActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.profit_record_listview);
        Calendar now = Calendar.getInstance();
        // The label starts on the current year and month, written as year, 年, month and 月, so no
        // pick is needed before the first load.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(a.findViewById(R.id.tv_date)));
        // The first page holds ten rows; laying out the list also binds the footer, which asks for
        // the next page.
        waitFor(() -> rows(laidOut(list)) == 10);
        assertEquals("浏览商品奖励", text(list.getChildAt(0).findViewById(R.id.tv_title)));
        int all = inMonth;
        // All rows of the month plus the single footer, so paging stopped once the month's records
        // were exhausted.
        waitFor(() -> rows(laidOut(list)) == all && list.getAdapter().getItemCount() == all + 1);

        click(a.findViewById(R.id.tv_date));
        NumberPicker year = ShadowDialog.getLatestDialog().findViewById(R.id.np_year);
        // The year range runs from 2009 to the current year.
        assertEquals(2009, year.getMinValue());
        assertEquals(now.get(Calendar.YEAR), year.getMaxValue());
        ShadowDialog.getLatestDialog().dismiss();

        pickMonth(a, 2010, 1);
        // No records in January 2010, so the empty-state layout replaces the list.
        waitFor(() -> a.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("2010年1月", text(a.findViewById(R.id.tv_date)));

        pickMonth(a, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // Going back reloads from the first page, hence ten rows again.
        waitFor(() -> list.getVisibility() == View.VISIBLE && rows(list) == 10);
        assertEquals(View.GONE, a.findViewById(R.id.nomessage_layout).getVisibility());

        // The handler is replaced with one that returns a single record without created_at, to
        // check that a missing time shows as blank text.
        server.on("/points/records", form -> {
            JsonObject untimed = new JsonObject();
            untimed.addProperty("types", "每日签到");
            untimed.addProperty("price", "+5");
            JsonArray one = new JsonArray();
            one.add(untimed);
            return one;
        });
        pickMonth(a, 2010, 1);
        waitFor(() -> rows(laidOut(list)) == 1);
        assertEquals("", text(list.getChildAt(0).findViewById(R.id.tv_time)));
    }

    @Test
    public void pointsPageShowsSummarySignsInOnceAndLeadsOn() {
        Activity a = host(MyIntegralFragment.class);
        // 1611 points are shown as 16.11 yuan, one hundred points to the yuan.
        waitFor(() -> text(a.findViewById(R.id.tv_top_price)).equals("1611"));
        assertEquals("约合16.11元", text(a.findViewById(R.id.tv_top_des)));
        assertEquals("每日签到", text(a.findViewById(R.id.tv_sign_title)));
        assertEquals("+10积分", text(a.findViewById(R.id.tv_sign_price)));
        assertEquals("今日未签到", text(a.findViewById(R.id.tv_sign_state)));
        assertEquals("已连续签到3天", text(a.findViewById(R.id.tv_sign_des)));
        // The signed-in mark stays hidden until today's sign-in is done.
        assertEquals(View.GONE, a.findViewById(R.id.iv_sign_state_img).getVisibility());
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv_recyclerview1)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_recyclerview2)).getAdapter().getItemCount());

        click(a.findViewById(R.id.tv_top_rule));
        Dialog rules = ShadowDialog.getLatestDialog();
        // The rules dialog shows the rules text straight from the server's points data.
        assertEquals(server.data.getAsJsonObject("points").get("rules").getAsString(), text(rules.findViewById(R.id.dialog_content)));
        click(rules.findViewById(R.id.dialog_submit));

        click(a.findViewById(R.id.tv_clock));
        waitFor(() -> text(a.findViewById(R.id.tv_sign_state)).equals("今日已签到"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Signing in adds the +10 points shown on the card, 1611 becoming 1621, and the streak
        // moves from 3 to 4 days.
        assertEquals("1621", text(a.findViewById(R.id.tv_top_price)));
        assertEquals("已连续签到4天", text(a.findViewById(R.id.tv_sign_des)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_sign_state_img).getVisibility());
        click(a.findViewById(R.id.rl_sign_layout));
        toast("今天已经签到过了");
        // The fixed count of stored records would fail if the refused second tap had stored
        // another.
        assertEquals(22, server.data.getAsJsonArray("points_records").size());

        click(a.findViewById(R.id.right_text_layout));
        assertEquals(MyIntegralRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.tv_top_exchange));
        // The exchange button opens MainActivity hosting the withdrawal fragment, so the fragment
        // name in the extra is what is checked.
        assertEquals(ExtractCashFragment.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra(MainActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void withdrawalIsCheckedOnScreenAndByServer() {
        signIn();
        Activity a = host(ExtractCashFragment.class);
        // Available points are the total less the points under review: 1611 - 300 = 1311.
        waitFor(() -> text(a.findViewById(R.id.ketixian)).equals("1311"));
        assertEquals("1611", text(a.findViewById(R.id.jifenbaoNum)));
        assertEquals("300", text(a.findViewById(R.id.tixianzhong)));
        assertEquals("未绑定支付宝账号", text(a.findViewById(R.id.zhanghao)));
        EditText amount = a.findViewById(R.id.tixian_edt);
        click(a.findViewById(R.id.submit));
        assertEquals("请输入提现积分", ShadowToast.getTextOfLatestToast());
        // One point over the available 1311.
        amount.setText("1312");
        click(a.findViewById(R.id.submit));
        assertEquals("超出可提现积分", ShadowToast.getTextOfLatestToast());
        amount.setText("1000");
        click(a.findViewById(R.id.submit));
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.zhifu_layout));
        assertEquals(AddAccountNumberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        server.user().addProperty("withdraw_to", "xq@example.com");
        // Signing in again makes the app reload the user, so the new screen sees the bound
        // account.
        signIn();
        Activity b = host(ExtractCashFragment.class);
        waitFor(() -> text(b.findViewById(R.id.ketixian)).equals("1311"));
        assertEquals("xq@example.com", text(b.findViewById(R.id.zhanghao)));
        click(b.findViewById(R.id.tiquAll_layout));
        EditText edit = b.findViewById(R.id.tixian_edt);
        assertEquals("1311", edit.getText().toString());
        // The account is cleared on the server only, so the screen still passes its own check and
        // the server's refusal is what shows.
        server.user().addProperty("withdraw_to", "");
        click(b.findViewById(R.id.submit));
        toast("未绑定支付宝账号");
        // Still two withdrawals, so the refused request was not stored.
        assertEquals(2, server.data.getAsJsonArray("points_withdrawals").size());

        server.user().addProperty("withdraw_to", "xq@example.com");
        edit.setText("1000");
        click(b.findViewById(R.id.submit));
        // 1311 - 1000 leaves 311 available, and the 1000 moves to under review: 300 + 1000 = 1300;
        // the amount field is then emptied.
        waitFor(() -> text(b.findViewById(R.id.ketixian)).equals("311"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("1300", text(b.findViewById(R.id.tixianzhong)));
        assertEquals("", edit.getText().toString());

        JsonObject behind = new JsonObject();
        behind.addProperty("amount", "100");
        behind.addProperty("status", "0");
        // A pending withdrawal added behind the screen's back leaves the server with 311 - 100 =
        // 211 available, less than the 311 asked.
        server.data.getAsJsonArray("points_withdrawals").add(behind);
        edit.setText("311");
        click(b.findViewById(R.id.submit));
        toast("可提现积分不足");
        // Two older entries, the accepted 1000 and the injected 100 make four, so the refused
        // request added none.
        assertEquals(4, server.data.getAsJsonArray("points_withdrawals").size());
    }
}
