/*
 * Holds a room session's room id, user id, live session id and live type, built from a
 * LiveRoomSession protobuf message and also passed between Android components as a Parcelable.
 * Every convert overload, and parseResponse, ends in fromProto; the byte forms parse the message
 * first. The parcel layout is three longs, then an int flag, then the live type name only when the
 * flag is 1, and createFromParcel must read in that same order.
 */
package com.obronix.grpc.model.room

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LiveRoomSession
import parser.ResponseParser

data class RoomSessionBinding(
    var roomId: Long = 0L, var uid: Long = 0L, var liveSessionId: Long = 0L, var liveTypeValue: LiveTypeBinding? = null
): ResponseParser<RoomSessionBinding, LiveRoomSession>, Parcelable {

    companion object {
        @JvmStatic
        fun convert(pb: LiveRoomSession): RoomSessionBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): RoomSessionBinding? {
            // Only InvalidProtocolBufferException is caught: malformed bytes print a stack trace
            // and give null, while other exceptions reach the caller.
            return try {
                convert(LiveRoomSession.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RoomSessionBinding? {
            return try {
                convert(LiveRoomSession.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: LiveRoomSession): RoomSessionBinding {
            val resp = RoomSessionBinding()
            resp.roomId = pb.roomId
            resp.uid = pb.uid
            resp.liveSessionId = pb.liveSessionId
            // The message's live type value is turned into an Int before the LiveTypeBinding
            // lookup.
            resp.liveTypeValue = LiveTypeBinding.fromValue(pb.liveTypeValue.toInt())
            return resp
        }

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RoomSessionBinding> {
        /**
         * Values are read in the exact order writeToParcel wrote them; a flag of 0 means no live
         * type and no string follows.
         */
        override fun createFromParcel(parcel: Parcel): RoomSessionBinding =
            RoomSessionBinding(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else LiveTypeBinding.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<RoomSessionBinding?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(roomId)
        dest.writeLong(uid)
        dest.writeLong(liveSessionId)
        // A null live type writes only the flag 0, so a reader must check the flag before reading
        // a name.
        liveTypeValue?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    override fun parseResponse(message: LiveRoomSession): RoomSessionBinding {
        return fromProto(message)
    }
}
