/*
 * Part of the API server stand-in: points records, the points page, sign-in and points withdrawal.
 * The balance is the sum of the point records; points in a withdrawal not yet paid out (status
 * "0") are pending and can't be withdrawn again.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class PointsApi {

    private static final String SIGN = "每日签到";

    static void register(ApiServer s) {
        s.on("/points/records", form -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(ApiServer.intOf(form, "year", 0), ApiServer.intOf(form, "month", 1) - 1, 1);
            long from = c.getTimeInMillis();
            c.add(Calendar.MONTH, 1);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement r : records(s)) {
                long t = createdAt(r);
                if (t >= from && t < c.getTimeInMillis()) {
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> Long.compare(createdAt(b), createdAt(a)));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return ApiServer.page(out, ApiServer.intOf(form, "page", 1));
        });
        s.on("/points/info", form -> info(s));
        s.on("/points/sign", form -> {
            s.checkActive();
            if (signedDays(s, 0) > 0) {
                throw new ApiServer.Refused("1", "今天已经签到过了");
            }
            JsonObject r = new JsonObject();
            r.addProperty("types", SIGN);
            r.addProperty("price", "+" + reward(s));
            r.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
            records(s).add(r);
            return info(s);
        });
        s.on("/points/withdraw", form -> {
            s.checkActive();
            String account = s.user().get("withdraw_to").getAsString();
            if (account.isEmpty()) {
                throw new ApiServer.Refused("1", "未绑定支付宝账号");
            }
            int amount = ApiServer.intOf(form, "amount", 0);
            if (amount <= 0) {
                throw new ApiServer.Refused("1", "请输入提现积分");
            }
            if (amount > balance(s) - pending(s)) {
                throw new ApiServer.Refused("1", "可提现积分不足");
            }
            JsonObject w = new JsonObject();
            w.addProperty("amount", String.valueOf(amount));
            w.addProperty("account", account);
            w.addProperty("status", "0");
            w.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
            s.data.getAsJsonArray("points_withdrawals").add(w);
            return info(s);
        });
    }

    /** The points page and the withdrawal page: figures, today's sign-in, the two lists, texts. */
    private static JsonObject info(ApiServer s) {
        JsonObject p = s.data.getAsJsonObject("points");
        int balance = balance(s);
        int pending = pending(s);
        JsonObject out = new JsonObject();
        out.addProperty("balance", String.valueOf(balance));
        out.addProperty("withdrawable", String.valueOf(balance - pending));
        out.addProperty("pending", String.valueOf(pending));
        out.addProperty("des", String.format(Locale.ROOT, "约合%.2f元", balance / p.get("rate").getAsDouble()));
        JsonObject sign = new JsonObject();
        boolean signed = signedDays(s, 0) > 0;
        sign.addProperty("title", p.get("sign_title").getAsString());
        sign.addProperty("points", String.valueOf(reward(s)));
        sign.addProperty("signed", signed ? "1" : "0");
        sign.addProperty("days", String.valueOf(signedDays(s, signed ? 0 : 1)));
        out.add("sign", sign);
        out.add("list1", s.data.get("points_tasks"));
        out.add("list2", s.data.get("points_exchanges"));
        out.add("rules", p.get("rules"));
        out.add("withdraw_rules", p.get("withdraw_rules"));
        out.add("withdraw_tips", p.get("withdraw_tips"));
        return out;
    }

    private static JsonArray records(ApiServer s) {
        return s.data.getAsJsonArray("points_records");
    }

    private static long createdAt(JsonElement r) {
        return Long.parseLong(r.getAsJsonObject().get("created_at").getAsString());
    }

    private static int balance(ApiServer s) {
        int sum = 0;
        for (JsonElement r : records(s)) {
            sum += Integer.parseInt(r.getAsJsonObject().get("price").getAsString());
        }
        return sum;
    }

    private static int pending(ApiServer s) {
        int sum = 0;
        for (JsonElement w : s.data.getAsJsonArray("points_withdrawals")) {
            if ("0".equals(w.getAsJsonObject().get("status").getAsString())) {
                sum += w.getAsJsonObject().get("amount").getAsInt();
            }
        }
        return sum;
    }

    /** The sign-in record of the day daysAgo days back, or null. */
    private static JsonObject signOf(ApiServer s, int daysAgo) {
        for (JsonElement r : records(s)) {
            long t = createdAt(r);
            if (SIGN.equals(r.getAsJsonObject().get("types").getAsString()) && t >= ApiServer.dayStart(daysAgo) && t < ApiServer.dayStart(daysAgo - 1)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many days in a row, going back from the day from days ago, the user signed in. */
    private static int signedDays(ApiServer s, int from) {
        int days = 0;
        while (signOf(s, from + days) != null) {
            days++;
        }
        return days;
    }

    /** Today's sign-in points: the rewards go up each day of a row and start over after the last. */
    private static int reward(ApiServer s) {
        JsonArray rewards = s.data.getAsJsonObject("points").getAsJsonArray("sign_rewards");
        return rewards.get(signedDays(s, 1) % rewards.size()).getAsInt();
    }
}
