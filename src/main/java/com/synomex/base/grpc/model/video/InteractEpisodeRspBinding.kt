/*
 * Wraps an InteractEpisodeRsp protobuf message in a data object that keeps only its response head.
 * The byte-array and ByteString overloads parse the bytes and pass the message to the message
 * overload, and parseResponse uses that same conversion for the generic parser interface.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.InteractEpisodeRsp
import parser.ResponseParser

data class InteractEpisodeRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<InteractEpisodeRspBinding, InteractEpisodeRsp> {

    override fun parseResponse(message: InteractEpisodeRsp): InteractEpisodeRspBinding = convert(message)

    companion object {

        @JvmStatic
        fun convert(pb: InteractEpisodeRsp) = InteractEpisodeRspBinding().apply {
            rspHead = RspHeadBinding.convert(pb.rspHead)
        }

        @JvmStatic
        fun convert(raw: ByteArray): InteractEpisodeRspBinding? {
            // An InvalidProtocolBufferException is printed and turned into null, so callers get a
            // null result rather than an exception.
            try {
                val pb = InteractEpisodeRsp.parseFrom(raw)
                return convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): InteractEpisodeRspBinding? {
            try {
                val pb = InteractEpisodeRsp.parseFrom(raw)
                return convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
