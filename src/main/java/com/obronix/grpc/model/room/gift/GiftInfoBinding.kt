/*
 * Maps a protobuf GiftInfo message into a mutable Kotlin data class, field by field, and offers
 * static entry points for raw bytes or an already parsed message. Byte inputs go through
 * GiftInfo.parseFrom and then fromProto; malformed input prints the stack trace and yields null.
 * The message-based paths return non-null. Nested extension and week star data are handed to their
 * own bindings.
 */
package com.obronix.grpc.model.room.gift

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftInfo
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * Every property has a default, so fromProto can start from the no-argument constructor.
 */
data class GiftInfoBinding(
    var id: Int = 0,
    var name: String = "",
    var regionCode: String = "",
    var price: Int = 0,
    var cover: String = "",
    var effect: String = "",
    var giftType: Int = 0,
    var isGlobal: Int = 0,
    var hasMusic: Int = 0,
    var freeGift: Int = 0,
    var effectFid: String = "",
    var realTabId: Int = 0,
    var giftExtends: GiftExtendsBinding?=null,
    var giftExp: Long = 0,
    var balanceType: Int = 0,
    var luckyGift: Int = 0,
    var level: Int = 0,
    var materialId: Int = 0,
    var weekStar: WeekStarBinding?=null
) : ResponseParser<GiftInfoBinding, GiftInfo> {

    /**
     * Ignores this instance's own fields and returns a new binding built from message.
     */
    override fun parseResponse(message: GiftInfo): GiftInfoBinding {
        return fromProto(message)
    }

    companion object{

        fun fromProto(pb: GiftInfo): GiftInfoBinding = GiftInfoBinding().apply {
            id = pb.id
            name = pb.name
            regionCode = pb.regionCode
            price = pb.price
            cover = pb.cover
            effect = pb.effect
            giftType = pb.giftType
            isGlobal = pb.isGlobal
            hasMusic = pb.hasMusic
            freeGift = pb.freeGift
            effectFid = pb.effectFid
            realTabId = pb.realTabId
            // Protobuf getters return a default instance for an unset message field, so this call
            // receives a non-null message either way.
            giftExtends = GiftExtendsBinding.fromProto(pb.giftExtends)
            giftExp = pb.giftExp
            balanceType = pb.balanceType
            luckyGift = pb.luckyGift
            level = pb.level
            materialId = pb.materialId
            weekStar = WeekStarBinding.fromProto(pb.weekStar)
        }

         @JvmStatic
         fun convert(raw: ByteString) : GiftInfoBinding?{
            return try {
                fromProto(GiftInfo.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

         @JvmStatic
         fun convert(data: GiftInfo) :GiftInfoBinding{
            return fromProto(data)
        }

         @JvmStatic
         fun convert(raw: ByteBuffer) : GiftInfoBinding?{
            return try {
                fromProto(GiftInfo.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

         @JvmStatic
         fun convert(raw: ByteArray) : GiftInfoBinding?{
            return try {
                fromProto(GiftInfo.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
    }

}
