/*
 * Bundles a payment channel with its goods list and the activity state (active flag, deadline,
 * discount) into one Parcelable value. Equality and hashing cover all five fields. writeToParcel
 * and CREATOR.createFromParcel must read and write the fields in the same order.
 */
package com.synomex.feature.wallet.model

import android.os.Parcel
import android.os.Parcelable

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class PChannelAndGoods constructor(
    val channel: PChannel? = null,
    val goodsList : List<Goods>?= null,
    val isActivityActive : Boolean = false,
    val deadline: Long =0,
    val discount: Float =0f
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PChannelAndGoods) return false

        if (channel != other.channel) return false
        if (goodsList != other.goodsList) return false
        if (isActivityActive != other.isActivityActive) return false
        if (deadline != other.deadline) return false
        if (discount.compareTo(other.discount) != 0) return false

        return true
    }

    /**
     * Mixes the same five fields as equals with the usual 31 multiplier, so equal objects hash
     * alike; a null channel or list adds 0.
     */
    override fun hashCode(): Int {
        var result = channel?.hashCode() ?: 0
        result = 31 * result + (goodsList?.hashCode() ?: 0)
        result = 31 * result + isActivityActive.hashCode()
        result = 31 * result + deadline.hashCode()
        result = 31 * result + discount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PChannelAndGoods(pChannel=$channel, goodsList=$goodsList, isActivityActive=$isActivityActive, deadline=$deadline, discount=$discount)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is channel, list marker, size, items, flag, deadline, discount; createFromParcel
     * reads in exactly this order, so changing one side breaks the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(channel, flags)
        // A null list writes only the 0 marker, while an empty list writes 1 then size 0, so null
        // and empty stay distinct after a round trip.
        if (goodsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goodsList.size)
            for (item in goodsList) {
                dest.writeParcelable(item, flags)
            }
        }
        // Written as an int because the reader takes any nonzero int as true.
        dest.writeInt(if (isActivityActive) 1 else 0)
        dest.writeLong(deadline)
        dest.writeFloat(discount)
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup finds it as the static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<PChannelAndGoods> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PChannelAndGoods {
            val channel = parcel.readParcelable<PChannel>(PChannelAndGoods::class.java.classLoader)
            // Example: marker 1 and size 2 lead to exactly two readParcelable calls.
            val goodsList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Goods?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable<Goods>(PChannelAndGoods::class.java.classLoader))
                }
                list
            }
            val isActivityActive = parcel.readInt() != 0
            val deadline = parcel.readLong()
            val discount = parcel.readFloat()
            return PChannelAndGoods(channel, goodsList as List<Goods>?, isActivityActive, deadline, discount)
        }

        override fun newArray(size: Int): Array<PChannelAndGoods?> {
            return arrayOfNulls(size)
        }
    }
}
