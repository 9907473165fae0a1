/*
 * Copies a RoomShareInfo protobuf into a mutable data class with a room session and five string
 * fields. Raw ByteArray or ByteString input is parsed and then mapped by fromProto. The message
 * overload and parseResponse skip parsing and call fromProto directly. Parse failures return null
 * rather than an exception.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.room.RoomSessionBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomShareInfo
import parser.ResponseParser

/**
 * The no-argument defaults let fromProto build an empty instance and then fill each field in its
 * apply block.
 */
data class RecAnchorInfoBinding(
    var roomSession: RoomSessionBinding? = null,
    var material: String = "",
    var title: String = "",
    var desc: String = "",
    var cover: String = "",
    var streamId: String = ""
) : ResponseParser<RecAnchorInfoBinding, RoomShareInfo> {

    companion object {
        @JvmStatic
        fun convert(message: RoomShareInfo): RecAnchorInfoBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecAnchorInfoBinding? {
            return try {
                fromProto(RoomShareInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // The stack trace is printed and null is returned, so a bad payload cannot be told
                // apart from other null results at the call site.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RecAnchorInfoBinding? {
            return try {
                fromProto(RoomShareInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RoomShareInfo): RecAnchorInfoBinding {
            return RecAnchorInfoBinding().apply {
                // Nested room session data goes through its own binding's fromProto, while the
                // string fields below are copied as they are.
                roomSession = RoomSessionBinding.fromProto(pb.roomSession)
                // Protobuf string getters return an empty string for unset fields, never null,
                // which matches the non-null String fields here.
                material = pb.material
                title = pb.title
                desc = pb.desc
                cover = pb.cover
                streamId = pb.streamId
            }
        }
    }

    /**
     * Lets generic ResponseParser code convert a RoomShareInfo and get a new binding each time.
     */
    override fun parseResponse(message: RoomShareInfo): RecAnchorInfoBinding {
        return fromProto(message)
    }
}
