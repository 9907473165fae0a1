/*
 * Turns a protobuf RoomResponse into a Kotlin data object that can also be passed through an
 * Android Parcel. Raw ByteString or ByteArray input is parsed first and then sent to the message
 * overload of convert, so all three inputs build the object the same way. writeToParcel and
 * ParcelCreator must keep exactly the same field order: a presence flag before each nullable
 * child, then recDesc.
 */
package com.obronix.grpc.model.room

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomResponse
import parser.ResponseParser

data class RecPlotPageRoomRspBinding(
    var rspHead: RspHeadBinding? = null,
    var room: RecVideoRoomBinding? = null,
    var recDesc: String = "",
) : ResponseParser<RecPlotPageRoomRspBinding, RoomResponse>, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by 1 when present or 0 when absent, so the reader knows
        // whether to call that child's creator.
        rspHead?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        room?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // recDesc is non-null by type, which is what allows createFromParcel to apply !! to
        // readString.
        dest.writeString(recDesc)
    }

    override fun parseResponse(message: RoomResponse): RecPlotPageRoomRspBinding {
        return convert(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecPlotPageRoomRspBinding> = ParcelCreator()

        @JvmStatic
        fun convert(raw: ByteString): RecPlotPageRoomRspBinding? {
            // Malformed bytes are printed and reported as a null result instead of being thrown to
            // the caller.
            return try {
                convert(RoomResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecPlotPageRoomRspBinding? {
            return try {
                convert(RoomResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RoomResponse): RecPlotPageRoomRspBinding {
            // Both nested messages go through their own fromProto, and recDesc is copied as is.
            return RecPlotPageRoomRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                room = RecVideoRoomBinding.fromProto(pb.room),
                recDesc = pb.recDesc,
            )
        }
    }

    class ParcelCreator : Parcelable.Creator<RecPlotPageRoomRspBinding> {
        override fun createFromParcel(parcel: Parcel): RecPlotPageRoomRspBinding {
            // The reads mirror writeToParcel. For example, a parcel holding 0, 1, room data, "x"
            // yields a null rspHead, a restored room and recDesc "x".
            return RecPlotPageRoomRspBinding(
                parcel.readInt().takeIf { it != 0 }?.let { RspHeadBinding.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { RecVideoRoomBinding.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
            )
        }

        /**
         * Creates empty slots for Android's typed-array unparceling.
         */
        override fun newArray(size: Int): Array<RecPlotPageRoomRspBinding?> {
            return arrayOfNulls(size)
        }
    }
}
