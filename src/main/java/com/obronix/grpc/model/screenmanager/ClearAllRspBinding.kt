/*
 * Builds a ClearAllRspBinding from a HeadOnlyResponse3 by converting the message's response head
 * and nothing else. Raw input, as ByteString or ByteArray, goes through protobuf parseFrom before
 * fromProto and gives null on InvalidProtocolBufferException. A message that is already parsed is
 * passed straight to fromProto, and the result is not nullable.
 */
package com.obronix.grpc.model.screenmanager

import parser.ResponseParser
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyResponse3

data class ClearAllRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<ClearAllRspBinding, HeadOnlyResponse3> {
    /**
     * Generic parser code reaches the conversion through an instance here, but this object's own
     * fields are ignored and a new binding is returned.
     */
    override fun parseResponse(message: HeadOnlyResponse3): ClearAllRspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): ClearAllRspBinding? {
            return try {
                fromProto(HeadOnlyResponse3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(response: HeadOnlyResponse3): ClearAllRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): ClearAllRspBinding? {
            return try {
                fromProto(HeadOnlyResponse3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: HeadOnlyResponse3): ClearAllRspBinding {
            return ClearAllRspBinding().apply {
                // The null default of rspHead lasts only until this line, where it takes whatever
                // RspHeadBinding.fromProto returns.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
