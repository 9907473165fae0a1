/*
 * Maps the ActionButton protobuf message onto a mutable Kotlin data class whose fields default to
 * empty strings and zero. Every entry point funnels into fromProto: parseResponse on an instance,
 * and each static convert overload for raw bytes or a parsed message. fromProto copies id, icon,
 * name and action one by one into a fresh object.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ActionButton
import parser.ResponseParser

data class GameInfoBinding( // 游戏信息
    var icon: String = "",
    var name: String = "",
    var action: String = "",
    var id: Long = 0L,
) : ResponseParser<GameInfoBinding, ActionButton> {
    override fun parseResponse(message: ActionButton): GameInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GameInfoBinding? {
            // A malformed payload makes parseFrom throw. The stack trace is printed and null is
            // returned instead of the exception propagating.
            try {
                return fromProto(ActionButton.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: ActionButton): GameInfoBinding {
            val result = GameInfoBinding()
            result.id = pb.getId()
            result.icon = pb.getIcon()
            result.name = pb.getName()
            result.action = pb.getAction()
            return result
        }

        @JvmStatic
        fun convert(pb: ActionButton): GameInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GameInfoBinding? {
            try {
                return fromProto(ActionButton.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
