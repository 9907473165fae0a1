/*
 * Holds a red-packet notice built from a RoomInvite protobuf message and lets it pass between
 * Android components as a Parcelable. Every convert overload in the companion ends in fromProto.
 * fromProto maps the nested session and user objects and turns integer codes into enum values.
 * writeToParcel and CREATOR must handle the fields in the same order, and each nullable field is
 * preceded by an int flag of 0 or 1.
 */
package com.obronix.grpc.model.redpacket

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomInvite
import parser.ResponseParser

data class RedPacketNtyBinding(
    var roomSession: RoomSessionBinding? = null, // 当前房间的信息
    var seqId: Long = 0L,
    var rank: Int = 0,
    var typeValue: RedPacketTypeBinding? = null,
    var levelValue: RedPacketLevelBinding? = null,
    var blessingWord: String = "",   // 祝福语
    var joinTypeValue: RedPacketJoinTypeBinding? = null,
    var sendInfo: AudioUserInfoBinding? = null, // 发红包的人
    var timeLeft: Long = 0L,  // 剩余时间
    var ttl: Long = 0L, // 总时长
    var statusValue: RedPacketStatusBinding? = null, // 红包状态
    var openingTime: Long = 0L,
    var presenter: AudioUserInfoBinding? = null,
    var getDataTimestamp: Long = 0L, // 不从协议中读取，仅在本地设置
) : ResponseParser<RedPacketNtyBinding, RoomInvite>, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedPacketNtyBinding> {
            // Reads values back in exactly the order writeToParcel wrote them. A flag of 0 means
            // the field was null and no payload follows it. Enums are restored by name, so valueOf
            // throws if a name matches no constant.
            override fun createFromParcel(parcel: Parcel) = RedPacketNtyBinding(
                if (parcel.readInt() != 0) RoomSessionBinding.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() != 0) RedPacketTypeBinding.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) RedPacketLevelBinding.valueOf(parcel.readString()!!) else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) RedPacketJoinTypeBinding.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) AudioUserInfoBinding.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() != 0) RedPacketStatusBinding.valueOf(parcel.readString()!!) else null,
                parcel.readLong(),
                if (parcel.readInt() != 0) AudioUserInfoBinding.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
            )

            override fun newArray(size: Int) = arrayOfNulls<RedPacketNtyBinding>(size)
        }

        @JvmStatic
        fun convert(raw: ByteString): RedPacketNtyBinding? {
            // On a malformed payload the stack trace is printed and null is returned, so callers
            // must handle null.
            return try {
                fromProto(RoomInvite.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RedPacketNtyBinding? {
            // Same handling as the ByteString overload, applied to a plain byte array.
            return try {
                fromProto(RoomInvite.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The message is already parsed here, so no parse exception can arise and the result is
         * never null.
         */
        @JvmStatic
        fun convert(proto: RoomInvite) = fromProto(proto)

        /**
         * Leaves getDataTimestamp at 0, because only local code sets it. Codes without a matching
         * branch become null rather than failing. For example, a level code of 2 gives a null
         * levelValue, which then parcels as a 0 flag.
         */
        fun fromProto(pb: RoomInvite): RedPacketNtyBinding {
            return RedPacketNtyBinding(
                roomSession = RoomSessionBinding.fromProto(pb.roomSession),
                seqId = pb.seqId,
                rank = pb.rank,
                typeValue = RedPacketTypeBinding.fromValue(pb.typeValue),
                levelValue = when(pb.levelValue) {
                    0 -> RedPacketLevelBinding.kNormal
                    1 -> RedPacketLevelBinding.kSuper
                    else -> null
                },
                blessingWord = pb.blessingWord,
                joinTypeValue = when(pb.joinTypeValue) {
                    // Join codes 0 to 3 map in order, and any other code, such as 4, leaves
                    // joinTypeValue null.
                    0 -> RedPacketJoinTypeBinding.kAll
                    1 -> RedPacketJoinTypeBinding.kFollow
                    2 -> RedPacketJoinTypeBinding.kMember
                    3 -> RedPacketJoinTypeBinding.kMemberFollow
                    else -> null
                },
                sendInfo = AudioUserInfoBinding.fromProto(pb.sendInfo),
                timeLeft = pb.timeLeft,
                ttl = pb.ttl,
                statusValue = RedPacketStatusBinding.fromValue(pb.statusValue),
                openingTime = pb.openingTime,
                presenter = AudioUserInfoBinding.fromProto(pb.presenter),
            )
        }
    }

    /**
     * Ignores this instance's own fields and returns a fresh object built from the message.
     */
    override fun parseResponse(message: RoomInvite) = fromProto(message)

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must stay in step with createFromParcel, or every later field is read
     * from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomSession?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(seqId)
        parcel.writeInt(rank)
        if (typeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are written by name, not ordinal, which matches the valueOf call on the read
            // side.
            parcel.writeString(typeValue?.name)
        }

        if (levelValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(levelValue?.name)
        }

        // Written without a flag because blessingWord is non-null, and the reader asserts this
        // with !!.
        parcel.writeString(blessingWord)

        if (joinTypeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(joinTypeValue?.name)
        }

        if (sendInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(timeLeft)
        parcel.writeLong(ttl)
        if (statusValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(statusValue?.name)
        }

        parcel.writeLong(openingTime)

        if (presenter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            presenter?.writeToParcel(parcel, flags)
        }

        // Written last to match the final readLong in the creator. It is the only field that
        // survives parceling without coming from the message.
        parcel.writeLong(getDataTimestamp)
    }
}
