/*
 * Maps a RelationStatusResponse3 protobuf message, given parsed or as raw bytes, into a data
 * object with the response head and an integer relation status. The byte overloads parse first and
 * then share fromProto with parseResponse and the message overload.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RelationStatusResponse3
import parser.ResponseParser

data class FollowRespBinding (
    var rspHead: RspHeadBinding? = null,
    var relationStatus: Int = 0,
) : ResponseParser<FollowRespBinding, RelationStatusResponse3> {
    override fun parseResponse(
        message: RelationStatusResponse3
    ): FollowRespBinding = fromProto(message)

    companion object {
        fun fromProto(pb: RelationStatusResponse3): FollowRespBinding {
            return FollowRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // The status stays a raw Int; nothing here checks it against FriendStatusBinding,
                // whose fromValue returns null for unknown numbers.
                relationStatus = pb.relationStatus
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): FollowRespBinding? {
            try {
                val bind = RelationStatusResponse3.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                // Malformed bytes show up only as a printed stack trace, and callers get null
                // instead of an exception, so they must null-check.
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: RelationStatusResponse3): FollowRespBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): FollowRespBinding? {
            try {
                val bind = RelationStatusResponse3.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
