/*
 * Builds a PKMatchSuccessNtyBinding from a PkInfo protobuf, whether it arrives already parsed or
 * as a ByteBuffer, byte array or ByteString. All routes lead into fromProto. fromProto copies the
 * pk id, countdown, type and starter, and converts the nested opponent through
 * OpponentInfoBinding.fromProto. The raw-byte overloads turn a parse failure into a null result,
 * so their callers must handle null. parseResponse offers the same mapping through ResponseParser.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.PkInfo
import com.obronix.grpc.model.galdeto.OpponentInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Notification for PK match success
 */
data class PKMatchSuccessNtyBinding(
    var pkId: String = "",
    var opponentInfo: OpponentInfoBinding? = null,
    var countdown: Int = 0,
    var pkType: Int = 0,
    var starter: Long = 0L
) : ResponseParser<PKMatchSuccessNtyBinding, PkInfo> {

    companion object {
        @JvmStatic
        fun convert(pb: PkInfo): PKMatchSuccessNtyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKMatchSuccessNtyBinding? {
            // On InvalidProtocolBufferException the stack trace is printed and null is returned
            // instead of rethrowing.
            try {
                return fromProto(PkInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKMatchSuccessNtyBinding? {
            try {
                return fromProto(PkInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): PKMatchSuccessNtyBinding? {
            try {
                return fromProto(PkInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: PkInfo): PKMatchSuccessNtyBinding {
            // Protobuf Java message getters never return null, so OpponentInfoBinding.fromProto is
            // handed the default message when opponentInfo is absent.
            return PKMatchSuccessNtyBinding(
                pkId = pb.pkId,
                opponentInfo = OpponentInfoBinding.fromProto(pb.opponentInfo),
                countdown = pb.countdown,
                pkType = pb.pkType,
                starter = pb.starter
            )
        }
    }

    override fun parseResponse(message: PkInfo): PKMatchSuccessNtyBinding {
        return fromProto(message)
    }
}
