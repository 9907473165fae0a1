package com.obronix.stat.mtd

import android.os.Parcel
import android.os.Parcelable

// Written from its callers: the tree holds no DeepLinkSourceExtraMsg. It carries what the deep-link
// stat params read from it (param_json, pixel_id, url, media_source); DeeplinkSource writes and reads
// it inline, through writeToParcel and CREATOR.

/** The extra data that came with a deep link, as its stat events report it. */
data class DeepLinkSourceExtraMsg(
    val paramJson: String = "",
    val pixelId: String = "",
    val url: String = "",
    val mediaSource: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeepLinkSourceExtraMsg> {
        override fun createFromParcel(parcel: Parcel): DeepLinkSourceExtraMsg {
            return DeepLinkSourceExtraMsg(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )
        }

        override fun newArray(size: Int): Array<DeepLinkSourceExtraMsg?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paramJson)
        dest.writeString(pixelId)
        dest.writeString(url)
        dest.writeString(mediaSource)
    }
}
