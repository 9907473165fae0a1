/*
 * Holds five optional integer settings that Gson maps from JSON keys through SerializedName, and
 * that can be passed through Parcels. Each field is written in declaration order as a presence
 * flag: 0 for null, or 1 followed by the value. CREATOR reads five flag/value groups in that same
 * order, so adding or reordering a field means editing both sides.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName as SerializedKey

data class RegionLiveModeBean(
    @field:SerializedKey("mode")
    var mode: Int? = null,
    @field:SerializedKey("strengthen_create_style")
    var strengthenCreateStyle: Int? = null,
    @field:SerializedKey("follow_jump")
    var followJump: Int? = null,
    @field:SerializedKey("tab")
    var tab: Int? = null,
    @field:SerializedKey("important")
    var important: Int? = null,
) :
    INoProguard, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegionLiveModeBean> {
            override fun createFromParcel(parcel: Parcel): RegionLiveModeBean {
                // Arguments are evaluated left to right, matching the write order. Each readInt
                // reads a flag, and only a nonzero flag triggers a second read for the value. A
                // null field therefore consumes one int and a set field two; for example, mode = 3
                // reads 1, then 3.
                return RegionLiveModeBean(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<RegionLiveModeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mode == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(
            mode!!
        )
        }
        if (strengthenCreateStyle == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(
            strengthenCreateStyle!!
        )
        }
        if (followJump == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(
            followJump!!
        )
        }
        if (tab == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(
            tab!!
        )
        }
        if (important == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(
            important!!
        )
        }
    }
}
