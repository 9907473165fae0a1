/*
 * Holds one goods item taken from a protobuf GoodsItem message as mutable Kotlin fields, so it can
 * be passed between Android components. fromProto copies each field and hands the nested discount
 * info to DiscountInfoBinding. parseResponse and every convert overload go through fromProto.
 * writeToParcel and BindingCreator must handle the same fields in the same order and types.
 */
package com.obronix.grpc.model.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsItem
import parser.ResponseParser

/**
 * Every parameter has a default, which gives a no-argument constructor; fromProto relies on this
 * to start from an empty instance and fill it inside apply.
 */
data class GoodsInfoBinding (
	var ticket: String = "",
	var category: Long = 0L,
	var desc: String = "",
	var trialDesc: String = "",
	var goodsId: String = "",
	var channelProductId: String = "",
	var discount: String = "",
	var priceDesc: String = "",
	var kind: Long = 0L,
	var tags: String = "",
	var name: String = "",
	var discountId: String = "",
	var discountInfo: DiscountInfoBinding? = null,
	var goodDesc: String = "",
	var subKind: Long = 0L,
	) : ResponseParser<GoodsInfoBinding, GoodsItem>, Parcelable {

    /**
     * Satisfies ResponseParser by building a fresh object from the message; the receiver's own
     * field values are ignored.
     */
    override fun parseResponse(message: GoodsItem): GoodsInfoBinding {
        return fromProto(message)
    }

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GoodsInfoBinding> = BindingCreator()

		fun fromProto(pb: GoodsItem): GoodsInfoBinding {
			return GoodsInfoBinding().apply {
				ticket = pb.ticket
				category = pb.category
				desc = pb.desc
				trialDesc = pb.trialDesc
				goodsId = pb.goodsId
				channelProductId = pb.channelProductId
				discount = pb.discount
				priceDesc = pb.priceDesc
				kind = pb.kind
				tags = pb.tags
				name = pb.name
				discountId = pb.discountId
				// The nested message is converted by DiscountInfoBinding's own fromProto, so
				// discountInfo holds whatever that call returns.
				discountInfo = DiscountInfoBinding.fromProto(pb.discountInfo)
				goodDesc = pb.goodDesc
				subKind = pb.subKind
			}
		}

		@JvmStatic
		fun convert(pb: GoodsItem): GoodsInfoBinding {
			return fromProto(pb)
		}

		@JvmStatic
		fun convert(raw: ByteArray): GoodsInfoBinding? {
            // Malformed bytes make parseFrom throw, which is logged and turned into null, so
            // callers of the byte forms must check for null.
            try {
                return fromProto(GoodsItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
		}

		@JvmStatic
		fun convert(raw: ByteString): GoodsInfoBinding? {
            try {
                return fromProto(GoodsItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
		}
	}

	override fun describeContents(): Int {
		// Zero tells Android the parcel contents carry no file descriptors.
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(ticket)
		dest.writeLong(category)
		dest.writeString(desc)
		dest.writeString(trialDesc)
		dest.writeString(goodsId)
		dest.writeString(channelProductId)
		dest.writeString(discount)
		dest.writeString(priceDesc)
		dest.writeLong(kind)
		dest.writeString(tags)
		dest.writeString(name)
		dest.writeString(discountId)
		// A leading 1/0 marks whether discountInfo follows
		discountInfo?.let {
			// The nested object writes its fields inline right after the flag, so createFromParcel
			// can hand the parcel straight to DiscountInfoBinding.CREATOR at that point.
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: dest.writeInt(0)
		dest.writeString(goodDesc)
		dest.writeLong(subKind)
	}

	class BindingCreator : Parcelable.Creator<GoodsInfoBinding> {
		/**
		 * The fields are read in exactly the order writeToParcel wrote them, so changing the order
		 * or adding a field on only one side shifts every later read. Each !! holds because
		 * writeToParcel only writes non-null String fields.
		 */
		override fun createFromParcel(parcel: Parcel): GoodsInfoBinding = GoodsInfoBinding(
			ticket = parcel.readString()!!,
			category = parcel.readLong(),
			desc = parcel.readString()!!,
			trialDesc = parcel.readString()!!,
			goodsId = parcel.readString()!!,
			channelProductId = parcel.readString()!!,
			discount = parcel.readString()!!,
			priceDesc = parcel.readString()!!,
			kind = parcel.readLong(),
			tags = parcel.readString()!!,
			name = parcel.readString()!!,
			discountId = parcel.readString()!!,
			discountInfo = if (parcel.readInt() == 0) null else DiscountInfoBinding.CREATOR.createFromParcel(parcel),
			goodDesc = parcel.readString()!!,
			subKind = parcel.readLong(),
		)
		override fun newArray(size: Int): Array<GoodsInfoBinding?> {
			// An array of nulls of the requested size, for the Parcelable framework to fill.
			return arrayOfNulls(size)
		}
	}

}
