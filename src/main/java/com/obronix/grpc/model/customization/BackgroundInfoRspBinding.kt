/*
 * Wraps a BackgroundResponse into a response-header binding plus one BackgroundInfoBinding,
 * handing each part to that type's fromProto. The byte overloads decode first and yield null on
 * malformed input, while the other entry points always return an object.
 */
package com.obronix.grpc.model.customization

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BackgroundResponse
import parser.ResponseParser

data class BackgroundInfoRspBinding (
    var rspHead: RspHeadBinding? = null,
    var background: BackgroundInfoBinding? = null,
) : ResponseParser<BackgroundInfoRspBinding, BackgroundResponse> {

    /**
     * Same result as convert(message); the receiver serves only as the ResponseParser entry point
     * and is left unchanged.
     */
    override fun parseResponse(message: BackgroundResponse): BackgroundInfoRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BackgroundInfoRspBinding? {
            try {
                val pbMessage = BackgroundResponse.parseFromByteString(raw)
                return fromProto(pbMessage)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pbMessage: BackgroundResponse): BackgroundInfoRspBinding {
            return fromProto(pbMessage)
        }

        @JvmStatic
        fun convert(raw: ByteArray): BackgroundInfoRspBinding? {
            try {
                val pbMessage = BackgroundResponse.parseFromBytes(raw)
                return fromProto(pbMessage)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: BackgroundResponse): BackgroundInfoRspBinding {
            // Both properties default to null, but this path always assigns them, so after
            // fromProto they hold whatever the two delegated converters return.
            val item = BackgroundInfoRspBinding()
            item.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            item.background = BackgroundInfoBinding.fromProto(pb.background)
            return item
        }
    }
}
