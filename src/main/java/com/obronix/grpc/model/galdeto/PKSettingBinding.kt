/*
 * Turns a PK invite config protobuf message into a mutable data class holding the allow-invite and
 * audio flags. The message overload of convert copies both fields, and the ByteString, ByteBuffer
 * and ByteArray overloads parse the bytes and pass the message to it.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkInviteConfig
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class PKSettingBinding(
    var allowInvite:Boolean=false,
    var audioEnabled:Boolean=false
): ResponseParser<PKSettingBinding, PkInviteConfig> {

    /**
     * Ignores the receiver's flags and returns a new object, so a default instance can serve as
     * the parser.
     */
    override fun parseResponse(message: PkInviteConfig): PKSettingBinding = convert(message)

    companion object{
        @JvmStatic
        fun convert(pb: PkInviteConfig): PKSettingBinding {

            return pb.let {
                PKSettingBinding().apply {
                    allowInvite = it.allowInvite
                    audioEnabled = it.audioEnabled
                }
            }

        }

        @JvmStatic
        fun convert(raw: ByteString): PKSettingBinding? {
            // Malformed bytes are printed and turned into null; the ByteBuffer and ByteArray
            // overloads behave the same way.
            return try {
                convert(PkInviteConfig.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKSettingBinding? {
            return try {
                convert(PkInviteConfig.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKSettingBinding? {
            return try {
                convert(PkInviteConfig.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }


}
