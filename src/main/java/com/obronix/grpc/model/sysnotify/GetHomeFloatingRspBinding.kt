/*
 * Converts a LiveBanner protobuf message, given either as a parsed object or as raw bytes, into a
 * mutable GetHomeFloatingRspBinding. Every convert overload and parseResponse ends in fromProto,
 * and the byte-based overloads parse the bytes first.
 */
package com.obronix.grpc.model.sysnotify

import app.proto.LiveBanner
import com.obronix.grpc.model.room.LiveTypeBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * 获取首页悬浮入口
 */
data class GetHomeFloatingRspBinding(
    var id: String = "",
    var imgUrl: String = "",
    var actionUrl: String = "",
    var dataMap: Map<String, String> = emptyMap(),
    var liveTypeValue: LiveTypeBinding? = null
) : ResponseParser<GetHomeFloatingRspBinding, LiveBanner> {

    companion object {
        @JvmStatic
        fun convert(pb: LiveBanner): GetHomeFloatingRspBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteString): GetHomeFloatingRspBinding? {
            // A malformed payload is printed and returned as null rather than thrown, so callers
            // of the byte overloads must handle null.
            return try {
                val response = LiveBanner.parseFrom(raw)
                fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetHomeFloatingRspBinding? {
            return try {
                val response = LiveBanner.parseFrom(raw)
                fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetHomeFloatingRspBinding? {
            return try {
                fromProto(LiveBanner.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Proto → Binding
         */
        fun fromProto(pb: LiveBanner): GetHomeFloatingRspBinding {
            // apply starts from an all-default instance and then overwrites every field, so no
            // constructor default survives the conversion.
            return GetHomeFloatingRspBinding().apply {
                id = pb.id
                imgUrl = pb.imgUrl
                actionUrl = pb.actionUrl
                // Copies the proto map into a new Kotlin map whose entries keep the proto map's
                // iteration order.
                dataMap = pb.dataMap.entries.associate { it.key to it.value }
                // Passes the raw enum number rather than the proto enum, so numbers the proto
                // schema does not know still reach fromValue.
                liveTypeValue = LiveTypeBinding.fromValue(pb.liveTypeValue)
            }
        }
    }

    /**
     * Proto → Binding（复写）
     */
    override fun parseResponse(message: LiveBanner): GetHomeFloatingRspBinding = fromProto(message)
}
