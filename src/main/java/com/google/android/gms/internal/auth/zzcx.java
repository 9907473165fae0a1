/*
 * Parses a flag's raw string into a Double with Double.parseDouble, so forms such as "1e3" or "
 * 2.5 " are accepted; unparsable text is logged with the flag's name and yields null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.activity.result.b_2;

final class zzcx extends zzdc {
    public zzcx(zzcz source, String str, Double d, boolean ignored) {
        super(source, str, d, true, null);
    }

    @Override
    public final Object zza(Object obj) {
        try {
            return Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", b_2.h("Invalid double value for ", zzc(), ": ").append((String) obj).toString());
        }
        return null;
    }
}
