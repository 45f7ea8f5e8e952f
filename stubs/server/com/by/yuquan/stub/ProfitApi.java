/*
 * Part of the API server stand-in: profit figures, profit records, the withdrawable balance, withdrawals and rebates.
 * Every profit figure is the commission of the user's orders in the data file, summed for the asked window.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class ProfitApi {

    private static final long END = Long.MAX_VALUE;
    private static final String[] PLATFORMS = {"tb", "jd", "pdd"};

    static void register(ApiServer s) {
        s.on("/profit/info", form -> {
            long today = ApiServer.dayStart(0);
            JsonObject out = new JsonObject();
            out.add("total", totals(s));
            out.add("today", window(s, "today_", today, END));
            out.add("yesterday", window(s, "yesterday_", ApiServer.dayStart(1), today));
            out.add("month", window(s, "thismonth_", ApiServer.monthStart(0), END));
            return out;
        });
        s.on("/profit/detail", form -> detail(s, form.get("type"), form.get("date")));
        s.on("/profit/main", form -> platformFigures(s, ApiServer.intOf(form, "order_type", 0)));
        s.on("/profit/records", form -> ApiServer.page(s.data.getAsJsonArray("profit_records"), ApiServer.intOf(form, "page", 1)));
        s.on("/rebate/list", form -> ApiServer.page(s.data.getAsJsonArray("rebates"), ApiServer.intOf(form, "page", 1)));
        s.on("/withdraw/list", form -> ApiServer.page(s.data.getAsJsonArray("withdrawals"), ApiServer.intOf(form, "page", 1)));
        s.on("/withdraw/info", form -> {
            JsonObject out = new JsonObject();
            out.add("balance", totals(s).get("credit3"));
            out.add("rules", s.data.get("withdraw_rules"));
            return out;
        });
        s.on("/withdraw/apply", form -> {
            s.checkActive();
            long cents;
            try {
                cents = Math.round(Double.parseDouble(form.get("money")) * 100);
            } catch (NumberFormatException | NullPointerException e) {
                cents = 0;
            }
            String type = "wx".equals(form.get("type")) ? "wx" : "zfb";
            String account = s.user().get("wx".equals(type) ? "wx_number" : "withdraw_to").getAsString();
            long left = Math.round(totals(s).get("credit3").getAsDouble() * 100) - cents;
            if (cents <= 0) {
                throw new ApiServer.Refused("1", "请输入提现金额");
            }
            if (left < 0) {
                throw new ApiServer.Refused("1", "可提现余额不足");
            }
            if (account.isEmpty()) {
                throw new ApiServer.Refused("1", "请先绑定提现账号");
            }
            String now = String.valueOf(System.currentTimeMillis());
            JsonObject w = new JsonObject();
            w.addProperty("money", money(cents / 100.0));
            w.addProperty("type", type);
            w.addProperty("account", account);
            w.addProperty("status", "0");
            w.addProperty("created_at", now);
            prepend(s, "withdrawals", w);
            JsonObject record = new JsonObject();
            record.addProperty("types", "提现");
            record.addProperty("price", "-" + money(cents / 100.0));
            record.addProperty("created_at", now);
            prepend(s, "profit_records", record);
            JsonObject out = new JsonObject();
            out.addProperty("balance", money(left / 100.0));
            return out;
        });
    }

    /** Estimated income: commission of the orders of kind ("1" own, "2" team, null both) made in [from, to), less the invalid ones. */
    static double estimate(ApiServer s, String kind, long from, long to) {
        return sum(orders(s, kind, 0, false, from, to));
    }

    /** Settlement: commission of the settled orders of kind (null both) settled in [from, to). */
    static double settled(ApiServer s, String kind, long from, long to) {
        return sum(orders(s, kind, 0, true, from, to));
    }

    /** The orders of a kind (null all) and platform (0 all) made, or if settled settled, in [from, to). */
    private static List<JsonObject> orders(ApiServer s, String kind, int platform, boolean settled, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String status = o.get("status").getAsString();
            JsonElement time = o.get(settled ? "settled_at" : "created_at");
            if ((kind == null || kind.equals(o.get("kind").getAsString()))
                    && (platform == 0 || platform == o.get("order_type").getAsInt())
                    && (settled ? "1".equals(status) : !"2".equals(status))
                    && time != null && time.getAsLong() >= from && time.getAsLong() < to) {
                out.add(o);
            }
        }
        return out;
    }

    private static double sum(List<JsonObject> orders) {
        double total = 0;
        for (JsonObject o : orders) {
            total += o.get("commission").getAsDouble();
        }
        return total;
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static void prepend(ApiServer s, String key, JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        rows.addAll(s.data.getAsJsonArray(key));
        s.data.add(key, rows);
    }

    /** The account: all earned (settlements and rebates), withdrawn (all but the refused), what is left to withdraw, unsettled, rebates. */
    private static JsonObject totals(ApiServer s) {
        double withdrawn = 0;
        for (JsonElement e : s.data.getAsJsonArray("withdrawals")) {
            if (!"2".equals(e.getAsJsonObject().get("status").getAsString())) {
                withdrawn += e.getAsJsonObject().get("money").getAsDouble();
            }
        }
        double rebates = 0;
        for (JsonElement e : s.data.getAsJsonArray("rebates")) {
            rebates += e.getAsJsonObject().get("price").getAsDouble();
        }
        double earned = settled(s, null, 0, END) + rebates;
        JsonObject out = new JsonObject();
        out.addProperty("credit3", money(earned - withdrawn));
        out.addProperty("sum_price", money(earned));
        out.addProperty("withdraw", money(withdrawn));
        out.addProperty("unliquidated", money(sum(orders(s, null, 0, false, 0, END)) - settled(s, null, 0, END)));
        out.addProperty("operator", money(rebates));
        return out;
    }

    /** Estimated income of a window: all, own and team. */
    private static JsonObject window(ApiServer s, String prefix, long from, long to) {
        JsonObject out = new JsonObject();
        out.addProperty(prefix + "payment", money(estimate(s, null, from, to)));
        out.addProperty(prefix + "self_payment", money(estimate(s, "1", from, to)));
        out.addProperty(prefix + "team_payment", money(estimate(s, "2", from, to)));
        return out;
    }

    /** A day ("day", yyyy-MM-dd) or month ("month", yyyy-MM): own and team orders by platform. */
    private static JsonObject detail(ApiServer s, String type, String date) throws ApiServer.Refused {
        boolean month = "month".equals(type);
        SimpleDateFormat format = new SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        Calendar c = Calendar.getInstance();
        try {
            if (!month && !"day".equals(type)) {
                throw new ParseException("type " + type, 0);
            }
            c.setTime(format.parse(String.valueOf(date)));
        } catch (ParseException e) {
            throw new ApiServer.Refused("1", "日期错误");
        }
        long from = c.getTimeInMillis();
        c.add(month ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"1", "2"}) {
            JsonObject block = new JsonObject();
            block.addProperty("payment", money(estimate(s, kind, from, c.getTimeInMillis())));
            for (int p = 1; p <= 3; p++) {
                List<JsonObject> list = orders(s, kind, p, false, from, c.getTimeInMillis());
                block.addProperty(PLATFORMS[p - 1] + "_count", String.valueOf(list.size()));
                block.addProperty(PLATFORMS[p - 1] + "_payment", money(sum(list)));
            }
            out.add("1".equals(kind) ? "self" : "team", block);
        }
        return out;
    }

    /** The totals, each platform's estimated income, and one platform's (1-3) month and day figures. */
    private static JsonObject platformFigures(ApiServer s, int platform) throws ApiServer.Refused {
        if (platform < 1 || platform > 3) {
            throw new ApiServer.Refused("1", "平台错误");
        }
        JsonObject out = totals(s);
        for (int p = 1; p <= 3; p++) {
            out.addProperty(PLATFORMS[p - 1] + "_sum_price", money(sum(orders(s, null, p, false, 0, END))));
        }
        long today = ApiServer.dayStart(0), yesterday = ApiServer.dayStart(1);
        long month = ApiServer.monthStart(0), lastMonth = ApiServer.monthStart(1);
        out.addProperty("last_month_Settlement", money(sum(orders(s, null, platform, true, lastMonth, month))));
        out.addProperty("last_month_payment", money(sum(orders(s, null, platform, false, lastMonth, month))));
        out.addProperty("thismonth_settlement", money(sum(orders(s, null, platform, true, month, END))));
        out.addProperty("today_payment", money(sum(orders(s, null, platform, false, today, END))));
        out.addProperty("today_payment_share", money(sum(orders(s, "2", platform, false, today, END))));
        out.addProperty("yesterday_payment", money(sum(orders(s, null, platform, false, yesterday, today))));
        out.addProperty("yesterday_share", money(sum(orders(s, "2", platform, false, yesterday, today))));
        return out;
    }
}
