/*
 * Builds the PK start model, holding only the duration and PK id, from a PkDuration protobuf
 * message or from raw bytes. The ByteBuffer, ByteArray and ByteString overloads parse with
 * PkDuration.parseFrom, then delegate to the message overload. A decoding failure prints its stack
 * trace and returns null, so callers must handle a null result.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.PkDuration
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * PK开始通知数据模型
 */
data class PKStartNtyBinding(
    var duration: Int = 0,    // PK时长
    var pkId: String = ""     // PK ID
) : ResponseParser<PKStartNtyBinding, PkDuration> {

    /**
     * Ignores the receiver's own values and returns a new model converted from the message.
     */
    override fun parseResponse(message: PkDuration): PKStartNtyBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkDuration): PKStartNtyBinding {
            val model = PKStartNtyBinding()
            model.duration = pb.duration
            model.pkId = pb.pkId
            return model
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKStartNtyBinding? {
            return try {
                val proto = PkDuration.parseFrom(raw)
                convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKStartNtyBinding? {
            return try {
                val proto = PkDuration.parseFrom(raw)
                convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PKStartNtyBinding? {
            return try {
                val proto = PkDuration.parseFrom(raw)
                convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
