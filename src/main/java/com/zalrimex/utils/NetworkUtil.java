/*
 * Reads the capabilities of the system's active network. capabilities returns null for a null
 * context, a missing ConnectivityManager or no active network, and both public methods treat that
 * null as no network.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The kind of the active network: "wifi", "mobile", "ethernet", "other", or "none".
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return null;
        }
        // getActiveNetwork is asked twice. If the network drops in between, getNetworkCapabilities
        // gives null, which callers read as none.
        return cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    public static String getNetType(Context context) {
        NetworkCapabilities caps = capabilities(context);
        if (caps == null) {
            return "none";
        }
        // The checks run in this order, so a network with both Wi-Fi and cellular transports
        // reports wifi.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    public static boolean isNetworkAvailable() {
        return capabilities(AppContext.get()) != null;
    }
}
