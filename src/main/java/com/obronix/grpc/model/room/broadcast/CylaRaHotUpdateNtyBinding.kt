/*
 * Turns a hot score notice into a mutable data object holding one hotScore value, starting from
 * either an already parsed HotScoreResponse or raw bytes. parseResponse and every convert overload
 * go through fromProto, so the field mapping lives in one place. The ByteArray and ByteString
 * overloads parse first and return null when parsing fails.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import app.proto.HotScoreResponse

data class CylaRaHotUpdateNtyBinding(var hotScore: Int = 0):
    ResponseParser<CylaRaHotUpdateNtyBinding, HotScoreResponse> {
    override fun parseResponse(message: HotScoreResponse): CylaRaHotUpdateNtyBinding {
        return Companion.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: HotScoreResponse): CylaRaHotUpdateNtyBinding {
            return Companion.fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): com.obronix.grpc.model.room.broadcast.CylaRaHotUpdateNtyBinding? {
            // Only InvalidProtocolBufferException is caught: its stack trace goes to standard
            // error and null is returned, while any other exception reaches the caller.
            return try {
                Companion.fromProto(HotScoreResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteString): com.obronix.grpc.model.room.broadcast.CylaRaHotUpdateNtyBinding? {
            return try {
                Companion.fromProto(HotScoreResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        fun fromProto(pb: HotScoreResponse): CylaRaHotUpdateNtyBinding {
            return CylaRaHotUpdateNtyBinding(
                hotScore = pb.hotScore
            )
        }
    }
}
