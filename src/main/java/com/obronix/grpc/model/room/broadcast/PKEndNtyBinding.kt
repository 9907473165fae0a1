/*
 * Reads a BanNotice protobuf message into a PKEndNtyBinding holding its pkId and reason code. The
 * message-typed convert and parseResponse map it directly through fromProto. The three raw-byte
 * convert overloads parse first; on an InvalidProtocolBufferException they print its trace and
 * return null.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.BanNotice
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class PKEndNtyBinding(
    var pkId: String = "",
    var reason: Int = 0
) : ResponseParser<PKEndNtyBinding, BanNotice> {
    companion object {
        @JvmStatic
        fun convert(from: BanNotice): PKEndNtyBinding {
            return fromProto(from)
        }

        fun fromProto(from: BanNotice): PKEndNtyBinding {
            return PKEndNtyBinding().apply {
                this.pkId = from.pkId
                this.reason = from.reason
            }
        }

        @JvmStatic
        fun convert(from: ByteBuffer): PKEndNtyBinding? {
            return try {
                fromProto(BanNotice.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(from: ByteArray): PKEndNtyBinding? {
            return try {
                fromProto(BanNotice.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(from: ByteString): PKEndNtyBinding? {
            return try {
                fromProto(BanNotice.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        }

    /**
     * Creates a fresh object from message rather than updating this instance, so any instance,
     * even a default one, gives the same result.
     */
    override fun parseResponse(message: BanNotice): PKEndNtyBinding {
        return fromProto(message)
    }
}
