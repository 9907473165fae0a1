/*
 * Maps a GetUserInfoResponse protobuf onto a data object holding the converted response header and
 * the converted user info, each built by its own binding's parseFromProto. Byte input is decoded
 * first and gives null if decoding fails, while an already parsed message goes straight through.
 * The JvmStatic convert overloads and parseResponse only route to these.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetUserInfoResponse
import parser.ResponseParser

data class GetUserInfoResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var userInfo: UserInfoBinding? = null
) : ResponseParser<GetUserInfoResponseBinding, GetUserInfoResponse> {
    companion object {
        fun parseFromByteString(raw: ByteString): GetUserInfoResponseBinding? {
            try {
                return parseFromProto(GetUserInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun parseFromProto(pb: GetUserInfoResponse): GetUserInfoResponseBinding {
            // Fields are assigned after default construction, header first and user info second.
            // Neither conversion is guarded here, so an exception from either escapes even the
            // byte-based callers unless it is an InvalidProtocolBufferException.
            val response = GetUserInfoResponseBinding()
            response.rspHead = RspHeadBinding.parseFromProto(pb.rspHead)
            response.userInfo = UserInfoBinding.parseFromProto(pb.userInfo)
            return response
        }

        /**
         * Same as parseFromByteString but for a raw array; malformed bytes give null after the
         * stack trace is printed.
         */
        fun parseFromBytes(raw: ByteArray): GetUserInfoResponseBinding? {
            try {
                return parseFromProto(GetUserInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(byteString: ByteString): GetUserInfoResponseBinding? {
            return parseFromByteString(byteString)
        }

        @JvmStatic
        fun convert(message: GetUserInfoResponse): GetUserInfoResponseBinding {
            return parseFromProto(message)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetUserInfoResponseBinding? {
            return parseFromBytes(bytes)
        }
    }

    /**
     * The result depends only on message, never on the receiver's fields.
     */
    override fun parseResponse(message: GetUserInfoResponse): GetUserInfoResponseBinding {
        return GetUserInfoResponseBinding.parseFromProto(message)
    }
}
