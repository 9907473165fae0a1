/*
 * Converts a flag's raw Base64 string into a value: the text is decoded with Base64.decode and the
 * bytes are passed to zzhr.zzk. Malformed Base64, which raises IllegalArgumentException, or an
 * IOException from zzk is logged with the flag's name and yields null.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import androidx.activity.result.b_2;

import java.io.IOException;

final class zzcy extends zzdc {
    final zzhu zza;

    public zzcy(zzcz source, String str, Object obj, boolean ignored, zzhu converter, byte[] bArr) {
        super(source, "getTokenRefactor__blocked_packages", obj, true, null);
        this.zza = converter;
    }

    @Override
    public final Object zza(Object obj) {
        try {
            return zzhr.zzk(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException unused) {
            Log.e("PhenotypeFlag", b_2.h("Invalid byte[] value for ", zzc(), ": ").append((String) obj).toString());
            return null;
        }
    }
}
