/*
 * Parses a flag's raw string into a Long; text that is not a valid decimal long, such as "12a", is
 * logged with the flag's name and yields null instead of throwing.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.activity.result.b_2;

final class zzcv extends zzdc {
    public zzcv(zzcz source, String str, Long l, boolean ignored) {
        super(source, str, l, true, null);
    }

    @Override
    public final Object zza(Object obj) {
        try {
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", b_2.h("Invalid long value for ", zzc(), ": ").append((String) obj).toString());
        }
        return null;
    }
}
