/*
 * Tests the cash withdrawal screen and the withdrawal list against the test server. The withdrawal
 * form checks the amount and the chosen account on the screen first, and the server checks the
 * balance again on submit. The list pages through the server's withdrawals, shows a closing
 * footer, an empty state, or a retry row after a failed load. Tests sign in before opening any
 * screen and read the server's data afterwards to see what was stored.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing cash and the withdrawal list. */
public class ExtractCashTest extends ServerTestBase {

    private Activity open() {
        // Waits for the balance of 86.40 loaded from the server, so every caller starts from a
        // known figure; callers sign in first.
        Activity a = Robolectric.buildActivity(ExtractCash_tx_Activity.class).setup().get();
        waitFor(() -> text(a.findViewById(R.id.ketixian)).equals("86.40"));
        return a;
    }

    private static void submit(Activity a, String money) {
        ((EditText) a.findViewById(R.id.cash_number)).setText(money);
        click(a.findViewById(R.id.submit));
    }

    @Test
    public void withdrawalLowersTheBalanceAndJoinsTheList() {
        // The account is set before signing in so the locally loaded user already has it.
        server.user().addProperty("withdraw_to", "zfb_user@example.com");
        signIn();
        Activity a = open();
        assertEquals("zfb_user@example.com", text(a.findViewById(R.id.zhifubao_num_txt)));
        click(a.findViewById(R.id.show_guize_layout));
        String rules = server.data.get("withdraw_rules").getAsString();
        assertEquals(rules, text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)));

        submit(a, "12.5");
        // 86.40 - 12.50 = 73.90.
        waitFor(() -> text(a.findViewById(R.id.ketixian)).equals("73.90"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // New withdrawals and profit records are read at index 0, so the server puts the newest
        // first; the amount is stored with two decimals and status 0.
        JsonObject w = server.data.getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("12.50 zfb_user@example.com 0", w.get("money").getAsString() + " " + w.get("account").getAsString() + " " + w.get("status").getAsString());
        assertEquals("-12.50", server.data.getAsJsonArray("profit_records").get(0).getAsJsonObject().get("price").getAsString());

        // The withdraw-all button copies the current balance into the amount field.
        click(a.findViewById(R.id.tiquAll_layout));
        assertEquals("73.90", ((EditText) a.findViewById(R.id.cash_number)).getText().toString());
        assertEquals(AddAccountNumberActivity.class.getName(), nextStarted(a, R.id.gobing_zfb));
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), nextStarted(a, R.id.right_text_layout));
    }

    private static String nextStarted(Activity a, int id) {
        click(a.findViewById(id));
        // Robolectric hands out each started intent once, so every call reads the activity started
        // by its own click.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withdrawalIsRefusedWithoutAmountOverTheBalanceOrWithoutAccount() {
        signIn();
        Activity a = open();
        submit(a, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // One cent over the 86.40 balance.
        submit(a, "86.41");
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        submit(a, "10");
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.check_wx));
        // The WeChat and Alipay choices exclude each other.
        assertTrue(!((android.widget.CheckBox) a.findViewById(R.id.check_zfb)).isChecked());
        submit(a, "10");
        assertEquals("请先绑定微信号", ShadowToast.getTextOfLatestToast());

        // The server checks again: its balance went down meanwhile.
        server.user().addProperty("wx_number", "wx_2024");
        // Signing in again loads the user with the new WeChat number.
        signIn();
        Activity b = open();
        click(b.findViewById(R.id.check_wx));
        JsonObject other = new JsonObject();
        other.addProperty("money", "81.40");
        other.addProperty("status", "0");
        // The injected pending withdrawal leaves the server with 86.40 - 81.40 = 5.00, below the
        // 10 asked.
        server.data.getAsJsonArray("withdrawals").add(other);
        submit(b, "10");
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The list size includes the injected entry, and the refused request is not added to it.
        assertEquals(13, server.data.getAsJsonArray("withdrawals").size());
        // The screen keeps its loaded balance; only the server's check failed.
        assertEquals("86.40", text(b.findViewById(R.id.ketixian)));
    }

    @Test
    public void withdrawalListPagesToTheEndAndShowsEmptyState() throws Exception {
        signIn();
        Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.listView);
        waitFor(() -> {
            list.measure(0, 0);
            // A 4000-pixel height lets every row and the footer be bound.
            list.layout(0, 0, 480, 4000);
            // Twelve withdrawal rows plus a text footer saying there is no more data.
            return list.getAdapter().getItemCount() == 13 && list.getChildCount() == 13
                    && list.getChildAt(12) instanceof TextView && text(list.getChildAt(12)).equals("没有更多了");
        });
        assertEquals("-20.00", text(list.getChildAt(0).findViewById(R.id.tv_price)));
        // Withdrawals are shown signed as money going out, with their review status.
        assertEquals("审核中", text(list.getChildAt(0).findViewById(R.id.tv_status)));
        assertEquals("运营商返佣", text(a.findViewById(R.id.right_text)));
        click(a.findViewById(R.id.right_text_layout));
        assertEquals(FanyongActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Replacing the array with an empty one makes the next load find no withdrawals.
        server.data.add("withdrawals", new JsonArray());
        Activity b = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        waitFor(() -> b.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.findViewById(R.id.listView).getVisibility());

        server.stop();
        Activity c = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        RecyclerView failed = c.findViewById(R.id.listView);
        waitFor(() -> {
            failed.measure(0, 0);
            failed.layout(0, 0, 480, 4000);
            // A failed load leaves one retry row instead of records.
            return failed.getChildCount() == 1 && failed.getChildAt(0) instanceof TextView && text(failed.getChildAt(0)).equals("加载失败，点击重试");
        });
        startServer();
        // Tapping the retry row reloads once the server is back, and the records then replace it.
        click(failed.getChildAt(0));
        waitFor(() -> {
            failed.measure(0, 0);
            failed.layout(0, 0, 480, 4000);
            return failed.getAdapter().getItemCount() == 13 && failed.getChildAt(0).findViewById(R.id.tv_price) != null;
        });
    }
}
