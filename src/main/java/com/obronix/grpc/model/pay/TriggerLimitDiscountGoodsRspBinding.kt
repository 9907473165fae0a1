/*
 * Holds a flash-sale goods response decoded from the FlashSaleGoods protobuf message and lets it
 * be passed around as an Android Parcelable. Data enters through the convert overloads or
 * parseResponse, and all of them end in fromProto, which copies each proto field and converts
 * every channel entry through ChannelLimitDiscountGoodsBinding.convert. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: a presence flag and optional
 * head, then the scalars, then a count followed by each channel item. show decides whether there
 * is anything to display.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.FlashSaleGoods
import java.nio.ByteBuffer
import parser.ResponseParser

data class TriggerLimitDiscountGoodsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var goodsId: Int = 0,
    var countdown: Long = 0,
    var goodsName: String = "",
    var goodsDiscount: String = "",
    var normalAmount: Long = 0,
    var limitAmount: Long = 0,
    var channelGoodsList: List<ChannelLimitDiscountGoodsBinding> = emptyList(),
) : ResponseParser<TriggerLimitDiscountGoodsRspBinding, FlashSaleGoods>, Parcelable {


    /**
     * Returns true when the top-level goodsId is nonzero; otherwise it is true only if some
     * channel entry has a nonzero goodsId. For example, goodsId 0 with channel ids [0, 7] gives
     * true, while goodsId 0 with an empty list gives false.
     */
    fun show():Boolean{
        if(goodsId==0){
            return channelGoodsList.find { it.goodsId != 0 } != null
        }else{
            return true
        }
    }

    /**
     * Builds a new instance from the message and ignores this receiver's current field values.
     */
    override fun parseResponse(message: FlashSaleGoods): TriggerLimitDiscountGoodsRspBinding {
        return fromProto(message)
    }



    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 序列化 rspHead
        if (rspHead == null) {
            // The 0/1 flag tells the reader whether a RspHeadBinding follows, so a null head
            // writes nothing beyond the flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            (rspHead as RspHeadBinding).writeToParcel(dest, flags)
        }

        dest.writeInt(goodsId)
        dest.writeLong(countdown)
        dest.writeString(goodsName)
        dest.writeString(goodsDiscount)
        dest.writeLong(normalAmount)
        dest.writeLong(limitAmount)
        // The count goes first so the reader knows how many items to read; each item then writes
        // its own fields inline.
        dest.writeInt(channelGoodsList.size)
        for (b in channelGoodsList) {
            b.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TriggerLimitDiscountGoodsRspBinding> {
            override fun createFromParcel(parcel: Parcel): TriggerLimitDiscountGoodsRspBinding {
                // 反序列化 rspHead
                val hasRspHead = parcel.readInt() != 0
                val rsp = if (hasRspHead) {
                    RspHeadBinding.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val goodsId = parcel.readInt()
                val countdown = parcel.readLong()
                // The writer only stores the non-null String fields, so the non-null assertion
                // holds for parcels produced by writeToParcel.
                val goodsName = parcel.readString()!!
                val goodsDiscount = parcel.readString()!!
                val normalAmount = parcel.readLong()
                val limitAmount = parcel.readLong()
                val len = parcel.readInt()
                // Reads exactly len items in written order; any mismatch with writeToParcel would
                // shift every later read.
                val list = ArrayList<ChannelLimitDiscountGoodsBinding>(len)
                repeat(len) {
                    list.add(ChannelLimitDiscountGoodsBinding.CREATOR.createFromParcel(parcel))
                }

                return TriggerLimitDiscountGoodsRspBinding(
                    rsp,
                    goodsId,
                    countdown,
                    goodsName,
                    goodsDiscount,
                    normalAmount,
                    limitAmount,
                    list
                )
            }

            override fun newArray(size: Int): Array<TriggerLimitDiscountGoodsRspBinding?> =
                arrayOfNulls(size)
        }

        fun fromProto(pb: FlashSaleGoods): TriggerLimitDiscountGoodsRspBinding {
            return TriggerLimitDiscountGoodsRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                goodsId = pb.goodsId,
                countdown = pb.countdown,
                goodsName = pb.goodsName,
                goodsDiscount = pb.goodsDiscount,
                normalAmount = pb.normalAmount,
                limitAmount = pb.limitAmount,
                channelGoodsList = pb.channelGoodsList.map {
                    ChannelLimitDiscountGoodsBinding.convert(it)
                },
            )
        }

        @JvmStatic
        fun convert(raw: ByteString): TriggerLimitDiscountGoodsRspBinding? {
            // Only InvalidProtocolBufferException is caught. It is printed and turned into null,
            // so callers of the byte overloads must handle a null result.
            return try {
                val proto = FlashSaleGoods.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * A message that is already parsed cannot fail to parse, so this overload returns
         * non-null.
         */
        @JvmStatic
        fun convert(data: FlashSaleGoods): TriggerLimitDiscountGoodsRspBinding {
            return fromProto(data)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): TriggerLimitDiscountGoodsRspBinding? {
            // Behaves the same as the ByteString overload but reads from a ByteBuffer.
            return try {
                val proto = FlashSaleGoods.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): TriggerLimitDiscountGoodsRspBinding? {
            // Behaves the same as the ByteString overload but reads from a raw byte array.
            return try {
                val proto = FlashSaleGoods.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
