/*
 * Turns a PkRankingEntry protobuf, either as a parsed message or as serialized bytes, into a
 * mutable RankingItemBinding holding a converted user record, a score and a rank. Each byte
 * overload parses first and then passes the message to the message overload, which builds every
 * result, so the field mapping lives in one place.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkRankingEntry
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class RankingItemBinding(
    var userInfo: AudioUserInfoBinding? = null,
    var score: Long = 0L,

    var rank: Int = 0,
) : ResponseParser<RankingItemBinding, PkRankingEntry> {
    /**
     * Reads none of this instance's fields and returns a fresh binding built from the message.
     */
    override fun parseResponse(message: PkRankingEntry): RankingItemBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkRankingEntry): RankingItemBinding {
            val entry = RankingItemBinding()
            // The nested user is stored as an AudioUserInfoBinding produced by that type's own
            // converter, not as the raw protobuf.
            entry.userInfo = AudioUserInfoBinding.convert(pb.userInfo)
            entry.score = pb.score
            entry.rank = pb.rank
            return entry
        }

        @JvmStatic
        fun convert(raw: ByteString): RankingItemBinding? {
            // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which is
            // printed before null is returned; any other exception reaches the caller.
            try {
                return convert(
                    PkRankingEntry.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): RankingItemBinding? {
            // Same parse-or-null handling as the ByteString overload.
            try {
                return convert(
                    PkRankingEntry.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): RankingItemBinding? {
            // Same parse-or-null handling as the ByteString overload.
            try {
                return convert(
                    PkRankingEntry.parseFrom(
                        raw
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
