/*
 * Part of the API server stand-in: goods details, share content and collections.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

class GoodsApi {

    static void register(ApiServer s) {
        ApiServer.serveImages(s);
        s.on("/goods/detail", form -> {
            JsonObject item = find(s, form.get("id"));
            JsonObject out = priced(s, item);
            for (String key : new String[]{"title", "volume", "description", "shopName", "shopUrl", "buy_url", "score", "detail_html"}) {
                out.add(key, item.get(key));
            }
            out.addProperty("origin_id", item.get("id").getAsString());
            out.addProperty("shopIcon", image(s, item.get("shopIcon").getAsString(), "http:"));
            JsonArray reviews = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("reviews")) {
                // Reviews carry protocol-relative addresses, as the platforms send them.
                JsonObject review = e.getAsJsonObject().deepCopy();
                review.addProperty("headPic", image(s, review.get("headPic").getAsString(), ""));
                review.add("images", images(s, review.getAsJsonArray("images"), ""));
                reviews.add(review);
            }
            JsonObject rate = new JsonObject();
            rate.addProperty("totalCount", reviews.size());
            rate.add("rateList", reviews);
            out.add("rate", rate);
            out.addProperty("collected", collections(s).contains(item.get("id")) ? "1" : "0");
            return out;
        });
        s.on("/goods/share", form -> {
            JsonObject item = find(s, form.get("id"));
            JsonObject out = priced(s, item);
            out.add("title", item.get("title"));
            out.add("recommend", item.get("recommend"));
            out.addProperty("download_url", image(s, s.data.getAsJsonObject("app").get("url").getAsString(), "http:"));
            // The share code names the goods and the sharing user.
            out.addProperty("code", "￥" + item.get("id").getAsString() + s.user().get("invite_code").getAsString() + "￥");
            return out;
        });
        s.on("/goods/collect", form -> {
            s.checkActive();
            JsonElement id = find(s, form.get("id")).get("id");
            JsonArray list = collections(s);
            list.remove(id);
            if ("1".equals(form.get("collect"))) {
                list.add(id);
            }
            JsonObject out = new JsonObject();
            out.addProperty("collected", list.contains(id) ? "1" : "0");
            return out;
        });
    }

    private static JsonObject find(ApiServer s, String id) throws ApiServer.Refused {
        for (JsonElement e : s.data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.Refused("1", "商品不存在");
    }

    /** The signed-in user's collected goods ids. */
    private static JsonArray collections(ApiServer s) {
        JsonObject all = s.data.getAsJsonObject("goods_collections");
        String user = s.user().get("id").getAsString();
        if (!all.has(user)) {
            all.add(user, new JsonArray());
        }
        return all.getAsJsonArray(user);
    }

    /**
     * Type, images, prices, the coupon while it runs (else "0"), and the earnings: the user's
     * share of the commission on the price after the coupon, and the top level's share.
     */
    private static JsonObject priced(ApiServer s, JsonObject item) {
        JsonObject out = new JsonObject();
        out.add("type", item.get("type"));
        out.add("images", images(s, item.getAsJsonArray("images"), "http:"));
        BigDecimal price = new BigDecimal(item.get("price").getAsString());
        JsonObject coupon = item.getAsJsonObject("coupon");
        BigDecimal amount = BigDecimal.ZERO;
        long end = ApiServer.dayStart(-coupon.get("end_days_later").getAsInt() - 1) - 1;
        if (end > System.currentTimeMillis()) {
            amount = new BigDecimal(coupon.get("amount").getAsString());
            out.addProperty("coupon_start", String.valueOf(ApiServer.dayStart(coupon.get("start_days_ago").getAsInt())));
            out.addProperty("coupon_end", String.valueOf(end));
        }
        BigDecimal after = price.subtract(amount).max(BigDecimal.ZERO);
        BigDecimal commission = after.multiply(new BigDecimal(item.get("commission_rate").getAsString()));
        BigDecimal top = BigDecimal.ZERO;
        JsonObject shares = s.data.getAsJsonObject("goods_level_shares");
        for (String level : shares.keySet()) {
            top = top.max(shares.get(level).getAsBigDecimal());
        }
        JsonElement share = shares.get(s.user().get("lv").getAsString());
        out.addProperty("price", money(price));
        out.addProperty("coupon", amount.stripTrailingZeros().toPlainString());
        out.addProperty("after_price", money(after));
        out.addProperty("earn", money(share == null ? BigDecimal.ZERO : commission.multiply(share.getAsBigDecimal())));
        out.addProperty("upgrade_earn", money(commission.multiply(top)));
        return out;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The data's image paths as addresses on this server, with the scheme given. */
    private static JsonArray images(ApiServer s, JsonArray paths, String scheme) {
        JsonArray out = new JsonArray();
        paths.forEach(p -> out.add(new JsonPrimitive(image(s, p.getAsString(), scheme))));
        return out;
    }

    private static String image(ApiServer s, String path, String scheme) {
        return path.startsWith("/") ? scheme + "//127.0.0.1:" + s.port() + path : path;
    }
}
