/*
 * Converts a HostGameProfitMessage into a holder of one Double profit value. Besides the message
 * itself it accepts three raw inputs: a ByteBuffer, a ByteArray and a ByteString. Each is parsed
 * with HostGameProfitMessage.parseFrom and then mapped through fromProto. A failure reported as
 * InvalidProtocolBufferException is printed and turned into null, so callers of the raw overloads
 * must handle a null result.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.HostGameProfitMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class CylaRaGameProfitNtyBinding(
    var hostGameProfit:Double = 0.0
) : ResponseParser<CylaRaGameProfitNtyBinding,HostGameProfitMessage> {
    companion object {
        @JvmStatic
        fun convert(pb: HostGameProfitMessage): CylaRaGameProfitNtyBinding {
            return fromProto(pb)
        }

        /**
         * The ByteBuffer input uses the same try/catch pattern as the ByteArray and ByteString
         * overloads below.
         */
        @JvmStatic
        fun convert(raw: ByteBuffer): CylaRaGameProfitNtyBinding? {
            return try {
                fromProto(HostGameProfitMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): CylaRaGameProfitNtyBinding? {
            return try {
                fromProto(HostGameProfitMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CylaRaGameProfitNtyBinding? {
            return try {
                fromProto(HostGameProfitMessage.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: HostGameProfitMessage): CylaRaGameProfitNtyBinding {
            return CylaRaGameProfitNtyBinding(
                hostGameProfit = pb.hostGameProfit
            )
        }
    }

    /**
     * Builds a fresh instance from the message and never reads this object's hostGameProfit.
     */
    override fun parseResponse(message: HostGameProfitMessage): CylaRaGameProfitNtyBinding {
        return fromProto(message)
    }
}
