/*
 * Builds a mutable Kotlin copy of a GetCompleteOperateReq from raw bytes, a ByteString or a parsed
 * message. All entry points meet in fromProto, which copies the uid and maps the repeated type
 * field to CompleteOpTypeBinding values. The byte paths print the parse error and return null on
 * malformed input.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GetCompleteOperateReq
import parser.ResponseParser

data class GetCompleteOperateReqBinding(
    var uid: Long = 0L,
    var tysList: List<CompleteOpTypeBinding> = listOf()
): ResponseParser<GetCompleteOperateReqBinding, GetCompleteOperateReq> {

    companion object {

        @JvmStatic
        fun convert(string: ByteString): GetCompleteOperateReqBinding? {
            return  fromByteString(string)
        }

        @JvmStatic
        fun convert(message: GetCompleteOperateReq): GetCompleteOperateReqBinding{
            return fromProto(message)
        }

        @JvmStatic
        fun convert(bs: ByteArray): GetCompleteOperateReqBinding? {
            return  fromBytes(bs)
        }

        fun fromByteString(raw: ByteString): GetCompleteOperateReqBinding? {
            try {
                val pb = GetCompleteOperateReq.parseFrom(raw)
                return fromProto(pb)
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: GetCompleteOperateReq): GetCompleteOperateReqBinding {
            val binding = GetCompleteOperateReqBinding()
            binding.uid = pb.uid
            // Each enum value is matched by its wire number, not by its name. Numbers that
            // CompleteOpTypeBinding.fromNumber does not map give null and are dropped, so for
            // numbers 1 and 9 where only 1 is known, the list has one entry.
            binding.tysList = pb.tysList.mapNotNull {
                CompleteOpTypeBinding.fromNumber(it.number)
            }
            return binding
        }

        fun fromBytes(raw: ByteArray): GetCompleteOperateReqBinding?{
            try {
                val pb = GetCompleteOperateReq.parseFrom(raw)
                return fromProto(pb)
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

    }

    override fun parseResponse(message: GetCompleteOperateReq): GetCompleteOperateReqBinding{
        return fromProto(message)

    }
}
