/*
 * Asks ContextCompat.checkSelfPermission for each permission and stops at the first one that is
 * denied.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime-permission checks.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * True only when every permission of the group is granted.
     */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        // An empty array skips the loop and gives true; a null array throws NullPointerException.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
