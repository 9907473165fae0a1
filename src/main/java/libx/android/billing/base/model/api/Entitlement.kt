/*
 * Immutable entitlement record covering channel, product, offer, plan, expiration and renewal
 * status, which can be sent through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree on field order and types.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable

public data class Entitlement(
    public val channelId: Int,
    public val productId: String,
    public val offerId: String,
    public val planId: String,
    public val expiration: Long,
    public val renewalStatus: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is Int, three Strings, Long, Int, and it must match the reads in
     * createFromParcel. Reordering either side would silently put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channelId)
        parcel.writeString(productId)
        parcel.writeString(offerId)
        parcel.writeString(planId)
        parcel.writeLong(expiration)
        parcel.writeInt(renewalStatus)
    }

    public companion object CREATOR : Parcelable.Creator<Entitlement> {
        override fun createFromParcel(parcel: Parcel): Entitlement {
            // A null string read falls back to "", which keeps the non-null String properties
            // valid.
            return Entitlement(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Entitlement?> {
            return arrayOfNulls(size)
        }
    }
}
