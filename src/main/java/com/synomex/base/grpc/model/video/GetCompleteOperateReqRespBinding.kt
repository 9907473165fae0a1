/*
 * Turns a GetCompleteOperateResp protobuf message, or its serialized bytes, into a mutable data
 * class holding the parsed response head and a map of Int keys to Boolean done flags. The
 * companion's convert overloads delegate to parseByteString, parseByteArray or fromProto. The byte
 * paths parse first and yield null on malformed input, while parseResponse builds the same result
 * through the ResponseParser interface.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetCompleteOperateResp
import parser.ResponseParser

data class GetCompleteOperateReqRespBinding(
    var rspHead: RspHeadBinding? = null,
    var opDoneMap: Map<Int, Boolean> = emptyMap()
): ResponseParser<GetCompleteOperateReqRespBinding, GetCompleteOperateResp> {

    /**
     * Ignores this instance's own fields and returns a fresh object, so it gives the same result
     * as fromProto whatever instance it is called on.
     */
    override fun parseResponse(message: GetCompleteOperateResp): GetCompleteOperateReqRespBinding {
        val self = GetCompleteOperateReqRespBinding()
        self.rspHead = RspHeadBinding.parseResponse(message.rspHead)
        self.opDoneMap = message.opDoneMapMap
        return self
    }

    companion object {

        @JvmStatic
        fun convert(string: ByteString): GetCompleteOperateReqRespBinding? {
            return parseByteString(string)
        }

        @JvmStatic
        fun convert(pb: GetCompleteOperateResp): GetCompleteOperateReqRespBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(bs: ByteArray): GetCompleteOperateReqRespBinding? {
            return parseByteArray(bs)
        }

        fun parseByteString(
            raw: ByteString
        ): GetCompleteOperateReqRespBinding? {
            return try {
                fromProto(GetCompleteOperateResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Takes an already parsed message, so it never returns null.
         */
        fun fromProto(
            pb: GetCompleteOperateResp
        ): GetCompleteOperateReqRespBinding {
            val self = GetCompleteOperateReqRespBinding()
            self.rspHead = RspHeadBinding.parseResponse(pb.rspHead)
            self.opDoneMap = pb.opDoneMapMap
            return self
        }

        fun parseByteArray(
            raw: ByteArray
        ): GetCompleteOperateReqRespBinding? {
            return try {
                fromProto(GetCompleteOperateResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
