/*
 * Converts a ModuleListResponse protobuf into a data class holding the converted response header
 * and a list of converted modules. Four convert overloads accept a parsed message, ByteString,
 * ByteBuffer or ByteArray. Each overload ends in fromProto. The raw-input overloads return null
 * when the payload does not parse. parseResponse exposes the same mapping through the
 * ResponseParser interface.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ModuleListResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * moduleListList defaults to an empty list, so a fresh instance never holds a null list.
 */
data class RecVideosRspBinding(var rspHead: RspHeadBinding? = null,
                               var moduleListList: List<ModuleAoBinding> = listOf()) : ResponseParser<RecVideosRspBinding, ModuleListResponse> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RecVideosRspBinding? {
            return try {
                fromProto(ModuleListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: ModuleListResponse): RecVideosRspBinding {
            return fromProto(message)
        }

        /**
         * Lets callers pass a ByteBuffer straight to the protobuf parser without first copying it
         * into a byte array.
         */
        @JvmStatic
        fun convert(raw: ByteBuffer): RecVideosRspBinding? {
            return try {
                fromProto(ModuleListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecVideosRspBinding? {
            return try {
                fromProto(ModuleListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Like the other raw overloads, this logs the parse error and returns null, so the
                // result must be null-checked before use.
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: ModuleListResponse): RecVideosRspBinding {
            return RecVideosRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Each module is converted one by one in its original order, and a response with
                // no modules gives an empty list, never null.
                this.moduleListList = pb.moduleListList.map { ModuleAoBinding.fromProto(it) }
            }
        }
    }

    /**
     * Delegates to the same fromProto mapping, so the result matches what the convert overload
     * gives for a parsed message.
     */
    override fun parseResponse(message: ModuleListResponse): RecVideosRspBinding {
        return fromProto(message)
    }
}
