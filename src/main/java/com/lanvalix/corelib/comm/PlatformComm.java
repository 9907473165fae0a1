package com.lanvalix.corelib.comm;

import android.content.Context;
import android.os.Handler;

/**
 * Keeps the application context and a main-thread handler for the platform calls of corelib.
 */
public class PlatformComm {
    public static Context context;
    public static Handler handler;

    public static void init(Context ctx, Handler hdl) {
        context = ctx;
        handler = hdl;
    }
}
