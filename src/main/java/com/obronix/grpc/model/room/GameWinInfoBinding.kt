/*
 * Maps the GameWinnerInfo protobuf message, holding winner, win amount and game details, onto a
 * mutable data class. Callers reach it through parseResponse or through static convert overloads
 * that accept a ByteString, ByteArray, ByteBuffer or an already parsed message. All of them
 * delegate to fromProto, which copies the seven fields into a fresh default instance. The three
 * raw-byte overloads share one failure rule: an invalid payload prints its stack trace and returns
 * null, so callers must handle a null result.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GameWinnerInfo
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Winner Info
 */
data class GameWinInfoBinding(
    var gameId: Int = 0,
    var gameIcon: String = "",
    var winAmount: Int = 0,
    var winnerAvatar: String = "",
    var winnerNickname: String = "",
    var action: String = "",
    var gameName: String = "",
) : ResponseParser<GameWinInfoBinding, GameWinnerInfo> {
    override fun parseResponse(message: GameWinnerInfo): GameWinInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GameWinInfoBinding? {
            try {
                return fromProto(GameWinnerInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Copies field by field, so a new proto field needs both a constructor property and an
         * assignment here, or it keeps its default value.
         */
        fun fromProto(pb: GameWinnerInfo): GameWinInfoBinding {
            val result = GameWinInfoBinding()
            result.gameId = pb.getGameId()
            result.gameIcon = pb.getGameIcon()
            result.winAmount = pb.getWinAmount()
            result.winnerAvatar = pb.getWinnerAvatar()
            result.winnerNickname = pb.getWinnerNickname()
            result.action = pb.getAction()
            result.gameName = pb.getGameName()
            return result
        }

        /**
         * Unlike the byte overloads, this one has no parsing step that can fail, so it returns a
         * non-null result.
         */
        @JvmStatic
        fun convert(pb: GameWinnerInfo): GameWinInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GameWinInfoBinding? {
            try {
                return fromProto(GameWinnerInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GameWinInfoBinding? {
            try {
                return fromProto(GameWinnerInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
