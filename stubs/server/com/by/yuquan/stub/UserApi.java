/*
 * Part of the API server stand-in: the user's profile, SMS codes, the Alipay binding, privacy,
 * customer service, the app version, agreements and exchange records.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

class UserApi {

    private static final Random random = new Random();

    static void register(ApiServer s) {
        s.on("/user/info", form -> s.user());
        s.on("/sms/send", form -> {
            String code = String.format("%06d", random.nextInt(1000000));
            s.smsCodes.put(form.get("mobile"), code);
            System.out.println("SMS code for " + form.get("mobile") + " (" + form.get("type") + "): " + code);
            return null;
        });
        s.on("/user/bind_zfb", form -> {
            s.checkActive();
            String mobile = s.user().get("mobile").getAsString();
            String code = form.get("code");
            if (code == null || !code.equals(s.smsCodes.get(mobile))) {
                throw new ApiServer.Refused("1", "验证码错误");
            }
            if (isEmpty(form.get("real_name")) || isEmpty(form.get("account"))) {
                throw new ApiServer.Refused("1", "姓名和账号不能为空");
            }
            s.smsCodes.remove(mobile);
            s.user().addProperty("real_name", form.get("real_name"));
            s.user().addProperty("withdraw_to", form.get("account"));
            return s.user();
        });
        s.on("/user/change", form -> {
            s.checkActive();
            for (String key : new String[]{"nickname", "avatar", "realname", "mobile", "address", "wx_number"}) {
                if (!isEmpty(form.get(key))) {
                    s.user().addProperty("realname".equals(key) ? "real_name" : key, form.get(key).trim());
                }
            }
            return s.user();
        });
        s.on("/user/privacy", form -> privacy(s));
        s.on("/user/privacy/set", form -> {
            s.checkActive();
            String type = form.get("type");
            String show = form.get("show");
            if (!("user".equals(type) || "order".equals(type)) || !("0".equals(show) || "1".equals(show))) {
                throw new ApiServer.Refused("1", "参数错误");
            }
            s.user().addProperty("if_show_" + type, show);
            return privacy(s);
        });
        s.on("/service/info", form -> s.data.get("service"));
        s.on("/app/version", form -> {
            JsonObject app = s.data.getAsJsonObject("app").deepCopy();
            // The apk lies on this server, on whichever port it runs.
            app.addProperty("url", "http://127.0.0.1:" + s.port() + app.get("url").getAsString());
            return app;
        });
        s.on("/agreement", form -> {
            JsonElement agreement = s.data.getAsJsonObject("agreements").get(String.valueOf(form.get("type")));
            if (agreement == null) {
                throw new ApiServer.Refused("1", "没有这个协议");
            }
            return agreement;
        });
        s.on("/exchange/records", form -> ApiServer.page(s.data.getAsJsonArray("exchange_records"), ApiServer.intOf(form, "page", 1)));
    }

    private static JsonObject privacy(ApiServer s) {
        JsonObject out = new JsonObject();
        out.add("if_show_user", s.user().get("if_show_user"));
        out.add("if_show_order", s.user().get("if_show_order"));
        return out;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
