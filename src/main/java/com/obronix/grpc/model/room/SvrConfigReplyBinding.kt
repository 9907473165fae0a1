/*
 * Turns a JsonMapMessage into a SvrConfigReplyBinding that holds the message's string-to-string
 * map. The message can arrive already parsed or as raw bytes, and every path ends in fromProto.
 * The byte overloads first parse with JsonMapMessage.parseFrom and return null when the bytes are
 * not a valid message, so callers must null-check those results. The message overload and
 * parseResponse never return null.
 */
package com.obronix.grpc.model.room

import androidx.annotation.Keep
import app.proto.JsonMapMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

/**
 * 返回服务端配置结果
 * @property jsons Map<String, String>
 */
@Keep
data class SvrConfigReplyBinding(
    /**
     * json 字符串Map
     */
    var jsons: Map<String, String> = mapOf(),
) : ResponseParser<SvrConfigReplyBinding, JsonMapMessage> {

    companion object {
        fun fromProto(pb: JsonMapMessage) : SvrConfigReplyBinding {
            // Starts from the default empty map and replaces it with the message's map, so a
            // message with no entries yields an empty map.
            return SvrConfigReplyBinding().also {
                it.jsons = pb.jsonsMap
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray) : SvrConfigReplyBinding? {
            return try {
                fromProto(JsonMapMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString) : SvrConfigReplyBinding? {
            return try {
                fromProto(JsonMapMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(message: JsonMapMessage) : SvrConfigReplyBinding {
            return fromProto(message)
        }
    }

    override fun parseResponse(message: JsonMapMessage): SvrConfigReplyBinding {
        return fromProto(message)
    }
}
