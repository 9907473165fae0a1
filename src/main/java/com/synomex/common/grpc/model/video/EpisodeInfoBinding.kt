/*
 * Converts an episode protobuf message into a mutable data class, reachable from a ByteString, a
 * byte array or an already-parsed message. The raw overloads parse and delegate to the message
 * overload, returning null on malformed input. The integer status is turned into an enum through
 * EpisodeStatusBinding.fromValue.
 */
package com.synomex.common.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EpisodeInfoProto

data class EpisodeInfoBinding(
    var title: String = "",
    var vid: Int = 0,
    var statusValue: EpisodeStatusBinding? = null,
    var coinFee: Int = 0
): ResponseParser<EpisodeInfoBinding,EpisodeInfoProto>{
    /**
     * Returns a new binding from message and leaves this instance untouched.
     */
    override fun parseResponse(message: EpisodeInfoProto): EpisodeInfoBinding {
        return convert(message)
    }

    /**
     * 伴生对象，提供静态转换方法
     */
    companion object {
        /**
         * 将 ByteString 转换为 EpisodeInfoBinding，解析失败时返回 null
         */
        @JvmStatic
        fun convert(raw: ByteString): EpisodeInfoBinding? {
            return try {
                // A parse failure prints its stack trace and gives null.
                convert(EpisodeInfoProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 将 EpisodeInfoProto 转换为 EpisodeInfoBinding
         */
        @JvmStatic
        fun convert(pb: EpisodeInfoProto): EpisodeInfoBinding {
            // statusValue is the only field that can end up null: a status code of 2 matches no
            // enum constant, so statusValue is null while the other fields still copy over.
            val binding = EpisodeInfoBinding()
            // 映射 title
            binding.title = pb.title
            // 映射 vid
            binding.vid = pb.vid
            // 映射 statusValue
            binding.statusValue = EpisodeStatusBinding.fromValue(pb.statusValue)
            // 映射 coinFee
            binding.coinFee = pb.coinFee
            return binding
        }

        /**
         * 将 byte[] 转换为 EpisodeInfoBinding，解析失败时返回 null
         */
        @JvmStatic
        fun convert(raw: ByteArray): EpisodeInfoBinding? {
            // Corrupt bytes give null, so callers must handle a missing result.
            return try {
                convert(EpisodeInfoProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
