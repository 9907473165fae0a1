/*
 * Carries string ids as a read-only List<String> through a Parcel. It uses the same single
 * string-list layout as SearchHistoryBean, with CREATOR rebuilding the bean from the list that
 * writeToParcel stored.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable

import com.zalrimex.utils.INoProguard

data class VideoSearchHistoryBean(
    public var videoSearchHistoryIdList: List<String> = arrayListOf()
) : Parcelable, INoProguard {

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(videoSearchHistoryIdList)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<VideoSearchHistoryBean> {
        public override fun createFromParcel(parcel: Parcel): VideoSearchHistoryBean {
            // Reads the ids back in written order; createStringArrayList builds a new ArrayList
            // from the parcel.
            return VideoSearchHistoryBean(parcel.createStringArrayList() as List<String>)
        }

        public override fun newArray(size: Int): Array<VideoSearchHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
