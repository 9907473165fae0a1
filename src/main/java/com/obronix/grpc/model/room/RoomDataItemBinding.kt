/*
 * Converts a GameRewardInfo protobuf message into a model holding a type tag and three payload
 * bindings. The convert overloads and parseResponse all reach fromProto, and the byte overloads
 * parse first and yield null on malformed data.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GameRewardInfo
import parser.ResponseParser

data class RoomDataItemBinding(
    var dataTypeValue: RoomDataTypeBinding? = null,
    var gameWinInfo: GameWinInfoBinding? = null,
    var gamePlayInfo: GamePlayInfoBinding? = null,
    var giftWinInfo: GiftWinInfoBinding? = null
) : ResponseParser<RoomDataItemBinding, GameRewardInfo> {

    /**
     * The receiver's own fields are ignored; the result is a new instance built only from the
     * message.
     */
    override fun parseResponse(message: GameRewardInfo): RoomDataItemBinding {
        return fromProto(message)
    }

    companion object {
        /**
         * An integer that fromValue does not recognise becomes a null dataTypeValue, yet all three
         * payloads are converted regardless of the tag; for example, value 1 gives TGamePlayInfo
         * while gameWinInfo and giftWinInfo are still filled.
         */
        fun fromProto(pb: GameRewardInfo): RoomDataItemBinding = RoomDataItemBinding(
            dataTypeValue = RoomDataTypeBinding.fromValue(pb.dataTypeValue),
            gameWinInfo = pb.gameWinInfo.let { GameWinInfoBinding.fromProto(it) },
            gamePlayInfo = pb.gamePlayInfo.let { GamePlayInfoBinding.fromProto(it) },
            giftWinInfo = pb.giftWinInfo.let { GiftWinInfoBinding.fromProto(it) }
        )

        @JvmStatic
        fun convert(pb: GameRewardInfo): RoomDataItemBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): RoomDataItemBinding? {
            // A parse failure is printed and mapped to null; any other exception propagates to the
            // caller.
            return try {
                fromProto(GameRewardInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RoomDataItemBinding? {
            // This has the same failure rule as the ByteArray overload.
            return try {
                fromProto(GameRewardInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
