/*
 * Builds a GetEpisodeListResponseBinding from a GetEpisodeListResponse, which can arrive as the
 * message itself, a ByteString or a byte array. Every path ends in fromProto, which starts from a
 * default instance and sets each of its four fields from the message. The two byte-based paths
 * first call r0 or s0. If that throws InvalidProtocolBufferException, they print the stack trace
 * and return null. parseResponse lets ResponseParser callers reach the same fromProto.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetEpisodeListResponse
import parser.ResponseParser

data class GetEpisodeListResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var episodeListList: List<EpisodeInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var maxWatchEpisode: Int = 0,
) : ResponseParser<GetEpisodeListResponseBinding, GetEpisodeListResponse> {

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetEpisodeListResponseBinding? {
            return parseByteString(raw = string)
        }


        @JvmStatic
        fun convert(bs: ByteArray): GetEpisodeListResponseBinding? {
            return parseBytes(raw = bs)
        }


        @JvmStatic
        fun convert(rsp: GetEpisodeListResponse): GetEpisodeListResponseBinding {
            return fromProto(rsp)
        }


        /** Returns null when the bytes are not a valid message. */
        fun parseByteString(raw: ByteString): GetEpisodeListResponseBinding? {
            return try {
                // Only InvalidProtocolBufferException is caught, so any other exception from r0 or
                // fromProto reaches the caller.
                val response = GetEpisodeListResponse.r0(raw)
                fromProto(pb = response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** Returns null when the bytes are not a valid message. */
        fun parseBytes(raw: ByteArray): GetEpisodeListResponseBinding? {
            return try {
                val response = GetEpisodeListResponse.s0(raw)
                fromProto(pb = response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: GetEpisodeListResponse): GetEpisodeListResponseBinding {
            val binding = GetEpisodeListResponseBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb = pb.q0())
            // mapNotNull drops any element that EpisodeInfoBinding.fromResponse maps to null, so
            // five entries with one null result give a four-element list.
            binding.episodeListList =
                pb.n0().mapNotNull { EpisodeInfoBinding.fromResponse(it) }
            binding.hasNextPage = pb.o0()
            binding.maxWatchEpisode = pb.p0()
            return binding
        }

    }

    /**
     * Ignores this instance's own fields and returns a new binding built from the message.
     */
    override fun parseResponse(message: GetEpisodeListResponse): GetEpisodeListResponseBinding {
        return fromProto(message)
    }


}
