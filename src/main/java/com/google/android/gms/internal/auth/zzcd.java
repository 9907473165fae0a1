/*
 * Holds a non-null Context and an optional overrides value as an immutable pair, with value-based
 * equality, hashing and a readable string form. The constructor rejects a null context, so zza()
 * never returns null, while zzb() may. equals compares against any zzda through its zza() and
 * zzb() accessors, so an instance can equal another subclass holding the same pair.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import app.avatar.model.ToStringBuilder;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, zzdj hermeticFileOverrides) {
        if (context != null) {
            this.zza = context;
            this.zzb = hermeticFileOverrides;
            return;
        }
        throw new NullPointerException("Null context");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            if (this.zza.equals(other.zza())) {
                zzdj overrides = this.zzb;
                if (overrides == null ? other.zzb() == null : overrides.equals(other.zzb())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is mixed first, then XORed with the overrides hash, using 0 for a null
        // overrides so that instances equal under equals still hash alike.
        int hashCode = (this.zza.hashCode() ^ 1000003) * 1000003;
        zzdj overrides = this.zzb;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        return ToStringBuilder.concat("FlagsContext{context=", this.zza.toString(), ", hermeticFileOverrides=", String.valueOf(this.zzb), "}");
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }
}
