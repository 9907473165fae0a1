/*
 * Maps a WalletInfoRsp protobuf message, or raw bytes holding one, into a SendGiftRspBinding with
 * the response head, remaining coins, wealth level, cart items and balance. fromProto does the
 * field copying. parseResponse and the message overload of convert hand the message straight to
 * it. The three byte overloads parse first and yield null on InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.cart.CartItemBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.WalletInfoRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class SendGiftRspBinding(
    var rspHead: RspHeadBinding? = null,
    var remainCoins: Int = 0,
    var wealthLevelInfo: LevelInfoBinding? = null,
    var itemsList: List<CartItemBinding> = emptyList(),
    var balance: Double = 0.0,
) : ResponseParser<SendGiftRspBinding, WalletInfoRsp> {
    /**
     * Builds a fresh binding from the message rather than filling in this one, so the receiver's
     * fields play no part in the result.
     */
    override fun parseResponse(message: WalletInfoRsp): SendGiftRspBinding = fromProto(message)

    companion object {
        fun fromProto(pb: WalletInfoRsp): SendGiftRspBinding {
            return SendGiftRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.getRspHead()),
                remainCoins = pb.getRemainCoins(),
                wealthLevelInfo = LevelInfoBinding.convert(pb.getWealthLevelInfo()),
                itemsList = pb.getItemsList().map { item -> CartItemBinding.fromProto(item) },
                balance = pb.getBalance(),
            )
        }

        @JvmStatic
        fun convert(raw: ByteString): SendGiftRspBinding? {
            return try {
                fromProto(WalletInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(message: WalletInfoRsp): SendGiftRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): SendGiftRspBinding? {
            return try {
                fromProto(WalletInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }

        }

        @JvmStatic
        fun convert(raw: ByteArray): SendGiftRspBinding? {
            return try {
                fromProto(WalletInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
