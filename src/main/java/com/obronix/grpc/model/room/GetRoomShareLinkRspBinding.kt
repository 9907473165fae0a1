/*
 * Turns a room share info response into a binding holding the response head, the share link and
 * the share text. Bytes, a ByteBuffer or a ByteString are parsed first and give null when the
 * payload is malformed. A parsed message, and parseResponse, go straight to fromProto, which fills
 * a default-constructed instance.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ShareInfoRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetRoomShareLinkRspBinding(
    var rspHead: RspHeadBinding? = null,
    var shareLink: String = "",
    var shareText: String = ""
) : ResponseParser<GetRoomShareLinkRspBinding, ShareInfoRsp> {

    /**
     * JvmStatic lets Java callers invoke these overloads as static methods on the class itself.
     */
    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): GetRoomShareLinkRspBinding? {
            return try {
                fromProto(ShareInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetRoomShareLinkRspBinding? {
            return try {
                fromProto(ShareInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetRoomShareLinkRspBinding? {
            return try {
                fromProto(ShareInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: ShareInfoRsp): GetRoomShareLinkRspBinding {
            return fromProto(pb)
        }

        // Builds a binding from the protobuf message.
        fun fromProto(pb: ShareInfoRsp): GetRoomShareLinkRspBinding {
            // The no-argument constructor comes from the default parameter values, and apply then
            // overwrites every field. Protobuf string getters never return null, so shareLink and
            // shareText stay non-null.
            return GetRoomShareLinkRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                shareLink = pb.shareLink
                shareText = pb.shareText
            }
        }
    }

    override fun parseResponse(message: ShareInfoRsp): GetRoomShareLinkRspBinding {
        return fromProto(message)
    }
}
