/*
 * Holds a video detail reply built from the VideoDetailResponse protobuf and lets it be passed as
 * an Android Parcelable. Every convert overload ends in fromProto, which copies the response head,
 * the video info and the subtitle language. The byte-based overloads parse first and turn a parse
 * failure into null. writeToParcel and CREATOR.createFromParcel must keep the same sequence: a
 * presence int and body for rspHead, the same for videoInfo, then subLang.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoDetailResponse

import java.nio.ByteBuffer

import parser.ResponseParser

data class GetVideoDetailResponseBinding (
    var rspHead: RspHeadBinding? = null,
    var videoInfo: VideoInfoBinding? = null,
    var subLang: String = "",

): ResponseParser<GetVideoDetailResponseBinding, VideoDetailResponse>,Parcelable {
    override fun parseResponse(message: VideoDetailResponse): GetVideoDetailResponseBinding {
        return fromProto(message)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a null head; otherwise 1 is written and the nested binding writes its own
        // fields right after it, which createFromParcel relies on when it reads the flag first.
        rspHead.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel,flags) }}
        videoInfo.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel,flags) }}
        // subLang is declared non-null, so createFromParcel can read it back with !! without a
        // null check.
        parcel.writeString(subLang)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetVideoDetailResponseBinding> =
            object : Parcelable.Creator<GetVideoDetailResponseBinding> {
                override fun createFromParcel(parcel: Parcel): GetVideoDetailResponseBinding {
                    // Each nullable field is preceded by a presence flag
                    return GetVideoDetailResponseBinding(
                        if (parcel.readInt() == 0) null else RspHeadBinding.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) VideoInfoBinding.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<GetVideoDetailResponseBinding?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun convert(raw: ByteString): GetVideoDetailResponseBinding? {
            // Only InvalidProtocolBufferException is caught: the stack trace is printed and null
            // is returned, so callers must handle null, while any other exception still
            // propagates.
            return try {
                fromProto(
                    VideoDetailResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetVideoDetailResponseBinding? {
            return try {
                fromProto(
                    VideoDetailResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetVideoDetailResponseBinding? {
            return try {
                fromProto(
                    VideoDetailResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(protobuf: VideoDetailResponse): GetVideoDetailResponseBinding {
            return fromProto(protobuf)
        }

        /**
         * Protobuf message getters return a default instance for an unset field, so both nested
         * fromProto calls always receive a message even when rspHead or videoInfo was absent on
         * the wire.
         */
        fun fromProto(pb: VideoDetailResponse): GetVideoDetailResponseBinding {
            val binding = GetVideoDetailResponseBinding()

            // RspHead
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // VideoInfo
            binding.videoInfo = VideoInfoBinding.fromProto(pb.videoInfo)
            // SubLang
            binding.subLang = pb.subLang

            return binding
        }
    }
}
