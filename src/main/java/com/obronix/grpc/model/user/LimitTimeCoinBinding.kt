/*
 * Represents an amount paired with an expiry value, converted from an AmountExpiry protobuf
 * message and carried across Android components as a Parcelable. Byte input is parsed by the
 * protobuf runtime and handed to convert(pb), which delegates to fromProto to build a fresh
 * instance. CREATOR reverses what writeToParcel writes.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AmountExpiry
import parser.ResponseParser

data class LimitTimeCoinBinding(
    var amount: Int = 0,
    var expire: Long = 0,
) : ResponseParser<LimitTimeCoinBinding?, AmountExpiry>, Parcelable {

    /**
     * Builds a new instance from the message rather than updating this one.
     */
    override fun parseResponse(message: AmountExpiry): LimitTimeCoinBinding {
        return convert(message)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes amount as an int and then expire as a long. createFromParcel must read them back in
     * this same order and with the same types, or each value would be read from the wrong
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeLong(expire)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitTimeCoinBinding> = object : Parcelable.Creator<LimitTimeCoinBinding> {
            override fun createFromParcel(parcel: Parcel): LimitTimeCoinBinding {
                return LimitTimeCoinBinding(
                    parcel.readInt(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LimitTimeCoinBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LimitTimeCoinBinding? {
            // Returns null when parseFrom rejects the bytes as invalid protobuf, after printing
            // the stack trace, so callers must handle a null result.
            return try {
                val pb = AmountExpiry.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: AmountExpiry): LimitTimeCoinBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): LimitTimeCoinBinding? {
            return try {
                val pb = AmountExpiry.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: AmountExpiry): LimitTimeCoinBinding {
            return LimitTimeCoinBinding().apply {

                amount=pb.amount
                expire=pb.expire
            }
        }
    }
}
