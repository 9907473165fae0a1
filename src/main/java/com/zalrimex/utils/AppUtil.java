/*
 * Reads PackageInfo from the PackageManager with flags 0. packageInfo turns NameNotFoundException
 * into null, and each public method maps that null to false, "" or 0, so callers never see the
 * exception.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtil {
    private AppUtil() {
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True exactly when the PackageManager knows a package of this name on the device.
     */
    public static boolean isApkInstall(Context context, String packageName) {
        return packageInfo(context, packageName) != null;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }
}
