/*
 * Turns the GameInfo protobuf message into a mutable data class, with every path leading to
 * fromProto. Both parseResponse and each convert overload call fromProto, which fills a
 * default-constructed instance field by field. The byte-based overloads parse first and yield null
 * when the payload is not a valid message.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GameInfo
import parser.ResponseParser

data class GamePlayInfoBinding(
    var gameId: Int = 0,
    var gameIcon: String = "",
    var playerCount: Int = 0,
    var playerAvatarsList: List<String> = listOf(),
    var action: String = "",
) : ResponseParser<GamePlayInfoBinding, GameInfo> {
    /**
     * Builds a new object from the message, and the fields of the instance it is called on are
     * neither read nor changed.
     */
    override fun parseResponse(message: GameInfo): GamePlayInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GamePlayInfoBinding? {
            try {
                return fromProto(GameInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: GameInfo): GamePlayInfoBinding {
            val result = GamePlayInfoBinding()
            result.gameId = pb.getGameId()
            result.gameIcon = pb.getGameIcon()
            result.playerCount = pb.getPlayerCount()
            // filterNotNull produces a new list typed as non-null strings, separate from the
            // protobuf's own repeated-field list.
            result.playerAvatarsList = pb.getPlayerAvatarsList().filterNotNull()
            result.action = pb.getAction()
            return result
        }

        @JvmStatic
        fun convert(pb: GameInfo): GamePlayInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GamePlayInfoBinding? {
            try {
                return fromProto(GameInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
