/*
 * Maps string keys to lists of ints and flattens that map into a Parcel as an entry count followed
 * by length-prefixed entries. createFromParcel reads the values back in the same sequence to
 * rebuild the map.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable

import com.zalrimex.utils.INoProguard

data class VideoCollectionWatchBean(
    val videoProgressBeanMap: HashMap<String,List<Int>> = hashMapOf()
) : Parcelable ,INoProguard {

    /**
     * The layout is the map size, then for each entry its key, its list length and that many ints;
     * for example {"a"=[5,9]} becomes 1, "a", 2, 5, 9.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videoProgressBeanMap.size)
        videoProgressBeanMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(value.size)
            value.forEach { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoCollectionWatchBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VideoCollectionWatchBean {
            val size = parcel.readInt()
            // keys are taken as read, a null key is kept like the map allows
            val map = HashMap<String?, List<Int>>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val valueSize = parcel.readInt()
                // The list is presized from its stored length and filled with exactly that many
                // ints, which leaves the parcel position on the next key.
                val valueList = ArrayList<Int>(valueSize)
                for (j in 0 until valueSize) {
                    valueList.add(parcel.readInt())
                }
                map.put(key, valueList)
            }
            return VideoCollectionWatchBean(map as HashMap<String, List<Int>>)
        }

        override fun newArray(size: Int): Array<VideoCollectionWatchBean?> {
            return arrayOfNulls(size)
        }
    }
}
