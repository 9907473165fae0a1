/*
 * Turns a refresh-token reply from the gRPC layer into a mutable Kotlin data object holding the
 * response header, user id and token. Raw bytes, as a protobuf ByteString or a plain array, are
 * first decoded into the generated RefreshUserTokenRsp message. The result is then copied field by
 * field in parseFromPrototype, which every entry point, including the ResponseParser hook, ends
 * in.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.RefreshUserTokenRsp
import parser.ResponseParser

data class RefreshUserTokenRspBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String = ""
) : ResponseParser<RefreshUserTokenRspBinding, RefreshUserTokenRsp> {

    /**
     * Works from the message alone: the fields of the instance it is called on are neither read
     * nor changed, and a fresh object is returned.
     */
    override fun parseResponse(message: RefreshUserTokenRsp): RefreshUserTokenRspBinding {
        return parseFromPrototype(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): RefreshUserTokenRspBinding? {
            return parseFromByteString(string)
        }

        @JvmStatic
        fun convert(proto: RefreshUserTokenRsp): RefreshUserTokenRspBinding {
            return parseFromPrototype(proto)
        }

        @JvmStatic
        fun convert(bs: ByteArray): RefreshUserTokenRspBinding? {
            return parseFromByteArray(bs)
        }

        fun parseFromPrototype(pb: RefreshUserTokenRsp): RefreshUserTokenRspBinding {
            return RefreshUserTokenRspBinding().apply {
                rspHead = RspHeadBinding.parseFromPrototype(pb.rspHead)
                uid = pb.uid
                token = pb.token
            }
        }

        fun parseFromByteString(raw: ByteString): RefreshUserTokenRspBinding? {
            var binding: RefreshUserTokenRspBinding?
            try {
                // A malformed payload makes parseFrom throw InvalidProtocolBufferException, which
                // is printed and turned into a null result, so callers must null-check.
                binding = parseFromPrototype(RefreshUserTokenRsp.parseFrom(raw)!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                binding = null
            }
            return binding
        }

        fun parseFromByteArray(raw: ByteArray): RefreshUserTokenRspBinding? {
            var binding: RefreshUserTokenRspBinding?
            try {
                binding = parseFromPrototype(RefreshUserTokenRsp.parseFrom(raw)!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                binding = null
            }
            return binding
        }
    }
}
