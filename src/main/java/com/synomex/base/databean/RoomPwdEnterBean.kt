/*
 * Wraps a string-to-string map and parcels it as an entry count followed by alternating key and
 * value strings. createFromParcel reads the count, then reads that many key/value pairs into a new
 * HashMap.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard

data class RoomPwdEnterBean(
    val enterRoomPwdMap: HashMap<String, String> = HashMap()
) : Parcelable, INoProguard {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPwdEnterBean> {
            override fun createFromParcel(parcel: Parcel): RoomPwdEnterBean {
                val size = parcel.readInt()
                // The map is presized with the read count. A count of 0 skips the loop and yields
                // an empty map.
                val map = HashMap<String, String>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    // Entries are stored as read, null key or value included
                    @Suppress("UNCHECKED_CAST")
                    (map as HashMap<String?, String?>)[key] = value
                }
                return RoomPwdEnterBean(
                    enterRoomPwdMap = map
                )
            }

            override fun newArray(size: Int): Array<RoomPwdEnterBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that the reader knows how many pairs follow. For example, two
        // entries write 2, k1, v1, k2, v2.
        parcel.writeInt(enterRoomPwdMap.size)
        for ((key, value) in enterRoomPwdMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }
}
