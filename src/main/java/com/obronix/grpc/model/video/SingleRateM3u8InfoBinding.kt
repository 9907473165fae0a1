/*
 * Holds one stream variant's bandwidth, width, height, URL and default flag, filled from a
 * VideoStreamInfo protobuf message and passed between Android components as a Parcelable.
 * parseResponse and every convert overload end in fromProto, which copies the five fields onto a
 * fresh default instance. The byte-based overloads parse first and return null instead of throwing
 * when the bytes are malformed. writeToParcel and ParcelCreator must handle the fields in the same
 * order, since a Parcel carries no field names.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoStreamInfo
import parser.ResponseParser

/**
 * 码率信息
 */
data class SingleRateM3u8InfoBinding(
    var bandwidth: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var url: String = "",
    var isDefault: Boolean = false
) : ResponseParser<SingleRateM3u8InfoBinding, VideoStreamInfo>,
    Parcelable {

    override fun parseResponse(message: VideoStreamInfo): SingleRateM3u8InfoBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(info: VideoStreamInfo) = fromProto(info)

        @JvmStatic
        fun convert(raw: ByteString): SingleRateM3u8InfoBinding? = try {
            val proto = VideoStreamInfo.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            // Malformed input is only logged here, so callers of the byte overloads must check for
            // null.
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): SingleRateM3u8InfoBinding? = try {
            val proto = VideoStreamInfo.parseFrom(raw)
            fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: VideoStreamInfo) = SingleRateM3u8InfoBinding().apply {
            bandwidth = pb.bandwidth
            width = pb.width
            height = pb.height
            url = pb.url
            isDefault = pb.isDefault
        }

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SingleRateM3u8InfoBinding> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bandwidth)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(url)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel reads any
        // nonzero value back as true.
        dest.writeInt(if (isDefault) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<SingleRateM3u8InfoBinding> {
        /**
         * Reads in exactly the order writeToParcel wrote: long, int, int, string, int. Because url
         * is a non-null String, a parcel written by writeToParcel always holds a string where
         * readString()!! expects one.
         */
        override fun createFromParcel(parcel: Parcel): SingleRateM3u8InfoBinding =
            SingleRateM3u8InfoBinding(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SingleRateM3u8InfoBinding?> = arrayOfNulls(size)
    }
}
