/*
 * Maps a GoodsGroupResponse protobuf message into a value holding a group id and a list of
 * GoodsInfoBinding items, and lets that value pass through an Android Parcel. Parsing goes through
 * convert: the byte overloads decode first, then each goods entry is converted by
 * GoodsInfoBinding.convert. Parceling writes the id, the list size, then each item, and CREATOR
 * reads them back in that same order.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsGroupResponse
import parser.ResponseParser

data class GoodsGroupInfoBinding(
    var groupId: String = "",
    var goodsInfoList: List<GoodsInfoBinding> = emptyList()
) : ResponseParser<GoodsGroupInfoBinding, GoodsGroupResponse>, Parcelable {

    /**
     * Ignores this instance's own fields and returns a new instance built from the message.
     */
    override fun parseResponse(message: GoodsGroupResponse): GoodsGroupInfoBinding {
        return convert(message)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        // The count goes before the items so createFromParcel knows how many to read; two items
        // write 2, then two item blocks.
        parcel.writeInt(goodsInfoList.size)
        goodsInfoList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodsGroupInfoBinding> =
            object : Parcelable.Creator<GoodsGroupInfoBinding> {
                override fun createFromParcel(parcel: Parcel): GoodsGroupInfoBinding {
                    // The !! throws if the string read back is null; writeToParcel writes groupId,
                    // which is typed non-null, first.
                    val groupId = parcel.readString()!!
                    val size = parcel.readInt()
                    val goodsInfoList = ArrayList<GoodsInfoBinding>(size)
                    // Each item reads its own fields from the parcel, so the items must be read in
                    // the order they were written.
                    repeat(size) { goodsInfoList.add(GoodsInfoBinding.CREATOR.createFromParcel(parcel)) }
                    return GoodsGroupInfoBinding(groupId, goodsInfoList)
                }

                override fun newArray(size: Int): Array<GoodsGroupInfoBinding?> =
                    arrayOfNulls(size)
            }

        @JvmStatic
        fun convert(pb: GoodsGroupResponse): GoodsGroupInfoBinding {
            return GoodsGroupInfoBinding(
                groupId = pb.getGroupId(),
                goodsInfoList = pb.getGoodsInfoList().map { GoodsInfoBinding.convert(it) }
            )
        }

        // Returns null when the bytes are not a valid message.
        @JvmStatic
        fun convert(raw: ByteString): GoodsGroupInfoBinding? {
            return try {
                convert(GoodsGroupResponse.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        // Returns null when the bytes are not a valid message.
        @JvmStatic
        fun convert(raw: ByteArray): GoodsGroupInfoBinding? {
            return try {
                convert(GoodsGroupResponse.fromByteArray(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
