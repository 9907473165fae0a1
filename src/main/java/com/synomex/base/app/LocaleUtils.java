/*
 * Returns the first entry of the system locale list, or Locale.getDefault() if reading that list
 * throws anything.
 */
package com.synomex.base.app;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUtils {
    public static Locale getCurrentLocale() {
        try {
            return LocaleList.getDefault().get(0);
        } catch (Throwable unused) {
            return Locale.getDefault();
        }
    }
}
