/*
 * Turns a GameWinNotice protobuf message, already parsed or still as raw bytes, into a mutable
 * data class whose fields copy the message one to one. The raw-byte overloads parse first and then
 * pass the message to the message overload, so all field mapping happens in one place.
 * parseResponse reuses that same path for the ResponseParser contract.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.RoomSessionBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GameWinNotice
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * 游戏中奖通知
 */
data class GameWinWorldNotifyBinding(
    var gameId: Int = 0,
    var gameIcon: String = "",
    var action: String = "",
    var winnerAvatar: String = "",
    var winAmount: Int = 0,
    var roomSession: RoomSessionBinding? = null
) : ResponseParser<GameWinWorldNotifyBinding, GameWinNotice> {

    companion object {
        /**
         * JvmStatic lets Java callers call convert on the class itself instead of going through
         * Companion.
         */
        @JvmStatic
        fun convert(pb: GameWinNotice): GameWinWorldNotifyBinding {
            // Named arguments tie each field to its message counterpart, whatever the constructor
            // order is.
            return GameWinWorldNotifyBinding(
                gameId = pb.gameId,
                gameIcon = pb.gameIcon,
                action = pb.action,
                winnerAvatar = pb.winnerAvatar,
                winAmount = pb.winAmount,
                roomSession = RoomSessionBinding.fromProto(pb.roomSession)
            )
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): GameWinWorldNotifyBinding? {
            return try {
                // Only InvalidProtocolBufferException is caught here. Malformed input prints a
                // stack trace and returns null, and any other exception reaches the caller.
                convert(GameWinNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): GameWinWorldNotifyBinding? {
            return try {
                convert(GameWinNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteString): GameWinWorldNotifyBinding? {
            return try {
                convert(GameWinNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * This instance's own fields are ignored, so a default-constructed instance can act as the
     * parser.
     */
    override fun parseResponse(message: GameWinNotice): GameWinWorldNotifyBinding = convert(message)
}
