/*
 * Holds video encoding settings that Gson reads by their JSON field names and that Android
 * components pass to each other as a Parcelable. VideoConfig nests an optional Resolution and an
 * optional TrafficControl, which in turn nests a minimum Resolution. Each level writes its own
 * fields and then calls the nested type's writeToParcel directly. Every nullable field is encoded
 * as a presence flag: 0 for null, or 1 followed by the value. The reading constructors must
 * therefore consume fields in exactly the order writeToParcel emits them.
 */
package com.obronix.av.room.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class VideoConfig(
    /**
     * 分辨率
     */
    @SerializedName("resolution")
    val resolution: Resolution?,
    /**
     * 帧率
     */
    @SerializedName("fps")
    val fps: Int?,

    @SerializedName("bitrate")
    val bitrate: Int?,

    /**
     * 流控参数：最低帧率、码率和分辨率
     */
    @SerializedName("trafficControl")
    val trafficControl: TrafficControl?
) : Parcelable {
    @StabilityInferred(parameters = 0)
    data class Resolution(

        @SerializedName("width")
        val width: Int?,
        @SerializedName("height")
        val height: Int?,

        /**
         * 采集宽、高
         */
        @SerializedName("captureWidth")
        val captureWidth: Int?,
        @SerializedName("captureHeight")
        val captureHeight: Int?,
    ) : Parcelable {
        /**
         * Reads four flag/value pairs in width, height, captureWidth, captureHeight order; each
         * readInt in a condition consumes the flag, and only a nonzero flag triggers the second
         * readInt for the value. Example: ints 1,720,0,1,1280,0 yield width 720, height null,
         * captureWidth 1280, captureHeight null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        ) {
        }

        /**
         * Mirrors the parcel constructor: a null field costs one int and a present field two, so a
         * fully set Resolution takes eight ints.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (width == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(width)
            }
            if (height == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(height)
            }
            if (captureWidth == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(captureWidth)
            }
            if (captureHeight == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(captureHeight)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that the Parcelable machinery finds it as the static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<Resolution> {
            override fun createFromParcel(parcel: Parcel): Resolution {
                return Resolution(parcel)
            }

            override fun newArray(size: Int): Array<Resolution?> {
                return arrayOfNulls(size)
            }
        }



    }

    /**
     * After this level's flag, the nested Resolution and TrafficControl are read inline by their
     * parcel constructors, without going through their CREATOR, which matches the
     * flag-then-writeToParcel layout below.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Resolution(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else TrafficControl(parcel),
    ) {
    }

    /**
     * Writes resolution, fps, bitrate and trafficControl in that order; reordering them here
     * without changing the parcel constructor would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (resolution == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resolution.writeToParcel(dest, flags)
        }
        if (fps==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fps)
        }
        if (bitrate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bitrate)
        }
        if (trafficControl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trafficControl.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoConfig> {
        override fun createFromParcel(parcel: Parcel): VideoConfig {
            return VideoConfig(parcel)
        }

        override fun newArray(size: Int): Array<VideoConfig?> {
            return arrayOfNulls(size)
        }
    }



    @StabilityInferred(parameters = 0)
    data class TrafficControl(

        @SerializedName("minFps")
        val minFps: Int?,
        @SerializedName("minBitrate")
        val minBitrate: Int?,
        @SerializedName("minResolution")
        val minResolution: Resolution?
    ) : Parcelable {
        /**
         * minResolution is read as a nested Resolution, so its four flag/value pairs follow the
         * minBitrate pair directly.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Resolution(parcel),
        ) {
        }

        /**
         * A TrafficControl with every field null writes just three zero flags.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (minFps == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(minFps)
            }
            if (minBitrate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(minBitrate)
            }
            if (minResolution == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                minResolution.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TrafficControl> {
            override fun createFromParcel(parcel: Parcel): TrafficControl {
                return TrafficControl(parcel)
            }

            override fun newArray(size: Int): Array<TrafficControl?> {
                return arrayOfNulls(size)
            }
        }


    }

}
