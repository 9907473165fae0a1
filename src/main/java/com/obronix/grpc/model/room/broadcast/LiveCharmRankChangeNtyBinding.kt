/*
 * Wraps the single charmRank field of a CharmRankMessage for the UI, built either from a parsed
 * message or from serialized bytes. The byte overloads call CharmRankMessage's
 * parseFromByteBuffer, parseFromBytes and parseFromByteString, then pass the message to the
 * message overload. parseResponse goes through that same overload.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser
import app.proto.CharmRankMessage

/**
 * 排名 主题：房间排名变化通知 UI模型
 */
data class LiveCharmRankChangeNtyBinding(
    var charmRank: Int = 0
) : ResponseParser<LiveCharmRankChangeNtyBinding, CharmRankMessage> {

    companion object {
        @JvmStatic
        fun convert(pb: CharmRankMessage): LiveCharmRankChangeNtyBinding {
            return LiveCharmRankChangeNtyBinding(
                charmRank = pb.charmRank
            )
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): LiveCharmRankChangeNtyBinding? {
            return try {
                // Only InvalidProtocolBufferException becomes a printed stack trace and a null
                // result. Any other exception thrown while parsing reaches the caller.
                convert(CharmRankMessage.parseFromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): LiveCharmRankChangeNtyBinding? {
            return try {
                convert(CharmRankMessage.parseFromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteString): LiveCharmRankChangeNtyBinding? {
            return try {
                convert(CharmRankMessage.parseFromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Returns a fresh instance built from the message, and the receiver's charmRank plays no part.
     */
    override fun parseResponse(message: CharmRankMessage): LiveCharmRankChangeNtyBinding = convert(message)
}
