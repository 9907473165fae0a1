/*
 * Lists three watch states, each carrying an integer code, and lets them travel in a Parcel, where
 * the CREATOR must read exactly the single string that writeToParcel writes.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable

enum class WatchStatusBinding(val value: Int) : Parcelable {
    NOT_START(0),
    WATCHING(1),
    FINISH(2);

    override fun describeContents(): Int = 0

    // Written by name; read back with valueOf.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchStatusBinding> = object : Parcelable.Creator<WatchStatusBinding> {
            override fun createFromParcel(parcel: Parcel): WatchStatusBinding {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WatchStatusBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromValue(value: Int): WatchStatusBinding? = when (value) {
            0 -> NOT_START
            1 -> WATCHING
            2 -> FINISH
            else -> null
        }
    }
}
