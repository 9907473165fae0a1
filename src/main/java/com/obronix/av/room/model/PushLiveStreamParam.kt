/*
 * Carries the H265 and H264 video push settings plus a flag choosing between them, and moves them
 * between Android components as a Parcel. Each nullable field is written as a presence int (0
 * absent, 1 present) followed by its value. ParcelCreator reads the fields back in the same order,
 * so writer and reader must change together.
 */
package com.obronix.av.room.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerializedKey

data class PushLiveStreamParam(
    /**
     * 是否支持 H265 推流
     */
    @SerializedKey("enableH265") val enableH265: Int?,
    /**
     * H265 推流配置
     */
    @SerializedKey("h265") val h265Config: VideoConfig?,
    /**
     * H264 推流配置
     */
    @SerializedKey("h264") val h264Config: VideoConfig?
) : Parcelable {

    /** The config that is pushed: H265's when enabled, else H264's. */
    val videoConfig: VideoConfig?
        get() = if (enableH265 == 1) h265Config else h264Config

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: enableH265 = 1 with both configs null writes the ints 1, 1, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (enableH265 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(enableH265)
        }
        if (h265Config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            h265Config.writeToParcel(dest, flags)
        }
        if (h264Config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            h264Config.writeToParcel(dest, flags)
        }

    }

    class ParcelCreator : Parcelable.Creator<PushLiveStreamParam> {
        /**
         * Arguments are evaluated left to right, so each presence flag is read just before its
         * value; reordering the parameters would misread the stream.
         */
        override fun createFromParcel(parcel: Parcel): PushLiveStreamParam = PushLiveStreamParam(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else VideoConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VideoConfig.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PushLiveStreamParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

}
