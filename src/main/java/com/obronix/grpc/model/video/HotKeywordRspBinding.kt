/*
 * Converts a KeywordList message into a list of HotKeywordBinding items, one per entry and in the
 * same order, by passing each element to HotKeywordBinding.fromProto. The message overload cannot
 * fail, while the ByteString and ByteArray overloads decode first and return null on invalid
 * protobuf data after printing the stack trace.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import app.proto.KeywordList

data class HotKeywordRspBinding(
    var keywordListList: List<HotKeywordBinding> = emptyList(), // 推荐的关键字
) : ResponseParser<HotKeywordRspBinding, KeywordList> {
    /**
     * Builds a fresh object; the receiver's list is left unchanged.
     */
    override fun parseResponse(message: KeywordList): HotKeywordRspBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: KeywordList): HotKeywordRspBinding {
            return HotKeywordRspBinding().apply {
                // An empty repeated field in the message gives an empty list, never null.
                keywordListList = pb.keywordListList.map { HotKeywordBinding.fromProto(it) }
            }
        }

        @JvmStatic
        fun convert(proto: KeywordList): HotKeywordRspBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteString): HotKeywordRspBinding? {
            return try {
                val pb = KeywordList.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): HotKeywordRspBinding? {
            return try {
                val pb = KeywordList.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
