/*
 * Wraps the ExtraCliUserInfo protobuf message, whose only copied field is a repeated integer list.
 * Bytes go through ExtraCliUserInfo.parseFrom and then fromProto. The ByteString and ByteArray
 * paths differ only in input type, and both turn a malformed message into null after printing the
 * stack trace.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ExtraCliUserInfo

data class ExtraCliUserInfoBinding(
    var avatarReplaceCntList: List<Int> = emptyList()
) : ResponseParser<ExtraCliUserInfoBinding, ExtraCliUserInfo> {
    /**
     * Builds a new binding from the message; the receiver's own list is not used.
     */
    override fun parseResponse(message: ExtraCliUserInfo): ExtraCliUserInfoBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): ExtraCliUserInfoBinding? = parseFrom(bs)

        @JvmStatic
        fun convert(pb: ExtraCliUserInfo): ExtraCliUserInfoBinding = fromProto(pb)

        @JvmStatic
        fun convert(string: ByteString): ExtraCliUserInfoBinding? = parseFrom(string)

        // Returns null when the bytes are not a valid message.
        fun parseFrom(raw: ByteString): ExtraCliUserInfoBinding? {
            try {
                val info = ExtraCliUserInfo.parseFrom(raw)
                return fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: ExtraCliUserInfo): ExtraCliUserInfoBinding = ExtraCliUserInfoBinding(
            avatarReplaceCntList = pb.getAvatarReplaceCntList().filterNotNull()
        )

        fun parseFrom(raw: ByteArray): ExtraCliUserInfoBinding? {
            try {
                val info = ExtraCliUserInfo.parseFrom(raw)
                return fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
