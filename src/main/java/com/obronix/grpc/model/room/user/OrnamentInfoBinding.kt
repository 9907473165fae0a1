/*
 * Holds one ornament record, built from a Promotion protobuf message, that can also travel between
 * Android components as a Parcelable. Protobuf input enters through fromProto, either directly or
 * through the convert overloads for ByteArray, ByteString and ByteBuffer. The ByteArray,
 * ByteString and ByteBuffer overloads return null on invalid data. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: fields are written and read in the same fixed
 * order. The nullable typeValue goes first as a presence flag and then, only when present, as its
 * enum name.
 */
package com.obronix.grpc.model.room.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.Promotion
import parser.ResponseParser
import java.nio.ByteBuffer

data class OrnamentInfoBinding(
    var id: Long = 0,
    var name: String = "",
    var image: String = "",
    var typeValue: OrnamentTypeBinding? = null,
    var deadline: Long = 0,
    var androidResource: String = "",
    var iosResource: String = "",
) : ResponseParser<OrnamentInfoBinding, Promotion>, Parcelable {
    companion object {
        fun fromProto(proto: Promotion): OrnamentInfoBinding {
            return OrnamentInfoBinding().apply {
                id = proto.id
                name = proto.name
                image = proto.image
                // The numeric enum value from the message is mapped by
                // OrnamentTypeBinding.fromValue, not by the enum's name.
                typeValue = OrnamentTypeBinding.fromValue(proto.typeValue)
                deadline = proto.deadline
                androidResource = proto.androidResource
                iosResource = proto.iosResource
            }
        }

        @JvmStatic
        fun convert(proto: Promotion): OrnamentInfoBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): OrnamentInfoBinding? {
            try {
                return Promotion.parseFrom(bytes).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(string: ByteString): OrnamentInfoBinding? {
            try {
                return Promotion.parseFrom(string).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(byteBuffer: ByteBuffer): OrnamentInfoBinding? {
            try {
                return Promotion.parseFrom(byteBuffer).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrnamentInfoBinding> = object : Parcelable.Creator<OrnamentInfoBinding> {
            override fun createFromParcel(parcel: Parcel): OrnamentInfoBinding {
                return OrnamentInfoBinding(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    image = parcel.readString()!!,
                    typeValue = if (0 != parcel.readInt()) {
                        OrnamentTypeBinding.valueOf(parcel.readString()!!)
                    } else {
                        null
                    },
                    deadline = parcel.readLong(),
                    androidResource = parcel.readString()!!,
                    iosResource = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<OrnamentInfoBinding?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun parseResponse(message: Promotion): OrnamentInfoBinding = fromProto(message)

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel exactly. With a null typeValue the stream is
     * long, string, string, int 0, long, string, string. A non-null typeValue writes int 1 and
     * then its name before the deadline. The strings written are the non-null properties, which is
     * why the reader's !! does not fail on parcels produced here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(image)
        val typeVal = typeValue
        if (typeVal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(typeVal.name)
        }
        dest.writeLong(deadline)
        dest.writeString(androidResource)
        dest.writeString(iosResource)
    }
}
