/*
 * Holds two share counters and passes them through a Parcel as two ints.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable

import com.zalrimex.utils.INoProguard

data class ShareCoinBean(
    val share_coin_count: Int = 0,
    val share_day_limit_count: Int = 0
) : Parcelable ,INoProguard{

    /**
     * createFromParcel reads in this same order, share_coin_count first and then
     * share_day_limit_count; changing only one side would silently swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(share_coin_count)
        parcel.writeInt(share_day_limit_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareCoinBean> {
        override fun createFromParcel(parcel: Parcel): ShareCoinBean {
            return ShareCoinBean(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ShareCoinBean?> {
            return arrayOfNulls(size)
        }
    }
}
