/*
 * Maps a set-user-info reply into a mutable Kotlin data object holding the response header and the
 * updated user's profile. Byte input is decoded with the generated SetUserInfoRsp parser and then
 * handed to parseFromPrototype, the single place where fields are copied. The ResponseParser hook
 * and all three convert overloads route there as well.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.SetUserInfoRsp
import parser.ResponseParser

data class SetUserInfoRspBinding(var rspHead: RspHeadBinding? = null, var userInfo: UserInfoBinding? = null) : ResponseParser<SetUserInfoRspBinding, SetUserInfoRsp> {

    override fun parseResponse(message: SetUserInfoRsp): SetUserInfoRspBinding {
        return parseFromPrototype(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): SetUserInfoRspBinding? {
            return parseFromByteString(string)
        }

        @JvmStatic
        fun convert(proto: SetUserInfoRsp): SetUserInfoRspBinding {
            return parseFromPrototype(proto)
        }

        @JvmStatic
        fun convert(bs: ByteArray): SetUserInfoRspBinding? {
            return parseFromByteArray(bs)
        }

        /**
         * Starts from a default instance with both fields null and overwrites each one. The nested
         * header and profile are each built by their own binding converter from whatever the
         * message getters return.
         */
        fun parseFromPrototype(pb: SetUserInfoRsp): SetUserInfoRspBinding {
            return SetUserInfoRspBinding().apply {
                rspHead = RspHeadBinding.parseFromPrototype(pb.rspHead)
                userInfo = UserInfoBinding.parseFromProtocol(pb.userInfo)
            }
        }

        fun parseFromByteString(raw: ByteString): SetUserInfoRspBinding? {
            var binding: SetUserInfoRspBinding?
            try {
                binding = parseFromPrototype(SetUserInfoRsp.parseFrom(raw)!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                binding = null
            }
            return binding
        }

        fun parseFromByteArray(raw: ByteArray): SetUserInfoRspBinding? {
            var binding: SetUserInfoRspBinding?
            try {
                // Only InvalidProtocolBufferException is caught: in that case the stack trace is
                // printed and null is returned, while any other exception propagates to the
                // caller.
                binding = parseFromPrototype(SetUserInfoRsp.parseFrom(raw)!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                binding = null
            }
            return binding
        }
    }
}
