/*
 * Maps a RoomEntryInfo protobuf message into a mutable model holding a room session, a profile, a
 * material link and a list of user bindings, and lets that model travel between Android components
 * as a Parcelable. fromProto is the one mapping path: parseResponse and every convert overload
 * reach it, and the byte-based overloads parse first and return null on malformed input.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep, with the same field order and
 * the same presence flags.
 */
package com.obronix.grpc.model.room

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomEntryInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class RecVideoRoomBinding(
    var roomSession: RoomSessionBinding? = null,
    var profile: RoomProfileBinding? = null,
    var materialLink: String = "",
    var recUsersList: List<AudioUserInfoBinding> = emptyList()
) : ResponseParser<RecVideoRoomBinding, RoomEntryInfo>, Parcelable {

    override fun parseResponse(message: RoomEntryInfo): RecVideoRoomBinding {
        return fromProto(message)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable nested object is preceded by a 1 or 0 presence flag so the reader knows
        // whether to decode it; createFromParcel reads that flag at the same position.
        if (roomSession != null) {
            parcel.writeInt(1); roomSession!!.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (profile != null) {
            parcel.writeInt(1); profile!!.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        // createFromParcel reads this back with !!, so materialLink has to stay non-null.
        parcel.writeString(materialLink)
        // The list is written as its size followed by each element's own parcel data
        parcel.writeInt(recUsersList.size)
        for (user in recUsersList) {
            user.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecVideoRoomBinding> {
            // Named arguments are evaluated in source order, so these reads follow writeToParcel's
            // order exactly; reordering them would misread the parcel.
            override fun createFromParcel(parcel: Parcel) = RecVideoRoomBinding(
                roomSession = parcel.takeIf { it.readInt() != 0 }?.let { RoomSessionBinding.CREATOR.createFromParcel(it) },
                profile = parcel.takeIf { it.readInt() != 0 }?.let { RoomProfileBinding.CREATOR.createFromParcel(it) },
                materialLink = parcel.readString()!!,
                recUsersList = parcel.readInt().let { size ->
                    ArrayList<AudioUserInfoBinding>(size).apply {
                        repeat(size) { add(AudioUserInfoBinding.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

            override fun newArray(size: Int): Array<RecVideoRoomBinding?> = arrayOfNulls(size)
        }

        /**
         * Because let is applied without ?., each nested field is converted on every call, and an
         * unset message field is converted from its default instance rather than skipped.
         */
        fun fromProto(pb: RoomEntryInfo): RecVideoRoomBinding = RecVideoRoomBinding(
            roomSession = pb.roomSession.let { RoomSessionBinding.fromProto(it) },
            profile = pb.profile.let { RoomProfileBinding.fromProto(it) },
            materialLink = pb.materialLink,
            recUsersList = pb.recUsersList.map { AudioUserInfoBinding.fromProto(it) }
        )

        @JvmStatic
        fun convert(pb: RoomEntryInfo): RecVideoRoomBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): RecVideoRoomBinding? {
            // Only InvalidProtocolBufferException is caught; it is printed and turned into null,
            // so callers must handle null, while other exceptions from fromProto propagate.
            return try {
                fromProto(RoomEntryInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RecVideoRoomBinding? {
            // This has the same failure rule as the ByteArray overload.
            return try {
                fromProto(RoomEntryInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): RecVideoRoomBinding? {
            // This has the same failure rule as the ByteArray overload.
            return try {
                fromProto(RoomEntryInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
