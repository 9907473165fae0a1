/*
 * Maps string keys to long values and moves the map through a Parcel as its size followed by key
 * and value pairs.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable

import com.zalrimex.utils.INoProguard

data class VideoProgressBean(
    val videoProgressBeanMap: HashMap<String,Long> = hashMapOf()
) : Parcelable ,INoProguard {

    /**
     * HashMap iteration gives no fixed entry order; reading back depends only on the count and on
     * each key being followed by its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videoProgressBeanMap.size)
        videoProgressBeanMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeLong(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoProgressBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VideoProgressBean {
            val size = parcel.readInt()
            // keys are taken as read, a null key is kept like the map allows
            val map = HashMap<String?, Long>(size)
            // Arguments are evaluated left to right, so each readString is paired with the
            // readLong written right after it.
            for (i in 0 until size) {
                map.put(parcel.readString(), parcel.readLong())
            }
            return VideoProgressBean(map as HashMap<String, Long>)
        }

        override fun newArray(size: Int): Array<VideoProgressBean?> {
            return arrayOfNulls(size)
        }
    }
}
