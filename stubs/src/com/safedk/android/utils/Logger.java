// Stand-in for SafeDK's injected call logger (the SafeDK SDK is not served): writes to android.util.Log.
package com.safedk.android.utils;

public class Logger {
    public static void d(String msg) { android.util.Log.d("SafeDK", msg); }
}
