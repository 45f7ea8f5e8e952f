package com.by.yuquan.app.base.appupdate;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Checks the server for a newer app version and downloads it.
 */
public class UpdateAppUtil {

    private static UpdateAppUtil instance;

    private Context context;
    /** The apk of the newer version the last check found, or null. */
    private String apkUrl;

    public static synchronized UpdateAppUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateAppUtil();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * With download false, asks the server for the newest version and sends what 0 to the handler
     * when it is newer than this app, 201 otherwise. With download true, downloads the apk the
     * last check found through Android's DownloadManager.
     */
    public void updateApp(boolean download, final Handler handler) {
        if (download) {
            if (apkUrl == null) {
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            return;
        }
        MySelfService.getInstance(context).getNewVersion(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                HashMap data = reply.get("data") instanceof HashMap ? (HashMap) reply.get("data") : null;
                boolean newer = data != null && isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                apkUrl = newer ? String.valueOf(data.get("url")) : null;
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
            }

            @Override
            public void fail(HashMap reply) {
                if (handler != null) {
                    handler.sendEmptyMessage(201);
                }
            }
        }, null));
    }

    /** Compares dotted versions part by part: "1.10.0" is newer than "1.9". */
    static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
