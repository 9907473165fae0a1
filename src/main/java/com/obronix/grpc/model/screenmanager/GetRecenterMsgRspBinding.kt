/*
 * Maps a HomeBulletinResponse to a GetRecenterMsgRspBinding that holds the response head, a list
 * of message bindings and two text fields. The convert overloads and the ResponseParser override
 * all delegate to fromProto. Raw ByteString input is read through the message's fromByteString and
 * ByteArray input through fromByteArray, and a parse failure gives null instead of an exception.
 */
package com.obronix.grpc.model.screenmanager

import parser.ResponseParser
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HomeBulletinResponse

data class GetRecenterMsgRspBinding(
    var rspHead: RspHeadBinding? = null,
    var listList: List<MsgBinding> = emptyList(),
    var notice: String = "",
    var bulletin: String = ""
) : ResponseParser<GetRecenterMsgRspBinding, HomeBulletinResponse> {
    override fun parseResponse(message: HomeBulletinResponse): GetRecenterMsgRspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetRecenterMsgRspBinding? {
            return try {
                fromProto(HomeBulletinResponse.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: HomeBulletinResponse): GetRecenterMsgRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetRecenterMsgRspBinding? {
            return try {
                fromProto(HomeBulletinResponse.fromByteArray(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: HomeBulletinResponse): GetRecenterMsgRspBinding {
            return GetRecenterMsgRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Each entry becomes a MsgBinding in the same order, in a new list. An empty
                // repeated field gives an empty list, the same as the default.
                listList = pb.listList.map { MsgBinding.fromProto(it) }
                notice = pb.notice
                bulletin = pb.bulletin
            }
        }
    }

}
