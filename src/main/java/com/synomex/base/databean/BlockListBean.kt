/*
 * Flattens the blocked uids into one long array for a Parcel and rebuilds a fresh ArrayList from
 * that array when reading it back.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard

/** The uids the signed-in user blocked, as the server last listed them (ImChatInfo.blockListItem). */
data class BlockListBean(
    var blockList: ArrayList<Long> = arrayListOf()
) : Parcelable, INoProguard {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a single long array, so an empty list writes only its zero
        // length.
        parcel.writeLongArray(blockList.toLongArray())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BlockListBean> {
        /**
         * A null array reads back as an empty list, and the result is a new ArrayList that the
         * caller may change.
         */
        override fun createFromParcel(parcel: Parcel): BlockListBean =
            BlockListBean(ArrayList((parcel.createLongArray() ?: LongArray(0)).toList()))

        override fun newArray(size: Int): Array<BlockListBean?> = arrayOfNulls(size)
    }
}
