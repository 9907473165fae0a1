/*
 * Copies the five fields of a LevelInfo protobuf message into a mutable data class of level and
 * experience values. The ByteString and ByteArray overloads parse first, return null on a parse
 * failure and otherwise delegate to the proto overload. parseResponse forwards to the same
 * overload, so all entry points map the same way.
 */
package com.obronix.grpc.model.room.gift

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LevelInfo
import parser.ResponseParser

data class LevelInfoBinding(
    var level: Int = 0,
    var exp: Long = 0L,
    var nextLevelExp: Long = 0L,
    var preLevel: Int = 0,
    var addExp: Long = 0L
) : ResponseParser<LevelInfoBinding, LevelInfo> {

    companion object {
        /** --- bytes 转换 --- */
        @JvmStatic
        fun convert(raw: ByteString): LevelInfoBinding? {
            return try {
                convert(LevelInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): LevelInfoBinding? {
            return try {
                convert(LevelInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** --- proto 转换 --- */
        @JvmStatic
        fun convert(pb: LevelInfo): LevelInfoBinding {
            // Each value is copied as it stands, with no range checks, so the Long experience
            // fields keep whatever the message carries.
            return LevelInfoBinding(
                level = pb.level,
                exp = pb.exp,
                nextLevelExp = pb.nextLevelExp,
                preLevel = pb.preLevel,
                addExp = pb.addExp
            )
        }
    }

    override fun parseResponse(message: LevelInfo): LevelInfoBinding {
        return convert(message)
    }
}
