/*
 * Maps a BuyVideoResponse protobuf message into a mutable data object whose only copied field is
 * the response head. parseResponse and the three convert overloads all route to fromProto. The
 * ByteArray and ByteString overloads parse the bytes first and yield null when they are not a
 * valid message.
 */
package com.synomex.base.grpc.model.pay

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.BuyVideoResponse

data class BuyVideoResponseBinding(var rspHead: RspHeadBinding? = null) :
    ResponseParser<BuyVideoResponseBinding, BuyVideoResponse> {
    override fun parseResponse(message: BuyVideoResponse): BuyVideoResponseBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray) = parseBytes(bs)
        @JvmStatic
        fun convert(pb: BuyVideoResponse) = fromProto(pb)
        @JvmStatic
        fun convert(string: ByteString) = parseFrom(string)
        fun parseFrom(raw: ByteString): BuyVideoResponseBinding? {
            val result = try {
                val pb = BuyVideoResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
            return result
        }

        fun fromProto(pb: BuyVideoResponse): BuyVideoResponseBinding {
            val protoModel = BuyVideoResponseBinding()
            // A protobuf message getter never returns null, so an unset head arrives as the
            // default instance and is converted like any other.
            val rspHeadBinding = RspHeadBinding.fromProto(pb.rspHead)
            protoModel.rspHead = rspHeadBinding
            return protoModel
        }

        /**
         * Same null-on-invalid-bytes rule as parseFrom, but for a raw array; other exceptions are
         * not caught.
         */
        fun parseBytes(raw: ByteArray): BuyVideoResponseBinding? {
            val result = try {
                val pb = BuyVideoResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
            return result
        }
    }
}
