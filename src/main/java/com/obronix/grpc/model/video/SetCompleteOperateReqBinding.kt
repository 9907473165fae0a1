/*
 * Maps a UserOpRequest protobuf into a mutable binding holding a user id, an operation type and a
 * string map of operation data. The three convert overloads and parseResponse all end in
 * fromProto. The byte overloads return null when the payload cannot be parsed.
 */
package com.obronix.grpc.model.video

import app.proto.UserOpRequest
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class SetCompleteOperateReqBinding(
    var uid: Long = 0L,
    var tyValue: CompleteOpTypeBinding? = null,
    var data: Map<String, String> = emptyMap()
) : ResponseParser<SetCompleteOperateReqBinding, UserOpRequest> {
    companion object {
        @JvmStatic
        fun convert(pb: UserOpRequest): SetCompleteOperateReqBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): SetCompleteOperateReqBinding? {
            return try {
                fromProto(UserOpRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): SetCompleteOperateReqBinding? {
            return try {
                fromProto(UserOpRequest.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: UserOpRequest): SetCompleteOperateReqBinding {
            return SetCompleteOperateReqBinding().apply {
                uid = pb.uid
                // Stores the enum looked up from the proto's type number, not the raw number
                // itself.
                tyValue = CompleteOpTypeBinding.findByValue(pb.type)
                // toMap copies opDataMap into a new read-only map owned by this binding.
                data = pb.opDataMap.toMap()
            }
        }
    }

    /**
     * Delegates to the static convert, so it gives the same result whichever instance it is called
     * on.
     */
    override fun parseResponse(message: UserOpRequest): SetCompleteOperateReqBinding
    {
        return convert(message)
    }
}
