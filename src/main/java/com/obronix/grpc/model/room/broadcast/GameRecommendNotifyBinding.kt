/*
 * Turns a game recommendation notice, a protobuf GameInfoMessage, into a
 * GameRecommendNotifyBinding carrying id, name, icon, content and action. The message overload
 * copies each field directly with no validation. The ByteString and ByteArray overloads parse
 * first and delegate to it, and parseResponse delegates the same way.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import app.proto.GameInfoMessage

data class GameRecommendNotifyBinding(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String = "",
    var content: String = "",
    var action: String = ""
) : ResponseParser<GameRecommendNotifyBinding, GameInfoMessage> {

    /**
     * Returns a new binding built from message; this instance is left unchanged.
     */
    override fun parseResponse(message: GameInfoMessage): GameRecommendNotifyBinding {
        return GameRecommendNotifyBinding.convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: GameInfoMessage): GameRecommendNotifyBinding {
            val binding = GameRecommendNotifyBinding()
            binding.gameId = pb.gameId
            binding.gameName = pb.gameName
            binding.gameIcon = pb.gameIcon
            binding.content = pb.content
            binding.action = pb.action
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteString): GameRecommendNotifyBinding? {
            // On InvalidProtocolBufferException the stack trace is printed and null is returned,
            // so callers must null-check the byte overloads.
            try {
                return convert(GameInfoMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GameRecommendNotifyBinding? {
            try {
                return convert(GameInfoMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

}
