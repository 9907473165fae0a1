/*
 * Builds ApplicationInfoFlags with no flag bits set; this flags type exists only from API 33.
 */
package com.obronix.liveness.core;

import android.content.pm.PackageManager;

public final class PackageFlagsUtils {
    public static final PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }
}
