/*
 * Converts a stream type response protobuf into a data class holding a response head and a stream
 * type binding. The ByteString, ByteBuffer and byte array overloads parse first and then route
 * through the message overload, which calls fromProto, so every path ends in the same mapping. A
 * malformed payload prints its stack trace and yields null.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.StreamTypeResponse
import java.nio.ByteBuffer
import parser.ResponseParser

data class ChangeStreamTypeRspBinding(
    var rspHead: RspHeadBinding? = null,
    var streamTypeValue: StreamTypeBinding? = null,
) : ResponseParser<ChangeStreamTypeRspBinding, StreamTypeResponse> {

    /**
     * Builds a new object from message alone; this instance's fields are not read.
     */
    override fun parseResponse(message: StreamTypeResponse): ChangeStreamTypeRspBinding {
        return fromProto(message)
    }

    companion object {
        /**
         * 将ByteString转换为ChangeStreamTypeRspBinding
         */
        @JvmStatic
        fun convert(raw: ByteString): ChangeStreamTypeRspBinding? {
            return try {
                // Calls the message overload rather than fromProto; the result is the same, since
                // that overload only forwards.
                ChangeStreamTypeRspBinding.convert(StreamTypeResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: StreamTypeResponse): ChangeStreamTypeRspBinding {
            return fromProto(message)
        }

        /**
         * 将ByteBuffer转换为ChangeStreamTypeRspBinding
         */
        @JvmStatic
        fun convert(raw: ByteBuffer): ChangeStreamTypeRspBinding? {
            return try {
                ChangeStreamTypeRspBinding.convert(StreamTypeResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 将byte[]转换为ChangeStreamTypeRspBinding
         */
        @JvmStatic
        fun convert(raw: ByteArray): ChangeStreamTypeRspBinding? {
            return try {
                ChangeStreamTypeRspBinding.convert(StreamTypeResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The raw stream type value from the message is looked up through
         * StreamTypeBinding.fromValue rather than copied as is, and an unset rspHead reads as a
         * protobuf default instance.
         */
        fun fromProto(pb: StreamTypeResponse): ChangeStreamTypeRspBinding {
            return ChangeStreamTypeRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                streamTypeValue = StreamTypeBinding.fromValue(
                    pb.streamType
                )
            )
        }
    }
}
