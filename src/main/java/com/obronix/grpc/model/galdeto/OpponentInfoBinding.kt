/*
 * Builds an OpponentInfoBinding from a StreamUserInfo protobuf message or from raw bytes holding
 * one. parseResponse, fromProto and the byte overloads all end in the message convert. That
 * convert copies the stream id and audio flag and hands the nested user info to
 * AudioUserInfoBinding.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.StreamUserInfo
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding.Companion.convert
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class OpponentInfoBinding(
    var streamId: String = "",
    var userInfo: AudioUserInfoBinding? = null,
    var audioEnabled: Boolean = false
): ResponseParser<OpponentInfoBinding, StreamUserInfo> {

    override fun parseResponse(message: StreamUserInfo): OpponentInfoBinding = message.convert()

    companion object {
        fun fromProto(pb: StreamUserInfo): OpponentInfoBinding = pb.convert()

        @JvmStatic
        fun StreamUserInfo.convert() = OpponentInfoBinding().also { it ->
            it.streamId = getStreamId()
            // Protobuf getters return the default instance when a message field is unset, so
            // fromProto is called here in every case, not only when user info was sent.
            it.userInfo = AudioUserInfoBinding.fromProto(getUserInfo())
            it.audioEnabled = getAudioEnabled()
        }

        @JvmStatic
        fun ByteString.convert() = try { StreamUserInfo.parseFrom(this).convert() } catch (e: InvalidProtocolBufferException) { e.printStackTrace(); null }
        @JvmStatic
        fun ByteBuffer.convert() = try { StreamUserInfo.parseFrom(this).convert() } catch (e: InvalidProtocolBufferException) { e.printStackTrace(); null }
        @JvmStatic
        fun ByteArray.convert() = try { StreamUserInfo.parseFrom(this).convert() } catch (e: InvalidProtocolBufferException) { e.printStackTrace(); null }
    }
}
