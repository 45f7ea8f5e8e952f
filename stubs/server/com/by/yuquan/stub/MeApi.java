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
    }
}
