/*
 * Turns a flag's raw string into a Boolean by matching it against two patterns on zzcb: a match on
 * the first gives true, a match on the second gives false, checked in that order. Any other string
 * is logged with the flag's name and gives null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.activity.result.b_2;

final class zzcw extends zzdc {
    public zzcw(zzcz source, String str, Boolean bool, boolean ignored) {
        super(source, str, bool, true, null);
    }

    @Override
    public final Object zza(Object obj) {
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(true);
        }
        if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(false);
        }
        Log.e("PhenotypeFlag", b_2.h("Invalid boolean value for ", zzc(), ": ").append((String) obj).toString());
        return null;
    }
}
