package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

/**
 * The SMS code countdown: start asks for the code through the listener, then sends what 0 with the
 * seconds left in arg1 each second, and what 1 at the end.
 */
public class CountDownTime {

    private static final int SECONDS = 60;

    private Handler handler;
    private Runnable tick;
    private int left;

    public void start(final Handler handler, OnExecuteChangeListerner listener) {
        if (tick != null) {
            return;
        }
        this.handler = handler;
        left = SECONDS;
        tick = new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain(handler, left > 0 ? 0 : 1);
                message.arg1 = left;
                handler.sendMessage(message);
                if (left > 0) {
                    left--;
                    handler.postDelayed(this, 1000);
                } else {
                    tick = null;
                }
            }
        };
        if (listener != null) {
            listener.execute();
        }
        handler.post(tick);
    }

    public void stop() {
        if (handler != null && tick != null) {
            handler.removeCallbacks(tick);
        }
        tick = null;
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
