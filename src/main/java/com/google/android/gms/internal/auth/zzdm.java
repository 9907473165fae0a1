/*
 * Supplies a fixed value: zza() returns the object given to the constructor. Two instances are
 * equal when they hold the same reference or equal values, and the hash comes from Arrays.hashCode
 * over a one-element array, so a null value hashes to 31 * 1 + 0 = 31.
 */
package com.google.android.gms.internal.auth;

import androidx.browser.trusted.f_2;

import java.io.Serializable;
import java.util.Arrays;

final class zzdm implements Serializable, zzdj {
    final Object zza;

    public zzdm(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdm) {
            Object value = this.zza;
            Object otherValue = ((zzdm) obj).zza;
            if (value == otherValue || value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        return f_2.e(new StringBuilder("Suppliers.ofInstance("), this.zza, ")");
    }

    @Override
    public final Object zza() {
        return this.zza;
    }
}
