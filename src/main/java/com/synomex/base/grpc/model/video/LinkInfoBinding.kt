/*
 * Turns the protobuf video link message into a mutable data holder that can also travel through
 * Android Parcels. Protobuf data reaches it through fromProto, either directly, via parseResponse,
 * or after decoding bytes or a ByteString, where a decode failure gives null instead of an
 * exception. writeToParcel and CREATOR.createFromParcel must agree on field order and types,
 * including the size-prefixed caption list, or rebuilt objects will hold shifted values.
 */
package com.synomex.base.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LinkInfoMessage
import parser.ResponseParser

data class LinkInfoBinding(
    var videoLink: String = "",             // 视频地址
    var captionsLink: String = "",          // 外挂字幕地址
    var token: String = "",
    var langCaptionListList: List<LangCaptionInfoBinding> = emptyList(),     // 外挂多语言字幕列表
    var validityPeriod: Long = 0,            // 有效时间
    var videoLinkM3u8: String = "",         // m3u8文件地址。
    var cid: String = "",
    var vid: Int = 0
) : ResponseParser<LinkInfoBinding, LinkInfoMessage>, Parcelable {

    /**
     * Field order here is the parcel format: createFromParcel reads the same eight values back in
     * exactly this sequence, so any added or reordered field must change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoLink)
        parcel.writeString(captionsLink)
        parcel.writeString(token)
        // The count comes first so the reader knows how many caption entries to rebuild; an empty
        // list writes only a 0.
        parcel.writeInt(langCaptionListList.size)
        langCaptionListList.forEach {
            // Each caption is written inline with no null marker or class name, which is why the
            // reader calls LangCaptionInfoBinding.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(validityPeriod)
        parcel.writeString(videoLinkM3u8)
        parcel.writeString(cid)
        parcel.writeInt(vid)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun parseResponse(message: LinkInfoMessage): LinkInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkInfoBinding> {
            override fun createFromParcel(parcel: Parcel): LinkInfoBinding {
                // The non-null assertions hold for parcels produced by writeToParcel, since every
                // string it writes comes from a non-null property.
                return LinkInfoBinding(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.let {
                        val size = it.readInt()
                        // For example, a stored count of 3 presizes the list and reads three
                        // consecutive caption records before validityPeriod is read.
                        val list = ArrayList<LangCaptionInfoBinding>(size)
                        for (i in 0 until size) {
                            list.add(LangCaptionInfoBinding.CREATOR.createFromParcel(it))
                        }
                        return@let list
                    },
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LinkInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(it: LinkInfoMessage): LinkInfoBinding {
            return fromProto(it)
        }

        @JvmStatic
        fun convert(it: ByteArray): LinkInfoBinding? {
            return parseFromBytes(it)
        }

        @JvmStatic
        fun convert(it: ByteString): LinkInfoBinding? {
            return parseFromByteString(it)
        }

        fun fromProto(pb: LinkInfoMessage): LinkInfoBinding {
            val binding = LinkInfoBinding()
            binding.videoLink = pb.videoLink
            binding.captionsLink = pb.captionsLink
            binding.token = pb.token
            // Entries for which LangCaptionInfoBinding.convert returns null are dropped, so this
            // list can be shorter than the message's list.
            binding.langCaptionListList = pb.langCaptionListList.mapNotNull {
                LangCaptionInfoBinding.convert(it)
            }
            binding.validityPeriod = pb.validityPeriod
            binding.videoLinkM3u8 = pb.videoLinkM3U8
            binding.cid = pb.cid
            binding.vid = pb.vid
            return binding
        }

        /**
         * A malformed buffer prints the stack trace and returns null, so callers must check for
         * null rather than catch an exception.
         */
        fun parseFromBytes(raw: ByteArray): LinkInfoBinding? {
            return try {
                fromProto(LinkInfoMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun parseFromByteString(raw: ByteString): LinkInfoBinding? {
            return try {
                fromProto(LinkInfoMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
