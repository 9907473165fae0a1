/*
 * Holds one limited-time channel discount goods item built from a GoodsItem4 message and lets it
 * pass between Android components as a Parcelable. Input can arrive as a message, a ByteString, a
 * byte array or a ByteBuffer; the byte-based overloads parse first and all end in the
 * field-by-field copy of the message overload. Parcelling writes the eight fields in declaration
 * order, and ParcelCreator reads them back in that same order.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsItem4
import parser.ResponseParser
import java.nio.ByteBuffer

/*
* 渠道限时折扣商品
* */
data class ChannelLimitDiscountGoodsBinding(
    var goodsId: Int = 0,         // 商品id
    var channelId: String = "",        // 渠道id
    var goodsName: String = "",        // 商品名称
    var goodsDiscount: String = "",        // 折扣
    var methodId: String = "",        // 支付渠道id
    var icon: String = "",        // 图标
    var normalAmount: Long = 0,       // 原价
    var limitAmount: Long = 0,        // 折扣后价格
) : ResponseParser<ChannelLimitDiscountGoodsBinding, GoodsItem4>, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order is the contract with createFromParcel: goodsId, then the five strings, then
     * normalAmount and limitAmount. Changing the order or adding a field on only one side shifts
     * every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(goodsId)
            writeString(channelId)
            writeString(goodsName)
            writeString(goodsDiscount)
            writeString(methodId)
            writeString(icon)
            writeLong(normalAmount)
            writeLong(limitAmount)
        }
    }

    override fun parseResponse(message: GoodsItem4): ChannelLimitDiscountGoodsBinding   = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb:GoodsItem4): ChannelLimitDiscountGoodsBinding =
            ChannelLimitDiscountGoodsBinding(
                goodsId = pb.goodsId,
                channelId = pb.channelId,
                goodsName = pb.goodsName,
                goodsDiscount = pb.goodsDiscount,
                methodId = pb.methodId,
                icon = pb.icon,
                normalAmount = pb.normalAmount,
                limitAmount = pb.limitAmount,
            )

        @JvmStatic
        fun convert(string: ByteString): ChannelLimitDiscountGoodsBinding? {
            // A parse failure is printed and yields null instead of an exception, so callers must
            // handle a missing item.
            return try {
                val pb = GoodsItem4.parseFrom(string)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bytes: ByteArray): ChannelLimitDiscountGoodsBinding? {
            return try {
                val pb = GoodsItem4.parseFrom(bytes)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(byteBuffer: ByteBuffer): ChannelLimitDiscountGoodsBinding? {
            return try {
                val pb = GoodsItem4.parseFrom(byteBuffer)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        // Android unparcels this class through a static field named CREATOR, so @JvmField exposes
        // it as a plain static field rather than a companion getter.
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelLimitDiscountGoodsBinding> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<ChannelLimitDiscountGoodsBinding> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The constructor arguments are positional and follow writeToParcel's order. The
            // non-null assertions rely on writeToParcel always writing the non-nullable String
            // fields, so a parcel written any other way would throw here.
            ChannelLimitDiscountGoodsBinding(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readLong(),
                readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChannelLimitDiscountGoodsBinding>(size)
    }
}
