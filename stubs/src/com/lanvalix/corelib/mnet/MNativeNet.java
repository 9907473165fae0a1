/*
 * Stand-in for corelib's MNativeNet, which loads the native network library (libmnet). That library
 * is not available here, so init only keeps the context; the ConnectionsManager natives stay unlinked.
 */
package com.lanvalix.corelib.mnet;

import android.content.Context;

public class MNativeNet {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
