/*
 * Looks up package info with the given flags and drops it, so the call only matters for the
 * NameNotFoundException it can throw.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.pm.PackageManager;

public final class j {

    public static void c(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(str, packageInfoFlags);
    }
}
