/*
 * Turns a UserInfoRsp protobuf message into a mutable Kotlin binding that holds the response head
 * and the audio user info. Every convert overload and parseResponse end in fromProto, which hands
 * each nested message to that binding type's own fromProto. The byte-based overloads parse the
 * wire data first and return null when it is not a valid UserInfoRsp.
 */
package com.obronix.grpc.model.room.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoRsp
import parser.ResponseParser

data class GetAudioUserInfoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var userInfo: AudioUserInfoBinding? = null,
) : ResponseParser<GetAudioUserInfoRspBinding, UserInfoRsp> {
    companion object {
        fun fromProto(proto: UserInfoRsp): GetAudioUserInfoRspBinding {
            return GetAudioUserInfoRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(proto.rspHead)
                userInfo = AudioUserInfoBinding.fromProto(proto.userInfo)
            }
        }

        @JvmStatic
        fun convert(proto: UserInfoRsp): GetAudioUserInfoRspBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetAudioUserInfoRspBinding? {
            // Only InvalidProtocolBufferException is caught. Malformed bytes print a stack trace
            // and fall through to return null, while any other exception reaches the caller.
            try {
                return UserInfoRsp.parseFrom(bytes).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(string: ByteString): GetAudioUserInfoRspBinding? {
            try {
                return UserInfoRsp.parseFrom(string).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

    override fun parseResponse(message: UserInfoRsp): GetAudioUserInfoRspBinding = fromProto(message)
}
