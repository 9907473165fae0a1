/*
 * Turns a JsonRsp response into a binding with a converted response head and a JSON payload kept
 * as a plain String. parseResponse and every convert overload go through fromProto. The ByteString
 * and ByteArray overloads first decode with JsonRsp.fromByteString and JsonRsp.fromBytes. They
 * return null when those calls throw InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.sysnotify

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.JsonRsp
import parser.ResponseParser

data class GetBeautyConfigRspBinding(
    var rspHead: RspHeadBinding? = null,
    var json: String = "",
): ResponseParser<GetBeautyConfigRspBinding, JsonRsp> {
    override fun parseResponse(message: JsonRsp): GetBeautyConfigRspBinding {
        return fromProto(message)
    }
    companion object {
        fun fromProto(pb: JsonRsp): GetBeautyConfigRspBinding {
            val binding = GetBeautyConfigRspBinding()
            // The null default for rspHead lasts only on instances built directly by the
            // constructor. Here it is replaced by whatever RspHeadBinding.fromProto returns for
            // pb.rspHead.
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.json = pb.json
            return binding
        }

        @JvmStatic
        fun convert(pb: JsonRsp): GetBeautyConfigRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(string: ByteString): GetBeautyConfigRspBinding? {
            return try {
                fromProto(JsonRsp.fromByteString(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bs: ByteArray): GetBeautyConfigRspBinding? {
            return try {
                fromProto(JsonRsp.fromBytes(bs))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
