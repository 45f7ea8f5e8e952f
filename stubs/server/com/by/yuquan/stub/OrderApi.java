/*
 * Part of the API server stand-in: order platform types, the order menu and the orders.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class OrderApi {

    static void register(ApiServer s) {
        s.on("/order/types", form -> s.data.get("order_types"));
        // Each menu row opens a page of the app's H5 site, whose address the request brings.
        s.on("/order/menu", form -> {
            if (UserApi.isEmpty(form.get("h5"))) {
                throw new ApiServer.Refused("1", "缺少H5地址");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("order_menu")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("url", form.get("h5") + row.remove("route").getAsString());
                out.add(row);
            }
            return out;
        });
        s.on("/order/list", form -> {
            String kind = form.get("kind");
            String status = form.get("status");
            if (!("1".equals(kind) || "2".equals(kind)) || !("all".equals(status) || "0".equals(status) || "1".equals(status) || "2".equals(status))) {
                throw new ApiServer.Refused("1", "参数错误");
            }
            int platform = ApiServer.intOf(form, "order_type", 0);
            String keyword = form.get("keyword") == null ? "" : form.get("keyword").trim();
            long from = 0;
            long to = Long.MAX_VALUE;
            if (!UserApi.isEmpty(form.get("day"))) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                    f.setLenient(false);
                    from = f.parse(form.get("day")).getTime();
                } catch (ParseException e) {
                    throw new ApiServer.Refused("1", "日期格式错误");
                }
                to = from + 24 * 3600 * 1000L;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                long created = Long.parseLong(o.get("created_at").getAsString());
                if (kind.equals(o.get("kind").getAsString())
                        && ("all".equals(status) || status.equals(o.get("status").getAsString()))
                        && (platform == 0 || platform == o.get("order_type").getAsInt())
                        && created >= from && created < to
                        && o.get("title").getAsString().contains(keyword)) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> Long.compare(Long.parseLong(b.get("created_at").getAsString()), Long.parseLong(a.get("created_at").getAsString())));
            JsonArray out = new JsonArray();
            for (JsonElement e : ApiServer.page(toArray(rows), ApiServer.intOf(form, "page", 1))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("order_type", row.get("order_type").getAsString());
                row.addProperty("type_name", typeName(s, row.get("order_type").getAsString()));
                out.add(row);
            }
            return out;
        });
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The platform's name from the order types of the data. */
    private static String typeName(ApiServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("order_types")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}
