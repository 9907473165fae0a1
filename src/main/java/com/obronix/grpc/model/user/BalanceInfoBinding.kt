/*
 * Holds the balance figures from an AssetBalance protobuf message and lets them pass between
 * Android components as a Parcelable. The convert overloads parse bytes into AssetBalance and copy
 * each field across. writeToParcel and CREATOR form a matched pair that must write and read the
 * fields in the same order and with the same types.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AssetBalance
import parser.ResponseParser

data class BalanceInfoBinding(
    var currentGold: Int = 0,
    var limitTimeGold: LimitTimeCoinBinding? = null,
    var currentCrystal: Long = 0L,
    var gold: Double = 0.0,
    var limitGold: Long = 0L,
    var point: Long = 0L
) : Parcelable, ResponseParser<BalanceInfoBinding, AssetBalance> {
    override fun parseResponse(message: AssetBalance): BalanceInfoBinding {
        return convert(message)
    }

    /**
     * The order is int, a flagged nested LimitTimeCoinBinding, long, double, long, long; any added
     * or reordered field needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentGold)
        // presence flag, followed by the value when present
        parcel.writeInt(if (limitTimeGold != null) 1 else 0)
        // The nested value writes itself, so its own writeToParcel and CREATOR must also stay
        // paired.
        limitTimeGold?.writeToParcel(parcel, flags)
        parcel.writeLong(currentCrystal)
        parcel.writeDouble(gold)
        parcel.writeLong(limitGold)
        parcel.writeLong(point)


    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceInfoBinding> = object : Parcelable.Creator<BalanceInfoBinding> {
            override fun createFromParcel(parcel: Parcel): BalanceInfoBinding {
                // Kotlin evaluates arguments left to right, so the reads follow the write order;
                // for example, a flag of 0 skips the nested read, and the next readLong gives
                // currentCrystal.
                return BalanceInfoBinding(
                    parcel.readInt(),
                    parcel.readInt().let { if (it != 0) LimitTimeCoinBinding.CREATOR.createFromParcel(parcel) else null },
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<BalanceInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): BalanceInfoBinding? {
            return try {
                convert(AssetBalance.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): BalanceInfoBinding? {
            return try {
                convert(AssetBalance.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: AssetBalance): BalanceInfoBinding {
            return BalanceInfoBinding().apply {
                currentGold = pb.currentGold
                // This field is filled from fromProto, so whether it ends up null depends on that
                // factory.
                limitTimeGold = LimitTimeCoinBinding.fromProto(pb.limitTimeGold)
                currentCrystal = pb.currentCrystal
                gold = pb.gold
                limitGold = pb.limitGold
                point = pb.point
            }
        }
    }


}
