/*
 * On API 25 only, once at class load, looks up Toast's mTN field and the mHandler field declared
 * on mTN's type. Both lookups are made accessible and exposed as static fields, which stay null on
 * every other API level or when a lookup fails. SafeToastHandler wraps another Handler: messages
 * it dispatches end in the wrapped handler's handleMessage.
 */
package com.synomex.base.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastReflection {
    public static final Field toastHandlerField;
    public static final Field toastTnField;

    // On API 25 the toast's internal handler is reached through reflection.
    static {
        Field tnField = null;
        Field handlerField = null;
        if (Build.VERSION.SDK_INT == 25) {
            try {
                Field declaredField = Toast.class.getDeclaredField("mTN");
                // tnField is assigned before the mHandler lookup. If only that second lookup
                // fails, toastTnField is non-null while toastHandlerField stays null, so callers
                // must check each field separately.
                tnField = declaredField;
                declaredField.setAccessible(true);
                Class<?> type = declaredField.getType();
                Field declaredField2 = type.getDeclaredField("mHandler");
                handlerField = declaredField2;
                declaredField2.setAccessible(true);
            } catch (Exception unused) {
            }
        }
        toastTnField = tnField;
        toastHandlerField = handlerField;
    }

    // Swallows exceptions thrown while dispatching messages to the wrapped handler.
    public static final class SafeToastHandler extends Handler {
        public final Handler target;

        public SafeToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public final void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            // super.dispatchMessage calls handleMessage for messages with no callback of their
            // own, since this handler sets no Callback. Forwarding here therefore routes those
            // messages into target inside the try block above.
            this.target.handleMessage(msg);
        }

    }
}
