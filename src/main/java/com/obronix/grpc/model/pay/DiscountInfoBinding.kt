/*
 * Holds four display strings for a price discount, filled from a PriceDiscountInfo protobuf
 * message and passed between Android components as a Parcelable. The byte-based convert overloads
 * return null on InvalidProtocolBufferException, while the message overload and parseResponse go
 * straight to fromProto. writeToParcel and ParcelCreator.createFromParcel must keep the same field
 * order (ratio, goodDesc, originalPriceDesc, discountDesc), because a parcel is read back by
 * position.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PriceDiscountInfo
import parser.ResponseParser

data class DiscountInfoBinding(
    var ratio: String = "",
    var goodDesc: String = "",  // 商品描述
    var originalPriceDesc: String = "", // 原价
    var discountDesc: String = "" // 省钱描述
): ResponseParser<DiscountInfoBinding, PriceDiscountInfo>, Parcelable {
    override fun parseResponse(message: PriceDiscountInfo): DiscountInfoBinding {
        return convert(message)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the parcel layout, so reordering or adding a field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratio)
        dest.writeString(goodDesc)
        dest.writeString(originalPriceDesc)
        dest.writeString(discountDesc)
    }
    /**
     * Proto converter
     *
     * 转换器
     */
    companion object {
        /**
         * 转换
         *
         * @param raw 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(raw: ByteString): DiscountInfoBinding? {
            return try {
                fromProto(PriceDiscountInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        /**
         * 转换
         *
         * @param raw 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(raw: ByteArray): DiscountInfoBinding? {
            return try {
                fromProto(PriceDiscountInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 转换
         *
         * @param message 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(message: PriceDiscountInfo): DiscountInfoBinding {
            return fromProto(message)
        }

        /**
         * Protobuf string getters return an empty string, not null, for unset fields, so all four
         * properties stay non-null.
         */
        fun fromProto(pb: PriceDiscountInfo): DiscountInfoBinding {
            return DiscountInfoBinding().apply {
                ratio = pb.ratio
                goodDesc = pb.goodDesc
                originalPriceDesc = pb.originalPriceDesc
                discountDesc = pb.discountDesc
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DiscountInfoBinding> = ParcelCreator()
    }

    // 内部类实现 Parcelable.Creator 接口
    class ParcelCreator : Parcelable.Creator<DiscountInfoBinding> {
        override fun createFromParcel(parcel: Parcel): DiscountInfoBinding {
            // writeToParcel only writes non-null Strings, so each !! holds for parcels produced by
            // this class, but a parcel holding a null string in any slot throws
            // NullPointerException here.
            return DiscountInfoBinding(
                ratio = parcel.readString()!!,
                goodDesc = parcel.readString()!!,
                originalPriceDesc = parcel.readString()!!,
                discountDesc = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DiscountInfoBinding?> {
            return arrayOfNulls(size)
        }
    }
}
