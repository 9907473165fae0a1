/*
 * Turns a RewardItem2 protobuf message into a mutable Kotlin object that Android components can
 * pass to one another as a Parcelable. Every convert overload and parseResponse go through
 * fromProto, which copies seven fields. The ByteString and ByteArray overloads parse first and
 * return null when the bytes are not valid protobuf. Parceling writes the fields in a fixed order,
 * and the private constructor reads them back in that same order, so the two must always change
 * together.
 */
package com.obronix.grpc.model.redpacket

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RewardItem2
import parser.ResponseParser

data class RedPacketRewardBinding(
    var id: Long = 0,
    var rewardType: Int = 0,
    var img: String = "",
    var count: Int = 0,
    var days: Int = 0,
    var price: Int = 0,
    var group: Int = 0,
) : Parcelable, ResponseParser<RedPacketRewardBinding, RewardItem2> {

    // Parcelable 内容
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        rewardType = parcel.readInt(),
        img = parcel.readString()!!,
        count = parcel.readInt(),
        days = parcel.readInt(),
        price = parcel.readInt(),
        group = parcel.readInt(),
    )

    /**
     * The field order here must match the private Parcel constructor exactly. Reordering, adding
     * or dropping a field on only one side shifts every later read and corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(rewardType)
        // img is a non-null String, so parcels written here keep the !! in the reading constructor
        // from throwing.
        dest.writeString(img)
        dest.writeInt(count)
        dest.writeInt(days)
        dest.writeInt(price)
        dest.writeInt(group)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Kotlin 中实现 Parcelable 的静态 CREATOR 对象
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketRewardBinding> = object : Parcelable.Creator<RedPacketRewardBinding> {
            override fun createFromParcel(parcel: Parcel): RedPacketRewardBinding {
                return RedPacketRewardBinding(parcel)
            }

            override fun newArray(size: Int): Array<RedPacketRewardBinding?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * protobuf -> Java bean
         */
        fun fromProto(pb: RewardItem2): RedPacketRewardBinding {
            // Starts from the default values and then overwrites every field. The defaults
            // therefore only matter when the class is constructed directly.
            val binding = RedPacketRewardBinding()
            binding.id = pb.id
            binding.rewardType = pb.rewardType
            binding.img = pb.img
            binding.count = pb.count
            binding.days = pb.days
            binding.price = pb.price
            binding.group = pb.group
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteString): RedPacketRewardBinding? {
            // Only InvalidProtocolBufferException is caught. It is logged and becomes null, so
            // callers must handle a null result, and any other exception still propagates.
            return try {
                fromProto(RewardItem2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RewardItem2): RedPacketRewardBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RedPacketRewardBinding? {
            return try {
                fromProto(RewardItem2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Ignores this instance's own fields and returns a new binding built from message.
     */
    override fun parseResponse(message: RewardItem2): RedPacketRewardBinding {
        return fromProto(message)
    }
}
