/*
 * Holds a caption's language, text and title copied from a LangCaptionInfo protobuf message, and
 * lets Android pass it between components as a Parcelable. The byte overloads parse and delegate
 * to the message overload, returning null on malformed input. Parceling writes the three strings
 * in field order, and the nested creator reads them back in that same order.
 */
package com.synomex.base.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LangCaptionInfo
import parser.ResponseParser

data class LangCaptionInfoBinding(
    var lang: String = "",
    var caption: String = "",
    var title: String = ""
): ResponseParser<LangCaptionInfoBinding, LangCaptionInfo>, Parcelable {

    override fun parseResponse(message: LangCaptionInfo): LangCaptionInfoBinding = convert(message)


    companion object {

        @JvmStatic
        fun convert(pb: LangCaptionInfo) = LangCaptionInfoBinding().apply {
            lang = pb.lang
            caption = pb.caption
            title = pb.title
        }
        @JvmStatic
        fun convert(raw: ByteArray): LangCaptionInfoBinding? {
            return try {
                val pb = LangCaptionInfo.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LangCaptionInfoBinding? {
            return try {
                val pb = LangCaptionInfo.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        // Android looks up a static field named CREATOR to rebuild the object, so @JvmField
        // exposes it as a plain static field rather than a companion getter.
        @JvmField
        val CREATOR: Parcelable.Creator<LangCaptionInfoBinding> = LangCaptionInfoCreator()

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lang)
        out.writeString(caption)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class LangCaptionInfoCreator : Parcelable.Creator<LangCaptionInfoBinding> {

        override fun createFromParcel(parcel: Parcel): LangCaptionInfoBinding {
            // Reads must follow the write order of lang, caption, title, and the non-null
            // assertions throw if the parcel holds a null string there.
            return LangCaptionInfoBinding(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LangCaptionInfoBinding?> {
            return arrayOfNulls(size)
        }
    }
}
