/*
 * Maps a VideoInfoProto protobuf message onto a mutable data class and lets that class travel
 * through Android Parcels. Bytes, a ByteString or a parsed message reach fromProto through the
 * convert overloads and the parse helpers, which return null on malformed input. fromProto turns
 * the raw watch status into a WatchStatusBinding. writeToParcel and ParcelCreator.createFromParcel
 * form a matched pair: the reader consumes values in exactly the order the writer emits them.
 */
package com.synomex.base.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoInfoProto

data class VideoInfoBinding(
    var title: String = "",
    var coverUrl: String = "",
    var desc: String = "",
    var cid: String = "",
    var vid: Int = 0,
    var watchStatusValue: WatchStatusBinding? = null,
    var totalEpisode: Int = 0,

    var maxEpisodeCanWatch: Int = 0,
    var payEpisode: Int = 0,

    var likeCount: Int = 0,
    var viewCount: Int = 0
) : ResponseParser<VideoInfoBinding, VideoInfoProto>, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfoBinding> = ParcelCreator()

        @JvmStatic
        fun convert(bs: ByteArray): VideoInfoBinding? {
            return parseBytes(bs)
        }

        @JvmStatic
        fun convert(raw: ByteString): VideoInfoBinding? {
            return parseByteString(raw)
        }

        @JvmStatic
        fun convert(pb: VideoInfoProto): VideoInfoBinding {
            return fromProto(pb)
        }

        /**
         * The arguments follow constructor order, so maxEpisodeCanWatch comes before payEpisode
         * here, unlike in VideoDetailBinding.
         */
        fun fromProto(pb: VideoInfoProto): VideoInfoBinding {
            return VideoInfoBinding(
                pb.title,
                pb.coverUrl,
                pb.desc,
                pb.cid,
                pb.vid,
                WatchStatusBinding.fromValue(pb.watchStatus),
                pb.totalEpisode,

                pb.maxEpisodeCanWatch,
                pb.payEpisode,

                pb.likeCount,
                pb.viewCount,
            )
        }

        // Returns null when the data is not a valid message
        fun parseByteString(raw: ByteString): VideoInfoBinding? {
            // Only InvalidProtocolBufferException is caught; the stack trace is printed and
            // control falls through to the null return.
            try {
                val pb = VideoInfoProto.parseFrom(raw)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        // Returns null when the data is not a valid message
        fun parseBytes(bs: ByteArray): VideoInfoBinding? {
            try {
                val pb = VideoInfoProto.parseFrom(bs)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

    override fun parseResponse(message: VideoInfoProto): VideoInfoBinding {
        return fromProto(message)
    }

    override fun describeContents(): Int = 0

    /**
     * The layout is four strings, vid, a presence flag, an optional enum name, then five ints. Any
     * change here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(coverUrl)
        parcel.writeString(desc)
        parcel.writeString(cid)
        parcel.writeInt(vid)
        // Presence flag, followed by the enum name when set
        parcel.writeInt(if (watchStatusValue == null) 0 else 1)
        // The name is written only when the flag is 1, so a null status adds nothing after its 0
        // flag.
        watchStatusValue?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(totalEpisode)
        parcel.writeInt(maxEpisodeCanWatch)
        parcel.writeInt(payEpisode)
        parcel.writeInt(likeCount)
        parcel.writeInt(viewCount)
    }

    class ParcelCreator : Parcelable.Creator<VideoInfoBinding> {
        override fun createFromParcel(parcel: Parcel): VideoInfoBinding {
            // Each read mirrors writeToParcel in order. For a null status the reader sees flag 0
            // and skips the string read, then continues with totalEpisode. The !! operators rely
            // on the writer having stored non-null strings, which the non-null String fields
            // provide.
            return VideoInfoBinding(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else WatchStatusBinding.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<out VideoInfoBinding?> {
            return arrayOfNulls(size)
        }
    }
}
