/*
 * Maps a GetUserInfoRsp into a mutable data class whose three parts (response head, user info and
 * extra client user info) are each converted by their own binding's fromProto. Parsed messages go
 * straight to fromProto. Raw bytes are decoded first, and a decode failure is printed and reported
 * as null.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetUserInfoRsp
import parser.ResponseParser

/**
 * 获取用户信息返回
 */
data class GetUserInfoResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var userInfo: UserInfoBinding? = null,
    var extraUserInfo: ExtraCliUserInfoBinding? = null,
) : ResponseParser<GetUserInfoResponseBinding, GetUserInfoRsp> {
    override fun parseResponse(message: GetUserInfoRsp): GetUserInfoResponseBinding {
        return fromProto(message)
    }

    companion object UserInfoResponseParser {
        fun fromProto(pb: GetUserInfoRsp): GetUserInfoResponseBinding {
            // The null defaults matter only for a default-constructed instance. Here each field is
            // replaced by whatever the nested fromProto returns, in the order head, user info,
            // extra info.
            return GetUserInfoResponseBinding().also { binding ->
                binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                binding.userInfo = UserInfoBinding.fromProto(pb.userInfo)
                binding.extraUserInfo = ExtraCliUserInfoBinding.fromProto(pb.extraUserInfo)
            }
        }

        @JvmStatic
        fun convert(message: GetUserInfoRsp): GetUserInfoResponseBinding{
            return  fromProto(message)
        }

        @JvmStatic
        fun convert(string: ByteString):GetUserInfoResponseBinding?{
            return parseByteString(string)
        }

        @JvmStatic
        fun convert(bytes: ByteArray):GetUserInfoResponseBinding?{
            return parseBytes(bytes)
        }

        /**
         * Catches only InvalidProtocolBufferException, so a null result means the bytes failed to
         * decode. Errors from the nested conversions are thrown to the caller.
         */
        fun parseByteString(raw: ByteString): GetUserInfoResponseBinding? {
            return try {
                val proto = GetUserInfoRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun parseBytes(raw: ByteArray): GetUserInfoResponseBinding? {
            return try {
                val proto = GetUserInfoRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
