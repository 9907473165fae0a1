package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SubtitleTrack
import com.synomex.protobuf.VideoPlayInfo
import com.synomex.protobuf.VideoStreamInfo
import parser.ResponseParser

/**
 * Playback data copied from a VideoPlayInfo message, which can also travel between Android
 * components as a Parcelable.
 */
data class LinkInfoBinding(
    var videoLink: String = "",
    var captionsLink: String = "",
    var token: String = "",
    var langCaptionListList: List<LangCaptionInfoBinding> = emptyList(),
    var validityPeriod: Long = 0L,
    var videoLinkM3u8: String = "",
    var cid: String = "",
    var vid: Int = 0,
    var multiRateM3u8: String = "",
    var cover: String = "",
    var singleRateM3U8ListList: List<SingleRateM3u8InfoBinding> = emptyList()
) : ResponseParser<LinkInfoBinding, VideoPlayInfo>, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The read order in CREATOR must match this write order field by field, because a Parcel holds
     * no field names. Nested items are written inline rather than as parcelables, so the reader
     * calls each nested CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoLink)
        dest.writeString(captionsLink)
        dest.writeString(token)
        dest.writeInt(langCaptionListList.size)
        langCaptionListList.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(validityPeriod)
        dest.writeString(videoLinkM3u8)
        dest.writeString(cid)
        dest.writeInt(vid)
        dest.writeString(multiRateM3u8)
        dest.writeString(cover)
        dest.writeInt(singleRateM3U8ListList.size)
        singleRateM3U8ListList.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Ignores this instance's current values and returns a new object built from the message.
     */
    override fun parseResponse(message: VideoPlayInfo): LinkInfoBinding =
        fromProto(message)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkInfoBinding> = object : Parcelable.Creator<LinkInfoBinding> {
            override fun createFromParcel(parcel: Parcel): LinkInfoBinding {
                // Kotlin evaluates named arguments in the order they are written, so this list
                // must stay in the same order as writeToParcel. The non-null assertions rely on
                // every String field being non-null when written.
                return LinkInfoBinding(
                    videoLink = parcel.readString()!!,
                    captionsLink = parcel.readString()!!,
                    token = parcel.readString()!!,
                    // Each list is written as its size followed by the elements
                    langCaptionListList = List(parcel.readInt()) {
                        // No class loader or null marker is read here, which matches the inline
                        // write of each element.
                        LangCaptionInfoBinding.CREATOR.createFromParcel(parcel)
                    },
                    validityPeriod = parcel.readLong(),
                    videoLinkM3u8 = parcel.readString()!!,
                    cid = parcel.readString()!!,
                    vid = parcel.readInt(),
                    multiRateM3u8 = parcel.readString()!!,
                    cover = parcel.readString()!!,
                    singleRateM3U8ListList = List(parcel.readInt()) {
                        SingleRateM3u8InfoBinding.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            // Required by Parcelable.Creator; the slots stay null until filled.
            override fun newArray(size: Int): Array<LinkInfoBinding?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun convert(pb: VideoPlayInfo): LinkInfoBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): LinkInfoBinding? = try {
            // A malformed payload is printed and turned into null rather than thrown. An empty
            // array still parses to a default message, so it yields a binding with empty strings,
            // zeros and empty lists, not null.
            convert(VideoPlayInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteString): LinkInfoBinding? = try {
            // Same null-on-failure rule as the ByteArray overload.
            convert(VideoPlayInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        // Starts from the all-default instance and overwrites every field, so nothing carries over
        // from another object.
        fun fromProto(pb: VideoPlayInfo): LinkInfoBinding {
            val out = LinkInfoBinding()
            out.videoLink = pb.videoLink
            out.captionsLink = pb.captionsLink
            out.token = pb.token
            // Keeps the caption order from the message, converting one track per element.
            out.langCaptionListList = pb.langCaptionListList.map { track: SubtitleTrack ->
                LangCaptionInfoBinding.convert(track)
            }
            out.validityPeriod = pb.validityPeriod
            // The message getters spell M3U8 in capitals, while the matching properties here use
            // M3u8.
            out.videoLinkM3u8 = pb.videoLinkM3U8
            out.cid = pb.cid
            out.vid = pb.vid
            out.multiRateM3u8 = pb.multiRateM3U8
            out.cover = pb.cover
            // Streams go through fromProto, while captions above go through convert.
            out.singleRateM3U8ListList = pb.singleRateM3U8ListList.map { stream: VideoStreamInfo ->
                SingleRateM3u8InfoBinding.fromProto(stream)
            }
            return out
        }
    }
}
