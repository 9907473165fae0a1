/*
 * Carries an ordered list of string ids through an Android Parcel. writeToParcel stores the whole
 * list as one string list, and CREATOR rebuilds the bean from that single entry, so both sides
 * rely on the same one-field layout.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable

import com.zalrimex.utils.INoProguard

data class SearchHistoryBean(
    public var searchHistoryIdList: ArrayList<String> = arrayListOf()
) : Parcelable, INoProguard {

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(searchHistoryIdList)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<SearchHistoryBean> {
        public override fun createFromParcel(parcel: Parcel): SearchHistoryBean {
            // Reads the ids back in the order they were written; the cast expects a string list at
            // this parcel position.
            return SearchHistoryBean(parcel.createStringArrayList() as ArrayList<String>)
        }

        public override fun newArray(size: Int): Array<SearchHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
