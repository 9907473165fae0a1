/*
 * Holds seven optional values and makes them Parcelable so they can be passed between Android
 * components. writeToParcel stores the fields in declaration order, and the parcel constructor
 * reads them back in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.synomex.feature.wallet.paypanel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrimex.utils.INoProguard

@Keep
data class PayLoad(
    val cid: String? = null,
    val vid: Int? = null,
    val game_name: String? = null,
    val room_id: String? = null,
    val from: String? = null,
    var from_page_second: Int? = null,
    var subs_type: Int? = null,
) : Parcelable, INoProguard {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The write order must match the constructor's read order exactly; reordering either side
     * shifts every later field onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        // For example, vid = 5 writes 1 then 5, while a null vid writes only 0, so the reader
        // consumes one or two ints.
        vid?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(game_name)
        parcel.writeString(room_id)
        parcel.writeString(from)
        from_page_second?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        subs_type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayLoad> {
        override fun createFromParcel(parcel: Parcel): PayLoad {
            return PayLoad(parcel)
        }

        override fun newArray(size: Int): Array<PayLoad?> {
            return arrayOfNulls(size)
        }
    }
}
