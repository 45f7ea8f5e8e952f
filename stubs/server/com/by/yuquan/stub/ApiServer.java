/*
 * Stand-in for the app's API server (the real one can't be had here): a small HTTP server on
 * 127.0.0.1 that reads its data file (one user, the user's records, settings, goods, texts) and
 * does the work of each call on it. Every reply is {"code": "0", "msg": ..., "data": ...}; a
 * refused request has another code and a message. Changes live in memory while it runs.
 * Run: ApiServer PORT DATA_FILE (port 0 takes any free port).
 */
package com.by.yuquan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    /** One call: the request's form in, the reply's data out. */
    public interface Route {
        Object handle(Map<String, String> form) throws Refused;
    }

    /** A refused request: its code and message go back to the app. */
    public static class Refused extends Exception {
        final String code;

        public Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int PAGE_SIZE = 10;

    /** The data file, changed in place by the calls. */
    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** The SMS code last sent to each mobile; a real server texts it, this one prints it. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Gson gson = new Gson();

    public ApiServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        datesFromDaysAgo(data);
        UserApi.register(this);
        ProfitApi.register(this);
        PointsApi.register(this);
        OrderApi.register(this);
        GoodsApi.register(this);
        MeApi.register(this);
    }

    /** Midnight (local time) of the day daysAgo days before today, in milliseconds. */
    public static long dayStart(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis();
    }

    /** Midnight of the first day of the month monthsAgo months before this one. */
    public static long monthStart(int monthsAgo) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(0));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -monthsAgo);
        return c.getTimeInMillis();
    }

    /**
     * The data file dates its records relative to today, so the figures of today, yesterday and
     * this month have records whenever it runs: "days_ago" becomes "created_at" and
     * "settle_days_ago" becomes "settled_at" (milliseconds, as strings; 10:00 of that day).
     */
    private static void datesFromDaysAgo(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(ApiServer::datesFromDaysAgo);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String[] key : new String[][]{{"days_ago", "created_at"}, {"settle_days_ago", "settled_at"}}) {
                if (o.has(key[0])) {
                    o.addProperty(key[1], String.valueOf(dayStart(o.get(key[0]).getAsInt()) + 10 * 3600 * 1000L));
                }
            }
            o.entrySet().forEach(entry -> datesFromDaysAgo(entry.getValue()));
        }
    }

    public void on(String path, Route route) {
        routes.put("/api" + path, route);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The signed-in user of the data file. */
    public JsonObject user() {
        return data.getAsJsonObject("user");
    }

    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Page page (from 1) of a list, PAGE_SIZE rows a page. */
    public static JsonArray page(JsonArray rows, int page) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * PAGE_SIZE; i < rows.size() && out.size() < PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** A whole number of the form, or def when it is missing or not a number. */
    public static int intOf(Map<String, String> form, String key, int def) {
        try {
            return Integer.parseInt(form.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Refuses a change to a frozen account. */
    public void checkActive() throws Refused {
        if ("frozen".equals(user().get("state").getAsString())) {
            throw new Refused("403", "账号已冻结");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        if (ex.getRequestURI().getRawQuery() != null) {
            form.putAll(parseForm(ex.getRequestURI().getRawQuery()));
        }
        JsonObject reply = new JsonObject();
        Route route = routes.get(ex.getRequestURI().getPath());
        synchronized (data) {
            try {
                if (route == null) {
                    throw new Refused("404", "没有这个接口");
                }
                Object result = route.handle(form);
                reply.addProperty("code", "0");
                reply.addProperty("msg", "ok");
                reply.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            } catch (Refused r) {
                reply.addProperty("code", r.code);
                reply.addProperty("msg", r.getMessage());
            } catch (RuntimeException e) {
                reply.addProperty("code", "500");
                reply.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        ApiServer server = new ApiServer(port, file);
        server.start();
        System.out.println("API server stand-in on http://127.0.0.1:" + server.port());
    }

    /** Serves the images the data file names (/img/...): a small PNG drawn in a colour of the name. */
    static void serveImages(ApiServer s) {
        s.http.createContext("/img/", ex -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) {
                image.setRGB(i % 8, i / 8, ex.getRequestURI().getPath().hashCode());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = ex.getResponseBody()) {
                png.writeTo(out);
            }
        });
    }
}
