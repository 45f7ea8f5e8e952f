/*
 * Part of the API server stand-in: sign-in, the complete profile and the me page's earnings.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonObject;

class MeApi {

    static void register(ApiServer s) {
        // The sign-in service: by phone or WeChat it signs in the data file's one user.
        s.on("/login", form -> {
            if (!"phone".equals(form.get("type")) && !"wx".equals(form.get("type"))) {
                throw new ApiServer.Refused("1", "不支持的登录方式");
            }
            s.checkActive();
            JsonObject out = new JsonObject();
            out.add("id", s.user().get("id"));
            return out;
        });
        // The me page's earnings, own and team together, from the profit area's sums.
        s.on("/me/earnings", form -> {
            long thisMonth = ApiServer.monthStart(0);
            long lastMonth = ApiServer.monthStart(1);
            JsonObject out = new JsonObject();
            out.addProperty("today_estimate", ProfitApi.money(ProfitApi.estimate(s, null, ApiServer.dayStart(0), ApiServer.dayStart(-1))));
            out.addProperty("month_estimate", ProfitApi.money(ProfitApi.estimate(s, null, thisMonth, ApiServer.monthStart(-1))));
            out.addProperty("lastmonth_estimate", ProfitApi.money(ProfitApi.estimate(s, null, lastMonth, thisMonth)));
            out.addProperty("lastmonth_settled", ProfitApi.money(ProfitApi.settled(s, null, lastMonth, thisMonth)));
            return out;
        });
    }
}
