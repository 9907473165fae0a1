/*
 * Turns a game list response into a binding holding the response head and the list of games; the
 * response can arrive as raw bytes, a ByteString or a parsed message. The byte overloads parse
 * first and yield null on malformed input. fromProto does the copying for every path, including
 * parseResponse from the ResponseParser interface.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GameListResponse
import parser.ResponseParser

data class GetGameToolbarRspBinding(
    var rspHead: RspHeadBinding? = null,
    var gameListList: List<GameInfoBinding> = emptyList()
) : ResponseParser<GetGameToolbarRspBinding, GameListResponse> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): GetGameToolbarRspBinding? {
            // On an InvalidProtocolBufferException only the stack trace is printed, so the caller
            // sees null rather than an exception.
            return try {
                fromProto(GameListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetGameToolbarRspBinding? {
            return try {
                fromProto(GameListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: GameListResponse): GetGameToolbarRspBinding {
            return fromProto(pb)
        }

        // Builds a binding from the protobuf message.
        fun fromProto(pb: GameListResponse): GetGameToolbarRspBinding {
            return GetGameToolbarRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Games are mapped one to one, in message order, through
                // GameInfoBinding.fromProto.
                gameListList = pb.gameListList.map { GameInfoBinding.fromProto(it) }
            }
        }
    }

    override fun parseResponse(message: GameListResponse): GetGameToolbarRspBinding {
        return fromProto(message)
    }
}
