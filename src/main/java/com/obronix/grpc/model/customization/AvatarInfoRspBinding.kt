/*
 * Converts an AvatarResponse protobuf into two bindings: the response head through
 * RspHeadBinding.fromProto and the avatar through AvatarInfoBinding.fromPb. The byte overloads
 * parse first and return null, with a printed stack trace, on malformed data. The message overload
 * and parseResponse go straight to fromPb.
 */
package com.obronix.grpc.model.customization

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AvatarResponse
import parser.ResponseParser

data class AvatarInfoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var avatar: AvatarInfoBinding? = null
) : ResponseParser<AvatarInfoRspBinding, AvatarResponse> {

    override fun parseResponse(message: AvatarResponse): AvatarInfoRspBinding {
        return fromPb(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): AvatarInfoRspBinding? =
            try {
                fromPb(AvatarResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(string: ByteArray): AvatarInfoRspBinding? =
            try {
                fromPb(AvatarResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(pb: AvatarResponse): AvatarInfoRspBinding = fromPb(pb)

        @JvmStatic
        fun fromPb(pb: AvatarResponse): AvatarInfoRspBinding {
            // avatar is never null here. For an unset field the protobuf getter returns the
            // default instance, and fromPb copies its default values.
            return AvatarInfoRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                avatar = AvatarInfoBinding.fromPb(pb.avatar),
            )
        }
    }
}
