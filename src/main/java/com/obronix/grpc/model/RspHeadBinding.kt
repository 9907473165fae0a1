/*
 * Holds a response head's integer code and description text, copied from the ResponseHead
 * protobuf. Bytes or a parsed message are mapped through fromProto, and the byte overloads return
 * null on invalid protobuf input. The class is also Parcelable: writeToParcel writes the code and
 * then the description, and ParcelCreator reads them back in that same order.
 */
package com.obronix.grpc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ResponseHead
import parser.ResponseParser

data class RspHeadBinding(
    var code: Int = 0,
    var desc: String = ""
) : ResponseParser<RspHeadBinding, ResponseHead>, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspHeadBinding> = ParcelCreator()

        @JvmStatic
        fun convert(raw: ByteString): RspHeadBinding? {
            return try {
                fromProto(
                    ResponseHead.parseFrom(
                        raw
                    )
                )

            } catch (e: InvalidProtocolBufferException) {
                // The stack trace is printed, and null tells the caller that the bytes could not
                // be parsed.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RspHeadBinding? {
            return try {
                fromProto(
                    ResponseHead.parseFrom(
                        raw
                    )
                )

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 直接转换
         */
        @JvmStatic
        fun convert(data: ResponseHead): RspHeadBinding {
            return fromProto(data)
        }

        fun fromProto(pb: ResponseHead): RspHeadBinding {
            val obj = RspHeadBinding()
            obj.code = pb.code
            obj.desc = pb.desc
            return obj
        }
    }

    override fun parseResponse(message: ResponseHead): RspHeadBinding {
        return fromProto(message)
    }

    /**
     * Zero is returned because the fields are just an Int and a String, with no file descriptors
     * to flag.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order, an int followed by a string, is the layout that createFromParcel expects,
     * so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(code)
            writeString(desc)
        }
    }

    class ParcelCreator : Parcelable.Creator<RspHeadBinding> {
        /**
         * readString returns a nullable value, and the !! turns a null read into an exception
         * instead of storing null in desc.
         */
        override fun createFromParcel(parcel: Parcel): RspHeadBinding =
            RspHeadBinding(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<RspHeadBinding?> = arrayOfNulls(size)
    }
}
