/*
 * Parcelable holder for a video detail response plus a flag. Both have defaults, so
 * VideoDetailBean() gives false and a freshly built response.
 */
package com.synomex.feature.video.data

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.video.GetVideoDetailResponseBinding

data class VideoDetailBean(
    val isUseEnterVideoInfo: Boolean = false,
    val getVideoDetail: GetVideoDetailResponseBinding = GetVideoDetailResponseBinding()
) : Parcelable {

    /**
     * The layout is the flag as Int 1 or 0, then the response; createFromParcel depends on this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUseEnterVideoInfo) 1 else 0)
        parcel.writeParcelable(getVideoDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoDetailBean> {
        override fun createFromParcel(parcel: Parcel): VideoDetailBean {
            // Any nonzero Int reads as true; a null response read back throws at the !!.
            return VideoDetailBean(
                parcel.readInt() != 0,
                parcel.readParcelable<GetVideoDetailResponseBinding>(VideoDetailBean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<VideoDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
