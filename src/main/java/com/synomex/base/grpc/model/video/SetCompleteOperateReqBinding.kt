/*
 * Turns a SetCompleteOperateReq protobuf message into a data object with the user id, the
 * operation type and a string map. The message can arrive as bytes, as a ByteString or already
 * parsed. Every entry point ends in fromProto, which reads the three fields. The parse helpers
 * return null on malformed input instead of throwing.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SetCompleteOperateReq

data class SetCompleteOperateReqBinding(
    // 用户ID
    var uid: Long = 0,
    // 完播操作类型
    var tyValue: CompleteOpTypeBinding? = null,
    // 需要设置的特定信息
    var data: Map<String, String> = emptyMap()
): ResponseParser<SetCompleteOperateReqBinding, SetCompleteOperateReq> {
    companion object {
        @JvmStatic
        fun convert(bs: ByteArray):SetCompleteOperateReqBinding? = fromByteArray(bs)
        @JvmStatic
        fun convert(message: SetCompleteOperateReq): SetCompleteOperateReqBinding = fromProto(message)
        @JvmStatic
        fun convert(string: ByteString): SetCompleteOperateReqBinding? = fromByteString(string)
        fun fromByteArray(raw: ByteArray): SetCompleteOperateReqBinding? {
            return try {
                val pb = SetCompleteOperateReq.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: SetCompleteOperateReq): SetCompleteOperateReqBinding {
            val obj = SetCompleteOperateReqBinding()
            obj.uid = pb.uid
            // The type comes from CompleteOpTypeBinding.fromValue applied to the message's
            // tyValue. The field is nullable and stays null until this line runs.
            obj.tyValue = CompleteOpTypeBinding.fromValue(pb.tyValue)
            // toMap copies the protobuf map into a new read-only Kotlin map, so the binding does
            // not keep the message's own map. An empty map in the message gives an empty map here.
            obj.data = pb.dataMap.toMap()
            return obj
        }

        fun fromByteString(raw: ByteString): SetCompleteOperateReqBinding? {
            return try {
                val pb = SetCompleteOperateReq.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: SetCompleteOperateReq): SetCompleteOperateReqBinding {
        return fromProto(message)
    }
}
