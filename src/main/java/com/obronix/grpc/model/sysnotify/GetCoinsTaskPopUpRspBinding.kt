/*
 * Turns a PopUpResponse into a binding that holds a converted response head and a converted pop-up
 * item. Every entry point ends in fromProto. fromProto copies no fields itself; it hands each
 * nested message to its own binding's fromProto. Changes to those nested mappings therefore appear
 * here without edits to this class.
 */
package com.obronix.grpc.model.sysnotify

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PopUpResponse
import parser.ResponseParser

data class GetCoinsTaskPopUpRspBinding(
    var rspHead: RspHeadBinding? = null,
    var popUp: PopUpItemBinding? = null,
) : ResponseParser<GetCoinsTaskPopUpRspBinding, PopUpResponse> {
    override fun parseResponse(message: PopUpResponse): GetCoinsTaskPopUpRspBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: PopUpResponse): GetCoinsTaskPopUpRspBinding {
            val binding = GetCoinsTaskPopUpRspBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // The pop-up item is converted whatever pb.popUp holds, with no presence check before
            // the call to PopUpItemBinding.fromProto.
            binding.popUp = PopUpItemBinding.fromProto(pb.popUp)
            return binding
        }

        @JvmStatic
        fun convert(pb: PopUpResponse): GetCoinsTaskPopUpRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(string: ByteString): GetCoinsTaskPopUpRspBinding? {
            // Malformed bytes give null after the stack trace is printed instead of throwing; the
            // PopUpResponse overload has no such catch.
            return try {
                fromProto(PopUpResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bs: ByteArray): GetCoinsTaskPopUpRspBinding? {
            // Uses the same catch as the ByteString overload, so exceptions of any other type
            // still reach the caller.
            return try {
                fromProto(PopUpResponse.parseFrom(bs))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
