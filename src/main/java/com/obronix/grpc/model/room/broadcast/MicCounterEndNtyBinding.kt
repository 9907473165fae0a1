/*
 * Converts a mic-user protobuf list, given as bytes, a byte buffer, a ByteString or a parsed
 * message, into a data object of converted user entries. Each raw-input overload parses and then
 * calls the message overload, and parseResponse calls that overload too.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.MicUserList
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class MicCounterEndNtyBinding(

    /**
     * 麦位用户列表
     */
    var micUsersList: List<MicCounterUserBinding> = emptyList(),

    ) :
    ResponseParser<MicCounterEndNtyBinding, MicUserList> {

    companion object {

        @JvmStatic
        fun convert(bs: ByteArray) = try {
            convert(MicUserList.parseFrom(bs))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer) = try {
            convert(MicUserList.parseFrom(buffer))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(string: ByteString) = try {
            convert(MicUserList.parseFrom(string))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(pb: MicUserList): MicCounterEndNtyBinding {
            val binding = MicCounterEndNtyBinding()
            // Entries are converted one to one and in order, so the list size matches the message;
            // an empty message gives an empty list.
            binding.micUsersList = pb.micUsersList.map { MicCounterUserBinding.convert(it) }
            return binding
        }
    }

    override fun parseResponse(message: MicUserList): MicCounterEndNtyBinding {
        return convert(message)
    }
}
