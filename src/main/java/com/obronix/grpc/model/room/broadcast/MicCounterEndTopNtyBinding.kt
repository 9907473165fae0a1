/*
 * Builds a MicCounterEndTopNtyBinding from a MicUserListLite protobuf message by turning each
 * entry of its mic user list into a MicCounterUserBinding. The ByteBuffer, ByteArray and
 * ByteString overloads parse the bytes first and then call fromProto, as do the message overload
 * and parseResponse.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.MicUserListLite
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class MicCounterEndTopNtyBinding (
    var micUsersList: List<MicCounterUserBinding> = emptyList(),
) : ResponseParser<MicCounterEndTopNtyBinding, MicUserListLite> { 

    companion object {
        @JvmStatic
        fun convert(pb: MicUserListLite): MicCounterEndTopNtyBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteBuffer): MicCounterEndTopNtyBinding? = try {
            fromProto(MicUserListLite.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): MicCounterEndTopNtyBinding? = try {
            fromProto(MicUserListLite.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteString): MicCounterEndTopNtyBinding? = try {
            fromProto(MicUserListLite.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        private fun fromProto(pb: MicUserListLite): MicCounterEndTopNtyBinding {
            val binding = MicCounterEndTopNtyBinding()
            // map keeps the order and count of the protobuf entries, so an empty list gives an
            // empty micUsersList.
            binding.micUsersList = pb.micUsersList.map {
                MicCounterUserBinding.convert(it)
            }
            return binding
        }
    }

    override fun parseResponse(message: MicUserListLite): MicCounterEndTopNtyBinding {
        return convert(message)
    }
}
