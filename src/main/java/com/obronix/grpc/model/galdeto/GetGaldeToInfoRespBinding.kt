/*
 * Turns a PkInfoResponse protobuf message, or its serialized bytes, into a mutable Kotlin binding
 * that holds the response header and the PK info. Each byte-based convert parses the bytes into
 * PkInfoResponse and then hands the message to the message-based convert, so every input type
 * fills the fields the same way. parseResponse is the ResponseParser entry point and follows that
 * same path.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkInfoResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetGaldeToInfoRespBinding(
    var rspHead:RspHeadBinding? = null,
    var pkInfo:PKInfoBinding? = null
):ResponseParser<GetGaldeToInfoRespBinding,PkInfoResponse> {
    override fun parseResponse(message: PkInfoResponse): GetGaldeToInfoRespBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(pb: PkInfoResponse): GetGaldeToInfoRespBinding {
            // Starts from the no-argument constructor, so both fields stay at their null defaults
            // until the two assignments below set them.
            val binding = GetGaldeToInfoRespBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.pkInfo = PKInfoBinding.fromProto(pb.pkInfo)
            return binding
        }

        @JvmStatic
        fun convert(raw:ByteString): GetGaldeToInfoRespBinding? {
            // Only InvalidProtocolBufferException is caught here: malformed bytes print a stack
            // trace and give null, while any exception thrown by the field conversions still
            // reaches the caller.
            try {
                val proto = PkInfoResponse.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetGaldeToInfoRespBinding? {
            try {
                val proto = PkInfoResponse.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetGaldeToInfoRespBinding? {
            try {
                val proto = PkInfoResponse.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
