/*
 * Maps a GuildInfo protobuf message onto the mutable UnionBinding data class. Every entry point
 * ends in fromProto, which copies id, name, icon, leaderId and createTime one by one into a fresh
 * default instance. The byte-based convert overloads first decode a GuildInfo and return null when
 * decoding throws InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GuildInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class UnionBinding(
    var id: Long = 0,
    var name :String = "",
    var icon :String = "",
    var leaderId :Long = 0,
    var createTime :Long = 0

) :ResponseParser<UnionBinding,GuildInfo>{

    /**
     * Ignores the receiver's own fields and returns a new object built from the message, so
     * calling it on any instance, even a default one, gives the same result.
     */
    override fun parseResponse(message: GuildInfo): UnionBinding {
        return fromProto(message)
    }

    companion object UnionBindingMapper {
        fun fromProto(pb: GuildInfo):UnionBinding {
            // Starts from the defaults (zeros and empty strings) and then overwrites all five
            // fields, so no value from a previous object can remain.
            val response = UnionBinding().apply {
                this.id = pb.id
                this.name = pb.name
                this.icon = pb.icon
                this.leaderId = pb.leaderId
                this.createTime = pb.createTime

            }
            return response
        }

        @JvmStatic
        fun convert(message: GuildInfo): UnionBinding {
            return UnionBindingMapper.fromProto(message)
        }


        @JvmStatic
        fun convert(messageBytes: ByteArray): UnionBinding? {
            // Only InvalidProtocolBufferException is caught, printed and turned into null; any
            // other exception from parseFrom or fromProto reaches the caller.
            var proto: GuildInfo? = null
            try {
                proto = GuildInfo.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(messageBytes: ByteBuffer): UnionBinding? {
            var proto: GuildInfo? = null
            try {
                proto = GuildInfo.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(messageBytes: ByteString): UnionBinding? {
            var proto: GuildInfo? = null
            try {
                proto = GuildInfo.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

    }

}
