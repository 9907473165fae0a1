/*
 * Builds a mutable binding from a GameEntry protobuf message: icon, name, action, description and
 * a nested winner binding. All entry points go through fromProto. The ByteString and byte array
 * overloads parse first and return null on InvalidProtocolBufferException. The message overload
 * and parseResponse convert without parsing. The nested winner is converted by
 * WinnerBinding.fromProto.
 */
package com.obronix.grpc.model.room

import app.proto.game.GameEntry
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class RecGameItemBinding(
    var icon: String = "",
    var name: String = "",
    var action: String = "",
    var recentlyTop1: WinnerBinding? = null,
    var desc: String = "",
) : ResponseParser<RecGameItemBinding, GameEntry> {

    companion object {

        @JvmStatic
        fun convert(raw: GameEntry): RecGameItemBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteString): RecGameItemBinding? {
            return try {
                fromProto(GameEntry.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecGameItemBinding? {
            return try {
                fromProto(GameEntry.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // As in the ByteString overload, the failure is only printed, and null is the sole
                // signal of bad input.
                null
            }
        }

        fun fromProto(pb: GameEntry): RecGameItemBinding {
            return RecGameItemBinding().apply {
                icon = pb.icon
                name = pb.name
                action = pb.action
                // The getter returns a default instance when recentlyTop1 is absent, so the field
                // is set from that instance rather than left null.
                recentlyTop1 = WinnerBinding.fromProto(pb.recentlyTop1)
                desc = pb.desc
            }
        }
    }

    override fun parseResponse(message: GameEntry): RecGameItemBinding {
        return Companion.fromProto(message)
    }
}
