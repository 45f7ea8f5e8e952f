package com.by.yuquan.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Starts the API server stand-in on a free port with a fresh copy of its data, and points the app
 * at it as the 服务IP设置 custom address does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected ApiServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0, Paths.get("stubs/server/data.json"));
        server.start();
        app = RuntimeEnvironment.getApplication();
        Url.getInstance().BASEURL = "http://127.0.0.1:" + server.port();
        Url.getInstance().setAttributeValue();
        // The fast-click window is static and the clock starts anew with each test.
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    @After
    public void stopServer() {
        idle();
        server.stop();
    }

    /** Caches the server's user as USERINFO, as a sign-in does. */
    protected void signIn() {
        HashMap[] reply = new HashMap[1];
        LoginService.getInstance(app).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                reply[0] = map;
            }

            @Override
            public void fail(HashMap map) {
            }
        }, null));
        waitFor(() -> reply[0] != null);
        SharedPreferencesUtils.put(app, "USERINFO", new Gson().toJson(reply[0].get("data")));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server replies come from a worker). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A tap after the fast-click window has passed. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    protected static String text(View view) {
        return String.valueOf(((android.widget.TextView) view).getText());
    }
}
