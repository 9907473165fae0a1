/*
 * Reaches the current ActivityThread's main handler through reflection and installs a
 * Handler.Callback on it, so one message type is dispatched inside a try/catch while every other
 * message passes through unchanged.
 */
package com.synomex.util;

import app.log.LogHub;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityHandlerHook {
    public static boolean hookInstalled;

    /**
     * Sets a callback on ActivityThread's main handler that handles message 134 itself
     * and logs whatever it throws instead of letting it crash the process.
     */
    public static void installMessageHook() throws Exception {
        // A missing class, method or field throws here and propagates to the caller; since the
        // callback is written last, a failure leaves the handler untouched.
        Class<?> cls = Class.forName("android.app.ActivityThread");

        Method currentActivityThread = cls.getDeclaredMethod("currentActivityThread");
        Object invoke = currentActivityThread.invoke(null);
        Field declaredField = cls.getDeclaredField("mH");
        declaredField.setAccessible(true);
        final Handler handler = (Handler) declaredField.get(invoke);
        Field declaredField2 = Handler.class.getDeclaredField("mCallback");
        declaredField2.setAccessible(true);

        // Writing mCallback replaces whatever callback the handler had before.
        declaredField2.set(handler, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Returning false lets Handler.dispatchMessage go on to the handler's own
                // handleMessage as usual.
                if (message.what != 134) {
                    return false;
                }
                try {
                    // Calling handleMessage directly and then returning true keeps dispatchMessage
                    // from running it a second time; the catch also returns true, so a failing
                    // message ends after logging.
                    handler.handleMessage(message);
                    return true;
                } catch (Throwable th) {
                    LogHub.getMainLog().e(th);
                    return true;
                }
            }
        });
    }
}
