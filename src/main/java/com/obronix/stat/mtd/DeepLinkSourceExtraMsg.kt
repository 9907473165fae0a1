package com.obronix.stat.mtd

import android.os.Parcel
import android.os.Parcelable

/**
 * The extra parameters that came with a deep link (AppsFlyer, clipboard, web view), kept as their
 * JSON for the stat events (DeeplinkSource.getSourceValue). Written inline by the sources that hold
 * it.
 */
data class DeepLinkSourceExtraMsg(val paramJson: String = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeepLinkSourceExtraMsg> {
        override fun createFromParcel(parcel: Parcel): DeepLinkSourceExtraMsg {
            return DeepLinkSourceExtraMsg(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<DeepLinkSourceExtraMsg?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paramJson)
    }
}
