/*
 * Turns a BindAccountResp protobuf message, or its serialized bytes, into a mutable data class.
 * The byte overloads parse first and pass the message to the message overload, and parseResponse
 * uses that overload too. The nested head and user info are each converted by their own binding's
 * convert.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.BindAccountResp
import parser.ResponseParser

data class BindAccountRespBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String = "",
    var userInfo: UserInfoBinding? = null,
    var rewardFreeCnt: Int = 0,
) : ResponseParser<BindAccountRespBinding, BindAccountResp> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BindAccountRespBinding? {
            // Only InvalidProtocolBufferException is caught: it is printed and null is returned,
            // so callers must handle null for malformed bytes.
            return try {
                convert(BindAccountResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BindAccountResp): BindAccountRespBinding {
            // Starts from a default instance and overwrites every field, so proto3 fields the
            // sender left unset arrive as 0 or "".
            return BindAccountRespBinding().apply {
                this.rspHead = RspHeadBinding.convert(pb.rspHead)
                this.uid = pb.uid
                this.token = pb.token
                this.userInfo = UserInfoBinding.convert(pb.userInfo)
                this.rewardFreeCnt = pb.rewardFreeCnt
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): BindAccountRespBinding? {
            // This is the same path as the ByteString overload, but for a plain byte array.
            return try {
                convert(BindAccountResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Because this delegates to the message overload, it never returns null.
     */
    override fun parseResponse(message: BindAccountResp): BindAccountRespBinding {
        return convert(message)
    }
}
