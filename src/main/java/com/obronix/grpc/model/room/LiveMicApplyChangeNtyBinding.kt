/*
 * Maps a UserEnableInfo protobuf message onto LiveMicApplyChangeNtyBinding by pairing a converted
 * AudioUserInfoBinding with the enable flag. The ByteBuffer, ByteArray and ByteString overloads
 * parse raw input with UserEnableInfo.parseFrom. They then call convert(UserEnableInfo), which
 * delegates to fromProto. Because parseResponse takes the same route, every entry point ends in
 * fromProto and gives the same field mapping.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserEnableInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveMicApplyChangeNtyBinding(
    //用户
    var userInfo: AudioUserInfoBinding? = null,
    //0关1开
    var enable: Boolean = false
) : ResponseParser<LiveMicApplyChangeNtyBinding, UserEnableInfo> {

    /**
     * Builds a new object from the message. Fields already set on this instance are neither read
     * nor changed.
     */
    override fun parseResponse(message: UserEnableInfo): LiveMicApplyChangeNtyBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: UserEnableInfo): LiveMicApplyChangeNtyBinding {
            val rspInfo = LiveMicApplyChangeNtyBinding()
            rspInfo.userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            // The flag is copied unchanged. The binding's default of false holds only until this
            // assignment.
            rspInfo.enable = pb.enable
            return rspInfo
        }

        /**
         * Proto数据转DataBean数据
         * @param proto UserEnableInfo Pb
         * @return LiveMicApplyChangeNtyBinding
         */
        @JvmStatic
        fun convert(proto: UserEnableInfo): LiveMicApplyChangeNtyBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): LiveMicApplyChangeNtyBinding? {
            // Input that fails to parse prints its stack trace and returns null, so callers of
            // these overloads must handle null. Exceptions other than
            // InvalidProtocolBufferException are not caught.
            return try {
                val protobuf = UserEnableInfo.parseFrom(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveMicApplyChangeNtyBinding? {
            return try {
                val protobuf = UserEnableInfo.parseFrom(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LiveMicApplyChangeNtyBinding? {
            return try {
                val protobuf = UserEnableInfo.parseFrom(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
