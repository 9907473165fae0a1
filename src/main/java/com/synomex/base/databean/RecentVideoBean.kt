/*
 * Pairs a video's info with a last-episode flag and parcels them: the video info is written first
 * as a nested Parcelable, then the flag as 1 or 0.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.video.VideoInfoBinding

data class RecentVideoBean(val videoInfo: VideoInfoBinding, val isLastEpisode: Boolean) :
    Parcelable, INoProguard {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentVideoBean> {
            override fun createFromParcel(parcel: Parcel): RecentVideoBean {
                // The video info is loaded with this class's class loader and must come back
                // non-null, or the !! throws. Any nonzero int read for the flag means true.
                return RecentVideoBean(
                    parcel.readParcelable<VideoInfoBinding>(RecentVideoBean::class.java.classLoader)!!,
                    parcel.readInt().takeIf { it != 0 } != null
                )
            }

            override fun newArray(size: Int): Array<RecentVideoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(videoInfo, flags)
        parcel.writeInt(if (isLastEpisode) 1 else 0)
    }
}
