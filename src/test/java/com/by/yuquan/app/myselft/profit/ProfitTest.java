/*
 * Tests the profit screens against figures the test server computes from its order and record
 * data. The report, the day detail and the per-platform screen are loaded, and the sums shown are
 * compared with fixed amounts. The links from those screens are followed by reading the intent
 * each click starts, including the type and date extras. The last test checks the profit record
 * list and the rebate list.
 */
package com.by.yuquan.app.myselft.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.FanyongActivity;
import com.by.yuquan.base.DateUtils;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** The profit screens, with the figures the server computes from the orders of its data file. */
public class ProfitTest extends ServerTestBase {

    private static String shown(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static Intent next(Activity a, int id) {
        click(a.findViewById(id));
        // Takes the intent started by the click, so each call sees only its own click's result.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void reportShowsTodayYesterdayAndTotalsAndOpensItsLinks() {
        Activity a = Robolectric.buildActivity(MyProfitV3Activity.class).setup().get();
        waitFor(() -> shown(a, R.id.tv_top_price).equals("86.40"));
        // today: own 5.90 + 14.95, team 2.00; yesterday: own 1.29, team 10.32, one invalid order left out
        assertEquals("22.85 20.85 2.00", shown(a, R.id.tv_ygsy_value_01) + " " + shown(a, R.id.tv_zcygyj_value_01) + " " + shown(a, R.id.tv_xjygyj_value_01));
        // 1.29 + 10.32 = 11.61.
        assertEquals("11.61 1.29 10.32", shown(a, R.id.tv_ygsy_value_02) + " " + shown(a, R.id.tv_zcygyj_value_02) + " " + shown(a, R.id.tv_xjygyj_value_02));
        // earned: settled commission 79.04 + rebates 72.50; withdrawn: all but the refused one (the rest is left); unsettled: paid orders
        assertEquals("151.54 65.14 42.41", shown(a, R.id.tv_ljdz_value) + " " + shown(a, R.id.tv_ytx_value) + " " + shown(a, R.id.tv_djs_value));

        assertEquals(ExtractCash_tx_Activity.class.getName(), next(a, R.id.tv_cash).getComponent().getClassName());
        assertEquals(ProfitRecordV3Activity.class.getName(), next(a, R.id.tv_mx).getComponent().getClassName());
        Intent month = next(a, R.id.tv_ckxq_03);
        // The month link passes type "month" and the current month written as yyyy-MM.
        assertEquals("month " + DateUtils.DateToString(new Date(), "yyyy-MM"), month.getStringExtra("type") + " " + month.getStringExtra("date"));
        Intent today = next(a, R.id.tv_ckxq_01);
        assertEquals(MyProfitDetailV3Activity.class.getName(), today.getComponent().getClassName());
        assertEquals("day " + DateUtils.DateToString(new Date(), "yyyy-MM-dd"), today.getStringExtra("type") + " " + today.getStringExtra("date"));
    }

    @Test
    public void detailShowsTheDaysOwnAndTeamOrdersByPlatform() {
        // The detail screen chooses its period from the type and date extras; here the period is
        // today.
        Intent intent = new Intent(app, MyProfitDetailV3Activity.class).putExtra("type", "day").putExtra("date", DateUtils.DateToString(new Date(), "yyyy-MM-dd"));
        Activity a = Robolectric.buildActivity(MyProfitDetailV3Activity.class, intent).setup().get();
        // Waits on the own-earnings total, 5.90 + 14.95 = 20.85.
        waitFor(() -> shown(a, R.id.tv_ygsy_value_1).equals("20.85"));
        assertEquals(DateUtils.DateToString(new Date(), "yyyy年MM月dd日") + "收益", shown(a, R.id.tv_title));
        int[] own = {R.id.tv_tbdds_value_1, R.id.tv_tbygsy_value_1, R.id.tv_jddds_value_1, R.id.tv_jdygsy_value_1, R.id.tv_pdddds_value_1, R.id.tv_pddygsy_value_1};
        int[] team = {R.id.tv_ygsy_value_2, R.id.tv_tbdds_value_2, R.id.tv_jddds_value_2, R.id.tv_pdddds_value_2, R.id.tv_pddygsy_value_2};
        StringBuilder figures = new StringBuilder();
        for (int id : own) {
            figures.append(shown(a, id)).append(' ');
        }
        for (int id : team) {
            figures.append(shown(a, id)).append(' ');
        }
        // Own: tb 1 order 5.90, jd 1 order 14.95, pdd 0 orders 0.00; team: 2.00 in all from a
        // single pdd order of 2.00.
        assertEquals("1 5.90 1 14.95 0 0.00 2.00 0 0 1 2.00 ", figures.toString());
        assertEquals(ProfitRecordV3Activity.class.getName(), next(a, R.id.right_text_layout).getComponent().getClassName());
    }

    @Test
    public void platformFiguresFollowTheChosenPlatformAndRemindsExplainThem() {
        Activity a = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        waitFor(() -> shown(a, R.id.today_payment).equals("5.90"));
        assertEquals("86.40 68.26 47.25 5.94", shown(a, R.id.credit3) + " " + shown(a, R.id.tb_sum_price) + " " + shown(a, R.id.jd_sum_price) + " " + shown(a, R.id.pdd_sum_price));
        assertEquals("0.00 10.32 10.32", shown(a, R.id.today_payment_share) + " " + shown(a, R.id.yesterday_payment) + " " + shown(a, R.id.yesterday_share));

        click(a.findViewById(R.id.pdd_layout));
        waitFor(() -> shown(a, R.id.today_payment).equals("2.00"));
        assertEquals("2.00 1.29 0.00", shown(a, R.id.today_payment_share) + " " + shown(a, R.id.yesterday_payment) + " " + shown(a, R.id.yesterday_share));
        // Tapping a platform moves the check mark to it and reloads the figures for that platform.
        assertEquals(View.VISIBLE, a.findViewById(R.id.pdd_checked).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tb_checked).getVisibility());

        click(a.findViewById(R.id.remind5));
        // Only the start of the explanation text is compared.
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString().startsWith("今日分享预估"));
        assertEquals(ExtractCash_tx_Activity.class.getName(), next(a, R.id.tixianBtn).getComponent().getClassName());
        assertEquals(ProfitRecordV3Activity.class.getName(), next(a, R.id.right_text_layout).getComponent().getClassName());
    }

    @Test
    public void recordsAndRebatesListTheServersRowsPageAfterPage() {
        JsonArray records = server.data.getAsJsonArray("profit_records");
        // Appends a deep copy of every record, doubling the list so the server has enough rows to
        // page through.
        records.addAll(records.deepCopy());
        Activity a = Robolectric.buildActivity(ProfitRecordV3Activity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.profit_record_listview);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.measure(0, 0);
        // Lays out only an 800-pixel screen; just the first row's fields are read.
        list.layout(0, 0, 480, 800);
        assertEquals("+9.95", text(list.getChildAt(0).findViewById(R.id.tv_price)));
        assertEquals("订单结算", text(list.getChildAt(0).findViewById(R.id.tv_title)));

        Activity b = Robolectric.buildActivity(FanyongActivity.class).setup().get();
        RecyclerView rebates = b.findViewById(R.id.profit_record_listview);
        // The rebate list reuses the same list view id as the record list.
        waitFor(() -> rebates.getAdapter().getItemCount() == 3);
        assertEquals("运营商返佣", shown(b, R.id.tv_title));
    }
}
