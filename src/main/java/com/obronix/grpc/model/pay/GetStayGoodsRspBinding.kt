/*
 * Turns a GoodsGroupResponse2 protobuf message into a holder of a header, goods groups and a
 * countdown, and lets that holder travel through an Android Parcel. fromProto does the mapping for
 * the ResponseParser override and the convert overloads, and the byte-based overloads return null
 * on a parse error. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order: the header presence flag and header, the list count and items, then the countdown.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsGroupResponse2
import parser.ResponseParser

data class GetStayGoodsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var goodsGroupInfoList: List<GoodsGroupInfoBinding> = emptyList(),
    var countdown: Long = 0L
) : ResponseParser<GetStayGoodsRspBinding, GoodsGroupResponse2>,
    Parcelable {
    override fun parseResponse(message: GoodsGroupResponse2): GetStayGoodsRspBinding {
        return fromProto(message)
    }

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Presence flag followed by the header itself
            val head = rspHead
            // The reader in CREATOR tests only for exactly 0, so any other value would make it
            // read a header.
            if (head == null) {
                writeInt(0)
            } else {
                writeInt(1)
                head.writeToParcel(this, flags)
            }
            // The size goes first so the reader knows how many items to read; for example, two
            // groups write 2 and then both groups back to back.
            writeInt(goodsGroupInfoList.size)
            for (item in goodsGroupInfoList) {
                item.writeToParcel(this, flags)
            }
            // The countdown is written last, so it has to be read after the whole list.
            writeLong(countdown)
        }
    }

    companion object {
        @JvmStatic
        fun convert(message: GoodsGroupResponse2): GetStayGoodsRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteString): GetStayGoodsRspBinding? {
            return try {
                fromProto(GoodsGroupResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetStayGoodsRspBinding? {
            return try {
                fromProto(GoodsGroupResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: GoodsGroupResponse2): GetStayGoodsRspBinding {
            return GetStayGoodsRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Each group goes through GoodsGroupInfoBinding.convert, and the proto order is
                // kept.
                goodsGroupInfoList = pb.goodsGroupInfoList.map { GoodsGroupInfoBinding.convert(it) }
                countdown = pb.countdown
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GetStayGoodsRspBinding> {
            override fun createFromParcel(parcel: Parcel): GetStayGoodsRspBinding {
                return parcel.run {
                    // This mirrors the writer's flag: 0 restores a null header, and any other
                    // value reads one through RspHeadBinding's creator.
                    val head = if (readInt() == 0) null else RspHeadBinding.CREATOR.createFromParcel(this)
                    val count = readInt()
                    // The count presizes the list; a count of 0 gives an empty list and the loop
                    // does not run.
                    val list = ArrayList<GoodsGroupInfoBinding>(count)
                    for (i in 0 until count) {
                        list.add(GoodsGroupInfoBinding.CREATOR.createFromParcel(this))
                    }
                    // The arguments are evaluated left to right, so readLong runs only after the
                    // loop has consumed every item, which matches the write order.
                    GetStayGoodsRspBinding(
                        head,
                        list,
                        readLong()
                    )
                }
            }

            // Returns an array of nullable elements of the requested size, which is what
            // Parcelable.Creator expects from newArray.
            override fun newArray(size: Int): Array<GetStayGoodsRspBinding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
