/*
 * Tests the order screens against the test server: the menu of order kinds, the own and team order
 * lists with their status tabs, the platform filter popup and the day picker, and the service's
 * refusals and paging. The count helper reads the data file's orders for the expected row numbers,
 * so the checks follow the data rather than fixed totals. MyOrderMainActivity keeps ORDER_TYPES
 * and ORDER_TYPE_INTO in static fields that the screens share.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestBase;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.myorder.MyOrderMainFragment;
import com.by.yuquan.app.myselft.myorder.MyTeamOrderFragment;
import com.by.yuquan.app.myselft.myorder.OrderListFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.stub.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public class OrderTest extends ServerTestBase {

    @Before
    public void clearTypes() {
        // ORDER_TYPES is static and outlives each test; starting it empty makes a size of 3 mean
        // that this test's own request came back.
        MyOrderMainActivity.ORDER_TYPES = new ArrayList<>();
    }

    private FragmentActivity open(boolean notmenu) {
        // With notmenu false the screen shows the menu of order kinds; with true it opens the
        // order tabs straight away.
        Intent intent = new Intent(app, MyOrderMainActivity.class).putExtra("notmenu", notmenu);
        return Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().get();
    }

    private static MyOrderMainFragment main(FragmentActivity a) {
        return (MyOrderMainFragment) a.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The added child fragment of that class, or the visible page's with OrderListFragment. */
    private static <T> T child(Fragment parent, Class<T> type) {
        // Several list pages can be added at once; the user-visible hint picks the one shown, and
        // any other type takes the first match.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && (f.getUserVisibleHint() || type != OrderListFragment.class)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    /** The rows a list shows, laid out tall enough for all of them, as title|platform|...|status. */
    private static List<String> rows(Fragment list) {
        RecyclerView view = list.getView().findViewById(R.id.order_listview);
        // An exact height of 100000 px makes the RecyclerView lay out every row, not only one
        // screen's worth.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            // Rows without order_title, such as the end footer, are left out.
            if (row.findViewById(R.id.order_title) != null) {
                out.add(text(row.findViewById(R.id.order_title)) + "|" + text(row.findViewById(R.id.order_platform)) + "|" + text(row.findViewById(R.id.order_pay_price))
                        + "|" + text(row.findViewById(R.id.order_commission)) + "|" + text(row.findViewById(R.id.order_status)) + "|" + text(row.findViewById(R.id.order_time)));
            }
        }
        return out;
    }

    /** How many orders of the data match; day is a day start in ms, or -1 for every day. */
    private int count(String kind, String status, int type, long day) {
        // In the tests, kind 1 is the user's own orders and kind 2 the team's; status "all" and
        // type 0 match any value. Example: day = dayStart(0) counts orders created in
        // [dayStart(0), dayStart(0) + 86400000), that is, today.
        int n = 0;
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // created_at is read as text and then parsed, so the data may hold it either as a
            // string or as a number.
            long created = Long.parseLong(o.get("created_at").getAsString());
            if (kind.equals(o.get("kind").getAsString()) && ("all".equals(status) || status.equals(o.get("status").getAsString()))
                    && (type == 0 || type == o.get("order_type").getAsInt()) && (day < 0 || created >= day && created < day + 86400000L)) {
                n++;
            }
        }
        return n;
    }

    /** Picks the day daysAgo days before today in the calendar. */
    private static void pick(CalendarView calendar, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ApiServer.dayStart(daysAgo));
        // The listener sits in the CalendarView's delegate and is reached by reflection, then
        // called as a tap on that day would call it; Calendar.MONTH is 0-based, the same as the
        // listener takes.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // idle runs what the listener posted to the main looper before the caller checks anything.
        idle();
    }

    @Test
    public void menuRowsFromServerOpenTheirPagesAndTheOrders() {
        FragmentActivity a = open(false);
        // The menu rows wait for the server's menu reply.
        waitFor(() -> a.findViewById(R.id.taoke_layout) != null && a.findViewById(R.id.taoke_layout).getVisibility() == View.VISIBLE);
        assertEquals("订单类型", text(a.findViewById(R.id.tv_title)));
        assertEquals("商城订单", text(a.findViewById(R.id.shangchengName)));
        assertEquals("O2O订单", text(a.findViewById(R.id.otoName)));
        assertEquals(View.GONE, a.findViewById(R.id.xingyongka_layout).getVisibility());
        // Platform types come from a separate request; the entry at index 1 is 京东.
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES.size() == 3);
        assertEquals("京东", MyOrderMainActivity.ORDER_TYPES.get(1).get("name"));

        click(a.findViewById(R.id.oto_layout));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        // The O2O row opens the H5 page at BASE_HTML_URL + /order/oto.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/order/oto", web.getStringExtra("url"));

        click(a.findViewById(R.id.taoke_layout));
        Intent orders = shadowOf(a).getNextStartedActivity();
        // The orders row opens this activity again with notmenu true, which shows the own and team
        // tabs.
        assertTrue(orders.getBooleanExtra("notmenu", false));
        FragmentActivity b = Robolectric.buildActivity(MyOrderMainActivity.class, orders).setup().get();
        ViewGroup tabs = b.findViewById(R.id.myorder_top_tablayout);
        assertEquals("我的订单", text(tabs.getChildAt(0)));
        assertEquals("团队订单", text(tabs.getChildAt(1)));
        click(b.findViewById(R.id.sousou_layout));
        assertEquals(Url.getInstance().BASE_HTML_URL + "/order/search", shadowOf(b).getNextStartedActivity().getStringExtra("url"));
        click(b.findViewById(R.id.titleBar_back));
        assertTrue(b.isFinishing());
    }

    @Test
    public void ownOrdersShowTheirRowsTenAPage() {
        FragmentActivity a = open(true);
        OrderListFragment own = child(main(a), OrderListFragment.class);
        int all = count("1", "all", 0, -1);
        // More than ten orders make the list load a second page before all rows show.
        assertTrue(all > 10);
        waitFor(() -> rows(own).size() == all);
        // dayStart(0) + 36000000 ms is 10:00 today, the time of this order in the data.
        assertTrue(rows(own).contains("夏季纯棉短袖T恤 男款|淘宝/天猫|付款金额 ¥59.00|佣金 ¥5.90|已付款|"
                + DateUtils.longToString(ApiServer.dayStart(0) + 36000000L, "yyyy-MM-dd HH:mm:ss")));
        RecyclerView list = own.getView().findViewById(R.id.order_listview);
        // The last child is the footer saying that no more pages follow.
        assertEquals("没有更多了", text(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void teamTabsFilterByStatusAndThePickedPlatform() {
        FragmentActivity a = open(true);
        ViewGroup top = a.findViewById(R.id.myorder_top_tablayout);
        // Tab 1 switches to team orders and moves the selected state to it.
        click(top.getChildAt(1));
        assertTrue(top.getChildAt(1).isSelected());
        assertFalse(top.getChildAt(0).isSelected());
        MyTeamOrderFragment team = child(main(a), MyTeamOrderFragment.class);
        waitFor(() -> rows(child(team, OrderListFragment.class)).size() == count("2", "all", 0, -1));
        assertEquals("已结算", text(team.myteamorder_tablayout.getChildAt(1)));
        // Status tab 1 lists settled orders, which have status 1 in the data.
        click(team.myteamorder_tablayout.getChildAt(1));
        waitFor(() -> rows(child(team, OrderListFragment.class)).size() == count("2", "1", 0, -1));
        assertTrue(rows(child(team, OrderListFragment.class)).stream().allMatch(r -> r.contains("|已结算|")));

        waitFor(() -> MyOrderMainActivity.ORDER_TYPES.size() == 3);
        // The types must be loaded before the filter popup opens, since its list is built from
        // ORDER_TYPES.
        click(team.shaixuan_layout);
        RecyclerView types = shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.oredtype_listview);
        types.measure(0, 0);
        types.layout(0, 0, 300, 600);
        TextView jd = types.getChildAt(1).findViewById(R.id.order_type_name);
        assertEquals("京东", text(jd));
        // Picking row 1 colours its name, sets ORDER_TYPE_INTO to "2", marks the type checked and
        // reloads the list with platform 2 while keeping status tab 1.
        click(types.getChildAt(1));
        assertEquals(0xFFFF5847, jd.getCurrentTextColor());
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        assertEquals(1, MyOrderMainActivity.ORDER_TYPES.get(1).get("ischecked"));
        waitFor(() -> rows(child(team, OrderListFragment.class)).size() == count("2", "1", 2, -1));
        assertTrue(rows(child(team, OrderListFragment.class)).stream().allMatch(r -> r.contains("|京东|")));
        // Tab 3 asks for status 2 and keeps the picked platform.
        click(team.myteamorder_tablayout.getChildAt(3));
        waitFor(() -> rows(child(team, OrderListFragment.class)).size() == count("2", "2", 2, -1));
    }

    @Test
    public void aPickedDayNarrowsTheVisibleTabAndAnEmptyDayShowsTheEmptyState() {
        FragmentActivity a = open(true);
        MyOrderMainFragment main = main(a);
        OrderListFragment own = child(main, OrderListFragment.class);
        View picker = a.findViewById(R.id.selectDate_layout);
        // timeSearch_layout toggles the picker: open, closed, open; picking a day then closes it.
        click(a.findViewById(R.id.timeSearch_layout));
        assertEquals(View.VISIBLE, picker.getVisibility());
        click(a.findViewById(R.id.timeSearch_layout));
        assertEquals(View.GONE, picker.getVisibility());
        click(a.findViewById(R.id.timeSearch_layout));
        pick(a.findViewById(R.id.selectDate), 0);
        assertEquals(View.GONE, picker.getVisibility());
        // The data must have own orders today, or the check below would pass on an empty list.
        assertTrue(count("1", "all", 0, ApiServer.dayStart(0)) > 0);
        waitFor(() -> rows(own).size() == count("1", "all", 0, ApiServer.dayStart(0)));

        // Three days ago has no own orders, so the list empties and the empty state shows.
        pick(a.findViewById(R.id.selectDate), 3);
        assertEquals(0, count("1", "all", 0, ApiServer.dayStart(3)));
        View empty = own.getView().findViewById(R.id.nomessage_layout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && rows(own).isEmpty());
        assertEquals("暂无数据", text(own.getView().findViewById(R.id.nomessage_txt)));

        // The team tab opens with every day listed, then narrows when a day is picked while it is
        // shown.
        click(((ViewGroup) a.findViewById(R.id.myorder_top_tablayout)).getChildAt(1));
        MyTeamOrderFragment team = child(main, MyTeamOrderFragment.class);
        waitFor(() -> rows(child(team, OrderListFragment.class)).size() == count("2", "all", 0, -1));
        pick(a.findViewById(R.id.selectDate), 1);
        waitFor(() -> rows(child(team, OrderListFragment.class)).size() == count("2", "all", 0, ApiServer.dayStart(1)));
    }

    /**
     * The listener has no Lifeful, so the reply is always passed on; fail is ignored, so a failed
     * call ends in the waitFor timeout after ten seconds. Refusals still arrive through success,
     * with code 1 and a msg.
     */
    private static HashMap call(Consumer<OnLoadLifefulListener<HashMap>> request) {
        HashMap[] reply = new HashMap[1];
        request.accept(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                reply[0] = map;
            }

            @Override
            public void fail(HashMap map) {
            }
        }, null));
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void serverRefusesBadFiltersAndEndsThePages() {
        MySelfService s = MySelfService.getInstance(app);
        // Unknown values in the second or third argument, "3" and "5", are refused with code 1; a
        // date with month 13 gets a format message.
        assertEquals("1", call(l -> s.getOrderList(1, "3", "all", 0, "", "", l)).get("code"));
        assertEquals("1", call(l -> s.getOrderList(1, "1", "5", 0, "", "", l)).get("code"));
        assertEquals("日期格式错误", call(l -> s.getOrderList(1, "1", "all", 0, "2024-13-01", "", l)).get("msg"));
        // An empty argument to getOrderMenu is refused as well.
        assertEquals("1", call(l -> s.getOrderMenu("", l)).get("code"));
        int all = count("1", "all", 0, -1);
        // Pages hold ten: with between 11 and 20 orders, page 1 gives 10, page 2 gives all - 10
        // and page 3 gives none.
        assertEquals(10, ((List) call(l -> s.getOrderList(1, "1", "all", 0, "", "", l)).get("data")).size());
        assertEquals(all - 10, ((List) call(l -> s.getOrderList(2, "1", "all", 0, "", "", l)).get("data")).size());
        assertEquals(0, ((List) call(l -> s.getOrderList(3, "1", "all", 0, "", "", l)).get("data")).size());
        // Platform 2 with the keyword 键盘 matches one order, from 京东.
        List keyboard = (List) call(l -> s.getOrderList(1, "1", "all", 2, "", "键盘", l)).get("data");
        assertEquals(1, keyboard.size());
        assertEquals("京东", ((HashMap) keyboard.get(0)).get("type_name"));
    }
}
