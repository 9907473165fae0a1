/*
 * Turns a GoodsDiscountInfo protobuf message into a mutable binding for one limited-discount goods
 * offer, and lets that binding travel in an Android Parcel. Each byte-based convert overload first
 * parses with GoodsDiscountInfo.parseFrom and then hands the message to convert(pb), which copies
 * every field. parseResponse runs the same mapping. writeToParcel and ParcelCreator must keep the
 * same field order. Because scene is declared in the class body, it is also left out of equals,
 * hashCode and copy.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsDiscountInfo
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * Every field has a zero or empty default, so convert and createFromParcel can start from a blank
 * instance and then assign each field.
 */
data class GetLimitDiscountGoodsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var goodsId: Int = 0,
    var countdown: Long = 0L,
    var goodsName: String = "",
    var goodsDiscount: String = "",
    var normalAmount: Long = 0L,
    var limitAmount: Long = 0L
): ResponseParser<GetLimitDiscountGoodsRspBinding, GoodsDiscountInfo>, Parcelable {

    // Not written to the parcel; a restored instance gets the default again.
    var scene: LimitDiscountGoodsSceneBinding = LimitDiscountGoodsSceneBinding.CoinDiscount

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetLimitDiscountGoodsRspBinding> = ParcelCreator()

        @JvmStatic
        fun convert(raw: ByteString): GetLimitDiscountGoodsRspBinding? = try {
            convert(GoodsDiscountInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            // A malformed payload is printed and swallowed here, so the caller gets null instead
            // of an exception.
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(pb: GoodsDiscountInfo): GetLimitDiscountGoodsRspBinding = GetLimitDiscountGoodsRspBinding().apply {
            // The head goes through RspHeadBinding.fromProto, while the remaining fields are
            // copied directly.
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            goodsId = pb.goodsId
            countdown = pb.countdown
            goodsName = pb.goodsName
            goodsDiscount = pb.goodsDiscount
            normalAmount = pb.normalAmount
            limitAmount = pb.limitAmount
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetLimitDiscountGoodsRspBinding? = try {
            convert(GoodsDiscountInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetLimitDiscountGoodsRspBinding? = try {
            convert(GoodsDiscountInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

    }

    override fun parseResponse(message: GoodsDiscountInfo): GetLimitDiscountGoodsRspBinding {
        return convert(message)
    }

    /**
     * This returns false whenever goodsId is 0, for example on a blank or default-filled instance.
     */
    fun show() = goodsId != 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag is written first: 0 means no head, and 1 means an RspHeadBinding body
        // follows.
        if (rspHead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rspHead!!.writeToParcel(dest, flags)
        }
        // Parcel reads are positional, so this write order must match createFromParcel exactly.
        dest.writeInt(goodsId)
        dest.writeLong(countdown)
        dest.writeString(goodsName)
        dest.writeString(goodsDiscount)
        dest.writeLong(normalAmount)
        dest.writeLong(limitAmount)
    }

    class ParcelCreator : Parcelable.Creator<GetLimitDiscountGoodsRspBinding> {

        override fun createFromParcel(parcel: Parcel): GetLimitDiscountGoodsRspBinding {

            val info = GetLimitDiscountGoodsRspBinding()

            // A non-zero flag means a head body was written next, and it must be consumed before
            // goodsId.
            var intCache = parcel.readInt()
            if (intCache != 0) {
                info.rspHead = RspHeadBinding.CREATOR.createFromParcel(parcel)
            }
            info.goodsId = parcel.readInt()
            info.countdown = parcel.readLong()
            // These strings were non-null Kotlin Strings when they were written, so the matching
            // reads return non-null values.
            info.goodsName = parcel.readString()!!
            info.goodsDiscount = parcel.readString()!!
            info.normalAmount = parcel.readLong()
            info.limitAmount = parcel.readLong()

            return info
        }

        override fun newArray(size: Int): Array<GetLimitDiscountGoodsRspBinding?> {
            return arrayOfNulls(size)
        }

    }

}
