/*
 * Turns a ChannelExpire protobuf message into a mutable holder of expire, property and channel,
 * and lets that holder travel through Android Parcels. parseResponse and every convert overload
 * end in fromProto. The ByteArray, ByteBuffer and ByteString overloads parse the bytes first. When
 * the bytes are not a valid message, those overloads print the stack trace and return null.
 * writeToParcel and ParcelCreator share one fixed field order: a long, then an int, then an int.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ChannelExpire
import java.nio.ByteBuffer
import parser.ResponseParser

data class CoinSubscribeInfoBinding(var expire: Long = 0L, var property: Int = 0, var channel: Int = 0):
        ResponseParser<CoinSubscribeInfoBinding, ChannelExpire>,
    Parcelable {
    override fun parseResponse(message: ChannelExpire): CoinSubscribeInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinSubscribeInfoBinding> = ParcelCreator()

        fun fromProto(pb: ChannelExpire): CoinSubscribeInfoBinding {
            // fromProto starts from the zero defaults and then overwrites all three fields from
            // the message.
            return CoinSubscribeInfoBinding().apply {
                expire = pb.getExpire()
                property = pb.getProperty()
                channel = pb.getChannel()
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): CoinSubscribeInfoBinding? {
            // Only InvalidProtocolBufferException is caught, so any other exception from parsing
            // or mapping reaches the caller.
            return try {
                fromProto(ChannelExpire.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): CoinSubscribeInfoBinding? {
            return try {
                fromProto(ChannelExpire.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ChannelExpire): CoinSubscribeInfoBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteString): CoinSubscribeInfoBinding? {
            return try {
                fromProto(ChannelExpire.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
    class ParcelCreator : Parcelable.Creator<CoinSubscribeInfoBinding> {
        /**
         * Reads must follow writeToParcel's order exactly. Because property and channel are both
         * ints, swapping them would give no error and would just assign each value to the wrong
         * field.
         */
        override fun createFromParcel(parcel: Parcel): CoinSubscribeInfoBinding {
            return CoinSubscribeInfoBinding().apply {
                expire = parcel.readLong()
                property = parcel.readInt()
                channel = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<CoinSubscribeInfoBinding?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(expire)
        dest.writeInt(property)
        dest.writeInt(channel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
