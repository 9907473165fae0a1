package com.zalrimex.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * A HandlerThread whose messages go to one callback.
 */
public class WrapHandlerThread extends HandlerThread {
    private final Handler.Callback callback;
    private Handler handler;

    public WrapHandlerThread(String name, Handler.Callback callback) {
        super(name);
        this.callback = callback;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(getLooper(), callback);
        }
        return handler;
    }

    /** Sends the message to the callback on this thread after delayMillis. */
    public void send(Message message, long delayMillis) {
        handler().sendMessageDelayed(message, delayMillis);
    }
}
