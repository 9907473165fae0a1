/*
 * Maps a VideoItem protobuf message into a mutable video detail data class, and lets that class
 * travel between Android components as a Parcelable. Raw bytes or a ByteString are parsed into a
 * VideoItem and passed to the object overload, which copies each field and turns the numeric video
 * type into a VideoTypeBinding. writeToParcel and ParcelCreator.createFromParcel must handle the
 * same fields in the same order, since a Parcel carries no field names.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoItem
import parser.ResponseParser

/**
 *<pre>
 * 获取视频详情响应体
 * </pre>
 */
data class VideoDetailBinding(
    var title : String = "", 
    var coverUrl : String = "", 
    var desc : String = "", 
    var cid : String = "", 
    var totalEpisode : Int = 0, 
    var payEpisode : Int = 0, 
    var maxEpisodeCanWatch : Int = 0, 
    var collected : Boolean = false, 
    var collectedNum : Long = 0, 
    var hasPreview : Boolean = false, 
    var videoTypeValue : VideoTypeBinding? = null, 
) : ResponseParser<VideoDetailBinding, VideoItem>, Parcelable {

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetailBinding> = ParcelCreator()

        /**
         * Yields null on malformed input; the InvalidProtocolBufferException is printed, not
         * rethrown.
         */
        @JvmStatic
        fun convert(raw: ByteArray):VideoDetailBinding? {
            try {
                val lb: VideoItem? = VideoItem.parseFrom(raw)
                return convert(pb = lb!!)
            } catch (e: InvalidProtocolBufferException) {
                 e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString):VideoDetailBinding? {
            try {
                val lb: VideoItem? = VideoItem.parseFrom(raw)
                return convert(pb = lb!!)
            } catch (e: InvalidProtocolBufferException) {
                 e.printStackTrace()
            }
            return null
        }

        /**
         * The numeric type goes through VideoTypeBinding.fromValue, and its result is stored as is
         * in a nullable field.
         */
        @JvmStatic
        fun convert(pb: VideoItem):VideoDetailBinding {
            return VideoDetailBinding(
                title = pb.title, 
 
                coverUrl = pb.coverUrl, 
 
                desc = pb.desc, 
 
                cid = pb.cid, 
 
                totalEpisode = pb.totalEpisode, 
 
                payEpisode = pb.payEpisode, 
 
                maxEpisodeCanWatch = pb.maxEpisodeCanWatch, 
 
                collected = pb.collected, 
 
                collectedNum = pb.collectedNum, 
 
                hasPreview = pb.hasPreview, 
 
                videoTypeValue = VideoTypeBinding.fromValue(pb.videoTypeValue), 
            )
        }

    }

	override fun parseResponse(message: VideoItem): VideoDetailBinding {
		return convert(message)
	}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(coverUrl)
        out.writeString(desc)
        out.writeString(cid)
        out.writeInt(totalEpisode)
        out.writeInt(payEpisode)
        out.writeInt(maxEpisodeCanWatch)
        // Booleans travel as ints: true becomes 1 and false becomes 0, and the reader maps any
        // non-zero value back to true.
        out.writeInt(if (collected) 1 else 0)
        out.writeLong(collectedNum)
        out.writeInt(if (hasPreview) 1 else 0)
        // A presence marker comes first: 1 followed by the type's name when a type is set, or just
        // 0 when it is null, so the reader knows whether a string follows.
        videoTypeValue?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
    }

    class ParcelCreator : Parcelable.Creator<VideoDetailBinding> {
        override fun createFromParcel(parcel: Parcel): VideoDetailBinding {
            // Reads must mirror writeToParcel exactly; the four strings are asserted non-null
            // because writeToParcel writes them from non-null String fields.
            return VideoDetailBinding(
                title = parcel.readString()!!, 
 
                coverUrl = parcel.readString()!!, 
 
                desc = parcel.readString()!!, 
 
                cid = parcel.readString()!!, 
 
                totalEpisode = parcel.readInt(), 
 
                payEpisode = parcel.readInt(), 
 
                maxEpisodeCanWatch = parcel.readInt(), 
 
                collected = parcel.readInt() != 0, 
 
                collectedNum = parcel.readLong(), 
 
                hasPreview = parcel.readInt() != 0, 
 
                videoTypeValue = if (parcel.readInt() == 0) null else VideoTypeBinding.valueOf(parcel.readString()!!), 
            )
        }

        /**
         * The framework uses this to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<VideoDetailBinding?> {
            return arrayOfNulls(size)
        }
    }
}
