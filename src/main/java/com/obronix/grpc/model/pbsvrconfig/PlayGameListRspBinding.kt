/*
 * Converts a GameListResponse protobuf message into a mutable data holder with a response header
 * and a list of game entries. Every entry point ends in fromProto. The ByteArray and ByteString
 * overloads parse first, print the stack trace and return null on malformed bytes. The message
 * overload and parseResponse convert directly and never return null.
 */
package com.obronix.grpc.model.pbsvrconfig

import app.proto.game.GameListResponse
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.GameInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class PlayGameListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var gameListList: List<GameInfoBinding> = emptyList()
) : ResponseParser<PlayGameListRspBinding, GameListResponse> {
    companion object {
        @JvmStatic
        fun convert(pb: GameListResponse): PlayGameListRspBinding =
            fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): PlayGameListRspBinding? {
            // Only protobuf parse errors become null here; an exception thrown while mapping still
            // propagates.
            return try {
                convert(GameListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PlayGameListRspBinding? {
            return try {
                convert(GameListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: GameListResponse): PlayGameListRspBinding =
            PlayGameListRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Entries are mapped in their original order, and an empty repeated field yields
                // an empty list.
                gameListList = pb.gameListList.map { GameInfoBinding.fromProto(it) }
            }
    }

    override fun parseResponse(message: GameListResponse): PlayGameListRspBinding {
       return fromProto(message)
    }
}
