/*
 * Converts a sign-in reply into a mutable Kotlin data object carrying the response header, user
 * id, session token, profile and a flag for a newly created account. ByteString and ByteArray
 * inputs are parsed by the generated SignInResponse class and then passed to parseFromPrototype,
 * the one function that copies fields. The ResponseParser hook and the convert overloads also
 * reach it.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.SignInResponse
import parser.ResponseParser

data class SignInResponseBinding(var rspHead: RspHeadBinding? = null,
                                 var uid: Long = 0,
                                 var token: String = "",
                                 var userInfo: UserInfoBinding? = null,
                                 var isNew: Boolean = false) : ResponseParser<SignInResponseBinding, SignInResponse> {

    override fun parseResponse(message: SignInResponse): SignInResponseBinding {
        return parseFromPrototype(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): SignInResponseBinding? {
            return parseFromByteString(string)
        }

        @JvmStatic
        fun convert(proto: SignInResponse): SignInResponseBinding {
            return parseFromPrototype(proto)
        }

        @JvmStatic
        fun convert(bs: ByteArray): SignInResponseBinding? {
            return parseFromByteArray(bs)
        }

        /**
         * Every field of the default-constructed instance is overwritten with the matching getter
         * value from the message, so the constructor defaults (0, empty string, null, false) never
         * survive this path. The nested header and profile go through their own binding
         * converters.
         */
        fun parseFromPrototype(pb: SignInResponse): SignInResponseBinding {
            return SignInResponseBinding().apply {
                rspHead = RspHeadBinding.parseFromPrototype(pb.rspHead)
                uid = pb.uid
                token = pb.token
                userInfo = UserInfoBinding.parseFromProto(pb.userInfo)
                isNew = pb.isNew
            }
        }

        /**
         * Returns null instead of throwing when the bytes are not a valid SignInResponse. The
         * stack trace is only printed, so the caller gets no detail about why decoding failed.
         */
        fun parseFromByteString(raw: ByteString): SignInResponseBinding? {
            var binding: SignInResponseBinding?
            try {
                binding = parseFromPrototype(SignInResponse.parseFrom(raw)!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                binding = null
            }
            return binding
        }

        fun parseFromByteArray(raw: ByteArray): SignInResponseBinding? {
            var binding: SignInResponseBinding?
            try {
                binding = parseFromPrototype(SignInResponse.parseFrom(raw)!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                binding = null
            }
            return binding
        }
    }
}
