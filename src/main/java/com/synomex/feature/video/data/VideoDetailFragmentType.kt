/*
 * Parcelable sealed type describing how a detail fragment is opened: either the Default singleton
 * or PlayFrom with optional video info. Each variant writes and reads its own layout through its
 * own CREATOR.
 */
package com.synomex.feature.video.data

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.video.VideoInfoBinding

sealed class VideoDetailFragmentType : Parcelable {

    object Default : VideoDetailFragmentType() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // One Int is written, and createFromParcel reads it back and discards it.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                parcel.readInt() // 需要与writeToParcel对应
                // Returning the existing object keeps Default a single instance after unparceling,
                // so identity checks still hold.
                return Default
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PlayFrom(
        val videoInfo: VideoInfoBinding? = null
    ) : VideoDetailFragmentType() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null videoInfo is allowed; readParcelable then returns null, restoring
            // PlayFrom(null).
            parcel.writeParcelable(videoInfo, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PlayFrom> {
            override fun createFromParcel(parcel: Parcel): PlayFrom {
                // No !! here, because videoInfo is nullable, unlike the required fields in the
                // sibling classes.
                return PlayFrom(parcel.readParcelable(PlayFrom::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<PlayFrom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
