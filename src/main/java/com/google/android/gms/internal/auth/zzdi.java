/*
 * Wraps one present value, so zzb() returns true and zza() returns that value. Two instances are
 * equal when their values are equal, and the hash is the value's hash plus a fixed offset, so
 * equal values hash alike; equals and hashCode both dereference the value.
 */
package com.google.android.gms.internal.auth;

import androidx.browser.trusted.f_2;

final class zzdi extends zzdh {
    private final Object zza;

    public zzdi(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return f_2.e(new StringBuilder("Optional.of("), this.zza, ")");
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
