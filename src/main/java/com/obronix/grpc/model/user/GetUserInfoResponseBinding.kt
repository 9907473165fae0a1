/*
 * Maps a protobuf UserInfoResponse2 onto a mutable binding with the common response header, the
 * user info and an extra user info object. The parser override and the three convert overloads all
 * funnel into fromProto, which builds a default instance and replaces its three fields with
 * bindings made by each sub-message's own fromProto. Parsing from ByteString or ByteArray returns
 * null after printing the stack trace when the bytes are not a valid message.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoResponse2
import parser.ResponseParser

/**
 * 查询用户信息响应数据
 */
data class GetUserInfoResponseBinding(

    var rspHead: RspHeadBinding? = null,

    //用户信息
    var userInfo: UserInfoBinding? = null,

    //用户额外信息
    var extraUserInfo: ExtraCliUserInfoBinding? = null

) : ResponseParser<GetUserInfoResponseBinding, UserInfoResponse2> {

    /**
     * The receiver's fields are ignored; the result is always a new object, so parsing never
     * changes this instance.
     */
    override fun parseResponse(message: UserInfoResponse2): GetUserInfoResponseBinding {
        return fromProto(message)
    }

    companion object {

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(raw: ByteString): GetUserInfoResponseBinding? {
            try {
                return fromProto(UserInfoResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(data: UserInfoResponse2): GetUserInfoResponseBinding {
            return fromProto(data)
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(raw: ByteArray): GetUserInfoResponseBinding? {
            try {
                return fromProto(UserInfoResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 转换数据
         */
        fun fromProto(pb: UserInfoResponse2): GetUserInfoResponseBinding {
            // Nested messages read as default instances when unset, so each nested fromProto gets
            // a non-null message even if the sender left that field out.
            return GetUserInfoResponseBinding().apply {
                //公共头
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                //用户信息
                userInfo = UserInfoBinding.fromProto(pb.userInfo)
                //用户额外信息
                extraUserInfo = ExtraCliUserInfoBinding.fromProto(pb.extraUserInfo)
            }
        }
    }
}
