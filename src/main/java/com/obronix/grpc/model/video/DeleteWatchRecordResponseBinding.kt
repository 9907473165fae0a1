/*
 * Wraps a message of the second header-only response type into a binding that exposes just the
 * converted header. The convert overloads and parseResponse all reach fromProto. The ByteString
 * and ByteArray variants parse with the message's parseFrom and give null on malformed input.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyResponse2
import parser.ResponseParser

/**
 * rspHead is nullable and mutable, and it stays null until something sets it, as fromProto does.
 */
data class DeleteWatchRecordResponseBinding(var rspHead: RspHeadBinding? = null) :
    ResponseParser<DeleteWatchRecordResponseBinding, HeadOnlyResponse2> {

    override fun parseResponse(message: HeadOnlyResponse2): DeleteWatchRecordResponseBinding =
        fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): DeleteWatchRecordResponseBinding? {
            return try {
                fromProto(HeadOnlyResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: HeadOnlyResponse2): DeleteWatchRecordResponseBinding = fromProto(pb)

        // Same failure handling as the ByteString overload: the stack trace is printed and null is
        // returned.
        @JvmStatic
        fun convert(raw: ByteArray): DeleteWatchRecordResponseBinding? {
            return try {
                fromProto(HeadOnlyResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: HeadOnlyResponse2): DeleteWatchRecordResponseBinding {
            return DeleteWatchRecordResponseBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.getRspHead())
            }
        }
    }

}
