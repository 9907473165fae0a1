/*
 * Maps a recharge-dialog protobuf message onto a mutable Kotlin data holder. Each companion
 * convert overload ends in the proto overload. Byte-array and ByteString inputs are parsed first,
 * and a malformed payload is printed and turned into null instead of being thrown. parseResponse
 * lets any instance act as a parser by delegating to the same conversion, so the instance's own
 * field values play no part.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RechargeDialogProto

data class RechargeDialogBinding(
    var dialogTitle: String = "",
    var preferentialTitle: String = "",
    var preferentialDesc: String = "",
    var coin: Int = 0,
    var rewardCoin: Int = 0,
    var countdown: Long = 0,
    var discount: Float = 0f,
    var channelId: Long = 0,
    var methodId: String = "",
    var goodsId: Long = 0,
) : ResponseParser<RechargeDialogBinding, RechargeDialogProto> {

    override fun parseResponse(message: RechargeDialogProto): RechargeDialogBinding =
        RechargeDialogBinding.convert(message)

    companion object {
        @JvmStatic
        fun convert(proto: RechargeDialogProto): RechargeDialogBinding {
            // Starts from the default instance and overwrites every property, so each field of the
            // result comes from the message.
            return RechargeDialogBinding().apply {
                dialogTitle = proto.dialogTitle
                preferentialTitle = proto.preferentialTitle
                preferentialDesc = proto.preferentialDesc
                coin = proto.coin
                rewardCoin = proto.rewardCoin
                countdown = proto.countdown
                discount = proto.discount
                channelId = proto.channelId
                methodId = proto.methodId
                goodsId = proto.goodsId
            }
        }

        @JvmStatic
        fun convert(byteArray: ByteArray): RechargeDialogBinding? {
            return try {
                // parseFrom throws InvalidProtocolBufferException on malformed bytes. Only that
                // exception is caught here, so any other exception still propagates to the caller.
                convert(RechargeDialogProto.parseFrom(byteArray))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(byteString: ByteString): RechargeDialogBinding? {
            return try {
                convert(RechargeDialogProto.parseFrom(byteString))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
