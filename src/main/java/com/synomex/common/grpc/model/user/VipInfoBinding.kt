/*
 * Turns a protobuf VipInfo message into a mutable holder of the VIP flag and expiry value, and
 * lets that holder be passed through Android Parcels. Each convert overload hands off to
 * fromByteString, fromProto or fromBytes. The byte forms parse the message first, and only they
 * can return null.
 */
package com.synomex.common.grpc.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException

import com.synomex.protobuf.VipInfo

import parser.ResponseParser

data class VipInfoBinding(
    var isVip: Boolean = false,
    var vipExpire: Long = 0L
): ResponseParser<VipInfoBinding, VipInfo>, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInfoBinding> = object : Parcelable.Creator<VipInfoBinding> {
            // Reads the fields in the order writeToParcel writes them: an int for the flag, where
            // any nonzero value means true, then the expiry long. If either order changes without
            // the other, the parcel is read wrongly.
            override fun createFromParcel(parcel: Parcel): VipInfoBinding {
                return VipInfoBinding(
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<VipInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(string: ByteString) = fromByteString(string)

        @JvmStatic
        fun convert(message: VipInfo) = fromProto(message)

        @JvmStatic
        fun convert(bs: ByteArray) = fromBytes(bs)

        /**
         * Only InvalidProtocolBufferException is caught. Its stack trace is printed and null is
         * returned, so callers must handle a missing result.
         */
        fun fromByteString(raw: ByteString): VipInfoBinding? {
            try {
                val message = VipInfo.parseFrom(raw)
                return fromProto(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Both fields are copied as they are, so an unset expiry arrives as 0 and an unset flag as
         * false.
         */
        fun fromProto(pb: VipInfo): VipInfoBinding {
            val binding = VipInfoBinding()
            binding.isVip = pb.isVip
            binding.vipExpire = pb.vipExpire
            return binding
        }

        fun fromBytes(raw: ByteArray): VipInfoBinding? {
            try {
                val message = VipInfo.parseFrom(raw)
                return fromProto(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

    }


    /**
     * Ignores this instance's own fields and returns a new binding built from the message.
     */
    override fun parseResponse(message: VipInfo): VipInfoBinding {
        return fromProto(message)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes true as 1 and false as 0, which the nonzero test in createFromParcel turns back
        // into the same Boolean.
        out.writeInt(if (isVip) 1 else 0)
        out.writeLong(vipExpire)
    }

    override fun describeContents(): Int {
        return 0
    }
}
