/*
 * Converts a LiveRoomInfo protobuf message into a mutable room record and carries that record
 * between Android components through a Parcel. The companion's convert overloads accept a
 * ByteString, a ByteBuffer, raw bytes or an already parsed message, and all of them end in
 * fromProto. The byte-based overloads return null when the bytes are not valid protobuf.
 * writeToParcel and CREATOR must stay in lockstep: each nullable field is preceded by an int
 * presence flag, enums travel by constant name, and the nested host info uses its own parcel
 * format.
 */
package com.obronix.grpc.model.room

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.micmanager.CylaRaMicModeBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LiveRoomInfo
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * 房间信息
 */
data class RoomProfileBinding(
    var hostUid: Long = 0,
    var roomId: Long = 0,
    var cover: String = "", // 封面
    var title: String = "", // 房间名字
    var notice: String = "", // 公告
    var privacyValue: RoomPrivacyBinding? = null, // 0公开 1私密
    var hostNickname: String = "",
    var redStatus: Int = 0,
    var streamId: String = "",
    var background: String = "", // 背景图
    var status: Int = 0, // 业务状态
    var hostShowId: String = "",
    var liveTypeValue: LiveTypeBinding? = null,
    var hotScore: Int = 0, // 人气值
    var startTime: Long = 0, //直播的开始时间
    var hostAvatar: String = "",
    var liveSessionId: Long = 0,
    var hostInfo: RoomHostInfoBinding? = null,
    var micModeValue: CylaRaMicModeBinding? = null,
) : ResponseParser<RoomProfileBinding, LiveRoomInfo>, Parcelable {
    /**
     * The receiver's own fields are ignored; a new instance is built from the message and
     * returned.
     */
    override fun parseResponse(message: LiveRoomInfo): RoomProfileBinding {
        return fromProto(message)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(hostUid)
        dest.writeLong(roomId)
        dest.writeString(cover)
        dest.writeString(title)
        dest.writeString(notice)
        // A flag of 0 means null and nothing follows, while 1 means the enum name follows. CREATOR
        // reads this flag before deciding whether to read a string, so dropping it would shift
        // every later read.
        dest.writeInt(if (privacyValue == null) 0 else 1)
        privacyValue?.let {
            // Written by constant name, so CREATOR's valueOf throws IllegalArgumentException if
            // the reader's enum has no constant with this name.
            dest.writeString(it.name)
        }
        dest.writeString(hostNickname)
        dest.writeInt(redStatus)
        dest.writeString(streamId)
        dest.writeString(background)
        dest.writeInt(status)
        dest.writeString(hostShowId)
        dest.writeInt(if (liveTypeValue == null) 0 else 1)
        liveTypeValue?.let {
            dest.writeString(it.name)
        }
        dest.writeInt(hotScore)
        dest.writeLong(startTime)
        dest.writeString(hostAvatar)
        dest.writeLong(liveSessionId)
        // Host info writes its own fields inline rather than as one string, so
        // RoomHostInfoBinding.CREATOR must consume exactly what its writeToParcel wrote, or the
        // remaining fields read from the wrong position.
        dest.writeInt(if (hostInfo == null) 0 else 1)
        hostInfo?.let {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (micModeValue == null) 0 else 1)
        micModeValue?.let {
            dest.writeString(it.name)
        }
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmStatic
        fun convert(string: ByteString): RoomProfileBinding? {
            // A parse failure is printed and turned into null; any other exception from parsing or
            // mapping still propagates to the caller.
            return try {
                fromProto(LiveRoomInfo.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(info: LiveRoomInfo): RoomProfileBinding {
            return fromProto(info)
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer): RoomProfileBinding? {
            return try {
                fromProto(LiveRoomInfo.parseFrom(buffer))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bs: ByteArray): RoomProfileBinding? {
            return try {
                fromProto(LiveRoomInfo.parseFrom(bs))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        /**
         * Copies each scalar field directly and maps the int codes to enums. For privacy, 0 gives
         * OPENING and 1 gives PRIVATE, while any other code, such as 2, leaves privacyValue null.
         * The liveType and micMode codes are decoded by the enums' own fromValue.
         */
        fun fromProto(pb: LiveRoomInfo): RoomProfileBinding {
            return RoomProfileBinding().apply {
                hostUid = pb.hostUid
                roomId = pb.roomId
                cover = pb.cover
                title = pb.title
                notice = pb.notice
                val value = pb.privacy
                privacyValue = when (value) {
                    0 -> RoomPrivacyBinding.OPENING
                    1 -> RoomPrivacyBinding.PRIVATE
                    else -> null
                }
                hostNickname = pb.hostNickname
                redStatus = pb.redStatus
                streamId = pb.streamId
                background = pb.background
                status = pb.status
                hostShowId = pb.hostShowId
                liveTypeValue = LiveTypeBinding.fromValue(pb.liveType)
                hotScore = pb.hotScore
                startTime = pb.startTime
                hostAvatar = pb.hostAvatar
                liveSessionId = pb.liveSessionId
                // Protobuf returns a default instance for an unset message field, so this
                // conversion runs even when the room carries no host info and then sees empty
                // values.
                val profile=RoomHostInfoBinding.fromProto(pb.hostInfo)
                hostInfo = profile
                micModeValue = CylaRaMicModeBinding.fromValue(pb.micMode)
            }
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomProfileBinding> {
            override fun createFromParcel(parcel: Parcel): RoomProfileBinding {
                // Reads must follow writeToParcel's order exactly. String reads use !! because the
                // writer only ever writes non-null strings; a null read here throws
                // NullPointerException.
                return RoomProfileBinding(
                    hostUid = parcel.readLong(),
                    roomId = parcel.readLong(),
                    cover = parcel.readString()!!,
                    title = parcel.readString()!!,
                    notice = parcel.readString()!!,
                    privacyValue = if (parcel.readInt() == 0) null else RoomPrivacyBinding.valueOf(parcel.readString()!!),
                    hostNickname = parcel.readString()!!,
                    redStatus = parcel.readInt(),
                    streamId = parcel.readString()!!,
                    background = parcel.readString()!!,
                    status = parcel.readInt(),
                    hostShowId = parcel.readString()!!,
                    liveTypeValue = if (parcel.readInt() == 0) null else LiveTypeBinding.valueOf(parcel.readString()!!),
                    hotScore = parcel.readInt(),
                    startTime = parcel.readLong(),
                    hostAvatar = parcel.readString()!!,
                    liveSessionId = parcel.readLong(),
                    hostInfo = if (parcel.readInt() == 0) null else RoomHostInfoBinding.CREATOR.createFromParcel(
                        parcel
                    ),
                    micModeValue = if (parcel.readInt() == 0) null else CylaRaMicModeBinding.valueOf(
                        parcel.readString()!!
                    ),
                )
            }

            // Returns an array of nulls of the given size, filled later by the Parcel machinery.
            override fun newArray(size: Int): Array<RoomProfileBinding?> {
                return arrayOfNulls(size)
            }

        }
    }
}
