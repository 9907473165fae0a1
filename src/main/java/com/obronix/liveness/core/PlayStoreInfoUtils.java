/*
 * Looks up the ApplicationInfo of the package named com.android.vending with the given flags; when
 * that package is not installed, getApplicationInfo throws NameNotFoundException, which callers
 * must handle.
 */
package com.obronix.liveness.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PlayStoreInfoUtils {
    public static final ApplicationInfo getPlayStoreInfo(PackageManager packageManager, PackageManager.ApplicationInfoFlags applicationInfoFlags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo("com.android.vending", applicationInfoFlags);
    }
}
