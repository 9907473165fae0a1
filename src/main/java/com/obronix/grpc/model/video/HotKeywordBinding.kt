/*
 * Wraps one recommended search keyword and its cid, taken from a KeywordQuery message, in a
 * Parcelable data object so it can be passed in Android bundles and intents. All converters end in
 * fromProto, which copies both string fields. The raw-byte overloads parse first and yield null
 * instead of throwing on malformed input.
 */
package com.obronix.grpc.model.video

import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.parcelize.Parcelize
import parser.ResponseParser
import app.proto.KeywordQuery

/**
 * Both fields default to empty strings, so an instance built with no arguments is valid before
 * fromProto fills it.
 */
@Parcelize
data class HotKeywordBinding(
    var keyword: String = "", // 推荐的关键字
    var cid: String = "",
) : ResponseParser<HotKeywordBinding, KeywordQuery>, Parcelable {
    override fun parseResponse(message: KeywordQuery): HotKeywordBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: KeywordQuery): HotKeywordBinding {
            return HotKeywordBinding().apply {
                keyword = pb.keyword
                cid = pb.cid
            }
        }

        @JvmStatic
        fun convert(proto: KeywordQuery): HotKeywordBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteString): HotKeywordBinding? {
            return try {
                val pb = KeywordQuery.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): HotKeywordBinding? {
            return try {
                val pb = KeywordQuery.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
