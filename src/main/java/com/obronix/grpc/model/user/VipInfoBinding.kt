/*
 * Holds a user's VIP state, built from the VipInfo protobuf and passed between Android components
 * as a Parcelable. Every decode path, the convert overloads and parseResponse, goes through
 * fromProto, which copies the fields and converts each coin subscription entry. writeToParcel and
 * ParcelCreator must handle the same fields in the same order.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VipInfo
import java.nio.ByteBuffer
import parser.ResponseParser

data class VipInfoBinding(
    // - 是否是vip
    var isVip: Boolean = false,
    // - 如果是vip，过期时间
    var vipExpire: Long = 0,
    // - 取值见 VIPPropertyBinding
    var vipProperty: Int = 0,
    // - 0-官方vip, 1-三方vip
    var vipChannel: Int = 0,
    // - 金币订阅列表
    var coinSubscribeInfoList: List<CoinSubscribeInfoBinding> = emptyList()
): ResponseParser<VipInfoBinding, VipInfo>,
Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInfoBinding> = ParcelCreator

        @JvmStatic
        fun convert(pb: VipInfo): VipInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): VipInfoBinding? {
            // Malformed bytes make parseFrom throw, which is logged and turned into null, so
            // callers of these overloads must check for null.
            try {
                return fromProto(VipInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): VipInfoBinding? {
            try {
                return fromProto(VipInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): VipInfoBinding? {
            try {
                return fromProto(VipInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * vipProperty and vipChannel are copied as raw ints, so unknown codes survive here and
         * become null only if passed to fromValue.
         */
        fun fromProto(pb: VipInfo): VipInfoBinding {
            return VipInfoBinding().apply {
                isVip = pb.isVip
                vipExpire = pb.vipExpire
                vipProperty = pb.vipProperty
                vipChannel = pb.vipChannel
                coinSubscribeInfoList = pb.coinSubscribeInfoList.map {
                    CoinSubscribeInfoBinding.fromProto(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores the receiver's own fields; the result is a fresh instance built from message.
     */
    override fun parseResponse(message: VipInfo): VipInfoBinding {
        return fromProto(message)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 ints, and reading treats any non-zero value as true.
        dest.writeInt(if (isVip) 1 else 0)
        dest.writeLong(vipExpire)
        dest.writeInt(vipProperty)
        dest.writeInt(vipChannel)
        // The size prefix tells createFromParcel how many entries to read, for example 2 followed
        // by two entries.
        dest.writeInt(coinSubscribeInfoList.size)
        coinSubscribeInfoList.forEach { it.writeToParcel(dest, flags) }
    }

    object ParcelCreator : Parcelable.Creator<VipInfoBinding> {
        override fun createFromParcel(parcel: Parcel): VipInfoBinding {
            return VipInfoBinding(
                isVip = parcel.readInt() != 0,
                vipExpire = parcel.readLong(),
                vipProperty = parcel.readInt(),
                vipChannel = parcel.readInt(),
                coinSubscribeInfoList = parcel.readInt().let { size ->
                    List(size) { CoinSubscribeInfoBinding.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<VipInfoBinding?> {
            return arrayOfNulls(size)
        }
    }
}
