/*
 * Reads the state of the active network through ConnectivityManager and its NetworkCapabilities.
 * getNetworkType reads the context that PlatformComm holds; isNetworkAvailable uses the context it
 * is given.
 */
package com.lanvalix.corelib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.lanvalix.corelib.comm.PlatformComm;

/**
 * Network state for corelib. getNetworkType gives 0 with no network, 1 for Wi-Fi, 2 for mobile and
 * 3 for any other transport.
 */
public class MNetUtils {
    public static int getNetworkType() {
        Context context = PlatformComm.context;
        // Until PlatformComm.init has set a context, the type is reported as 0, the same as no
        // network.
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return 0;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return 0;
        }
        // Wi-Fi is checked before cellular, so a network with both transports counts as 1.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 2;
        }
        return 3;
    }

    /**
     * This only checks that some network is active. It does not look at capabilities, so a network
     * that getNetworkType would report as 3 still counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetwork() != null;
    }
}
