/*
 * Turns a LevelReward protobuf message into a mutable Kotlin data object that holds one reward
 * level. Every entry point ends in fromProto: the raw-bytes overloads, the message overload and
 * the parser interface method. fromProto copies level, desc, reward and url directly and resolves
 * the status through TaskStatusBinding.lookup.
 */
package com.obronix.grpc.model.recharge

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LevelReward
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * The zero and empty-string defaults let an instance be built with no arguments.
 */
data class DiyTaskLevelBinding(
    var level: Int = 0,

    var desc: String  = "",

    var reward: Long = 0,

    var url: String = "",

    var statusValue: TaskStatusBinding? = null

) : ResponseParser<DiyTaskLevelBinding, LevelReward> {
    companion object {
        fun fromProto(pb: LevelReward): DiyTaskLevelBinding {
            return DiyTaskLevelBinding(
                level = pb.level,
                desc = pb.desc,
                reward = pb.reward,
                url = pb.url,
                statusValue = TaskStatusBinding.lookup(pb.status),
            )
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): DiyTaskLevelBinding? {
            // Malformed input is printed and swallowed, so callers get null instead of an
            // exception; exception types other than InvalidProtocolBufferException still
            // propagate.
            return try {
                val resp = LevelReward.parseFrom(raw)
                fromProto(resp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): DiyTaskLevelBinding? {
            return try {
                val resp = LevelReward.parseFrom(raw)
                fromProto(resp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): DiyTaskLevelBinding? {
            return try {
                val resp = LevelReward.parseFrom(raw)
                fromProto(resp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The message is already parsed, so this overload skips parsing and never returns null.
         */
        @JvmStatic
        fun convert(resp: LevelReward): DiyTaskLevelBinding {
            return fromProto(resp)
        }
    }

    /**
     * Uses the same mapping as the companion's fromProto, exposed through the ResponseParser
     * interface.
     */
    override fun parseResponse(message: LevelReward): DiyTaskLevelBinding {
        return fromProto(message)
    }
}
