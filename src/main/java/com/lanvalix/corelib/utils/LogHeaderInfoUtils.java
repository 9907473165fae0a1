/*
 * Collects device and package facts into a map. Brand, model, Android release, SDK level and
 * package name come from Build and the context. Version name and code come from the
 * PackageManager.
 */
package com.lanvalix.corelib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and package facts written at the head of each log file.
 */
public class LogHeaderInfoUtils {
    public static Map<String, Object> getHeaders(Context context) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("brand", Build.BRAND);
        headers.put("model", Build.MODEL);
        headers.put("os", "Android " + Build.VERSION.RELEASE);
        headers.put("sdk", Build.VERSION.SDK_INT);
        headers.put("package", context.getPackageName());
        // If the package lookup throws, the two version keys are left out and the other entries
        // are still returned.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            headers.put("versionName", info.versionName);
            // The value is the int versionCode field of PackageInfo.
            headers.put("versionCode", info.versionCode);
        } catch (Exception ignored) {
        }
        return headers;
    }
}
