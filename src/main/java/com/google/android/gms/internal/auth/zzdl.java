/*
 * The first thread past both checks of the volatile flag zzb runs the delegate inside the
 * synchronized block; later callers read the cached zzc without locking.
 */
package com.google.android.gms.internal.auth;

import androidx.browser.trusted.f_2;

// Computes the delegate's value once, then drops the delegate.
final class zzdl implements zzdj {
    volatile boolean zzb;
    Object zzc;
    volatile zzdj zza;

    public zzdl(zzdj supplier) {
        // getClass() makes a null supplier fail here with NullPointerException rather than at
        // first use.
        supplier.getClass();
        this.zza = supplier;
    }

    @Override
    public final String toString() {
        String str = "<supplier that returned ";
        Object obj = this.zza;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (obj == null) {
            obj = f_2.e(new StringBuilder(str), this.zzc, ">");
        }
        return f_2.e(sb, obj, ")");
    }

    @Override
    public final Object zza() {
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    zzdj supplier = this.zza;
                    supplier.getClass();
                    Object value = supplier.zza();
                    // zzc is written before the volatile zzb is set, so any thread that sees zzb
                    // true also sees the value; once zza is cleared, toString shows the cached
                    // value.
                    this.zzc = value;
                    this.zzb = true;
                    this.zza = null;
                    return value;
                }
            }
        }
        return this.zzc;
    }
}
