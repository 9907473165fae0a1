/*
 * Maps a SubtitleTrack protobuf message onto a mutable holder of lang, caption, title and
 * isDefault, which can also be passed between Android components as a Parcelable. Raw bytes and
 * ByteString inputs are parsed by the companion's convert overloads, which then hand the message
 * to Converter.fromProto, and parseResponse takes that same route. writeToParcel and ParcelCreator
 * must keep the same field order.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SubtitleTrack
import parser.ResponseParser

data class LangCaptionInfoBinding(
    var lang : String = "",
    var caption : String = "",
    var title : String = "",
    var isDefault : Boolean = false,
) : ResponseParser<LangCaptionInfoBinding, SubtitleTrack>, Parcelable{

    object Converter {
        fun fromProto(pb: SubtitleTrack): LangCaptionInfoBinding {
            return LangCaptionInfoBinding().apply {
                lang = pb.lang
                caption = pb.caption
                title = pb.title
                isDefault = pb.isDefault
            }
        }
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): LangCaptionInfoBinding? {
            // Malformed bytes are logged and give null instead of throwing, but only
            // InvalidProtocolBufferException is caught.
            return try {
                convert(SubtitleTrack.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): LangCaptionInfoBinding? {
            return try {
                convert(SubtitleTrack.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: SubtitleTrack): LangCaptionInfoBinding {
            return Converter.fromProto(pb)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LangCaptionInfoBinding> = ParcelCreator()
    }

    /**
     * Uses none of this instance's fields and returns a new object built from message.
     */
    override fun parseResponse(message: SubtitleTrack) = convert(message)

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.lang)
        dest.writeString(this.caption)
        dest.writeString(this.title)
        // A Boolean is written as an int, so true becomes 1 and false becomes 0.
        dest.writeInt(if (this.isDefault) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<LangCaptionInfoBinding> {
        override fun createFromParcel(parcel: Parcel): LangCaptionInfoBinding {
            // Reads must follow the write order of lang, caption, title, then the flag, and any
            // nonzero int reads back as true.
            return LangCaptionInfoBinding(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LangCaptionInfoBinding?> {
            return arrayOfNulls<LangCaptionInfoBinding>(size)
        }
    }

}
