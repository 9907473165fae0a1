/*
 * Maps a PushAdditionMessage protobuf into a mutable Kotlin data class that holds aggregation,
 * display and content fields. Raw ByteString or ByteArray input is parsed first and then passed to
 * fromProto, the one place that copies fields. The convert overloads and parseResponse all
 * delegate to these companion methods. Each call builds a fresh instance and keeps no shared
 * state.
 */
package com.synomex.common.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import r5.PushAdditionMessage

/**
 * The defaults describe an instance before fromProto runs; fromProto then overwrites all nine
 * properties on every conversion.
 */
data class PushAdditionBinding(
    var aggregateFlag: Boolean = false,
    var aggregateMaxCount: Int = 0,
    var aggregateTitle: String = "",
    var aggregateSubtitle: String = "",
    var coverFlag: Boolean = false,
    var badgeFlag: Boolean = false,
    var onlyBackgroundShow: Boolean = false,
    var pic: String = "",
    var contentId: Int = 0
): ResponseParser<PushAdditionBinding, PushAdditionMessage> {
    companion object {
        /**
         * Returns null instead of throwing when the bytes are not a valid message. The stack trace
         * is printed, and nothing else reports the failure to the caller.
         */
        fun fromByteString(raw: ByteString): PushAdditionBinding? {
            return try {
                val v = PushAdditionMessage.parseFrom(raw)
                fromProto(v)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: PushAdditionMessage): PushAdditionBinding {
            return PushAdditionBinding().apply {
                aggregateFlag = pb.getAggregateFlag()
                aggregateMaxCount = pb.getAggregateMaxCount()
                aggregateTitle = pb.getAggregateTitle()
                aggregateSubtitle = pb.getAggregateSubtitle()
                coverFlag = pb.getCoverFlag()
                badgeFlag = pb.getBadgeFlag()
                onlyBackgroundShow = pb.getOnlyBackgroundShow()
                pic = pb.getPic()
                contentId = pb.getContentId()
            }
        }

        fun fromBytes(raw: ByteArray): PushAdditionBinding? {
            return try {
                val v = PushAdditionMessage.parseFrom(raw)
                fromProto(v)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PushAdditionBinding? = fromByteString(raw)

        @JvmStatic
        fun convert(pb: PushAdditionMessage): PushAdditionBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): PushAdditionBinding? = fromBytes(raw)

    }

    override fun parseResponse(message: PushAdditionMessage): PushAdditionBinding {
        return Companion.fromProto(message)
    }

}
