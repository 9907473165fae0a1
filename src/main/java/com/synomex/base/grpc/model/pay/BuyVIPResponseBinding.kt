/*
 * Turns a BuyVIPResponse protobuf message, or its serialized bytes, into a mutable data object
 * holding the response head, VIP info and balance. Every companion entry point ends in fromProto,
 * which builds a fresh instance and copies each field across. The byte-based paths parse first and
 * return null on malformed input instead of throwing.
 */
package com.synomex.base.grpc.model.pay

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.protobuf.BuyVIPResponse

data class BuyVIPResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var vipInfo: VipInfoBinding? = null,
    var balance: Int = 0
) : ResponseParser<BuyVIPResponseBinding, BuyVIPResponse> {
    /**
     * Ignores this instance's own fields and returns a new object built from the message, so a
     * default instance can act as the parser.
     */
    override fun parseResponse(message: BuyVIPResponse): BuyVIPResponseBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray) = parseBytes(bs)
        @JvmStatic
        fun convert(pb: BuyVIPResponse) = fromProto(pb)
        @JvmStatic
        fun convert(string: ByteString) = parseFrom(string)
        /**
         * Only InvalidProtocolBufferException is caught: it is printed and becomes null, while any
         * other exception from parsing or fromProto still propagates to the caller.
         */
        fun parseFrom(raw: ByteString): BuyVIPResponseBinding? {
            val result = try {
                val pb = BuyVIPResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
            return result
        }

        fun fromProto(pb: BuyVIPResponse): BuyVIPResponseBinding {
            val protoModel = BuyVIPResponseBinding()
            val rspHeadBinding = RspHeadBinding.fromProto(pb.rspHead)
            protoModel.rspHead = rspHeadBinding
            protoModel.vipInfo = VipInfoBinding.fromProto(pb.vipInfo)
            protoModel.balance = pb.balance
            return protoModel
        }

        fun parseBytes(raw: ByteArray): BuyVIPResponseBinding? {
            val result = try {
                val pb = BuyVIPResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
            return result
        }
    }
}
