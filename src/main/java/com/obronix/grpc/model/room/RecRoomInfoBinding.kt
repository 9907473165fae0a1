/*
 * Turns a RoomInfo protobuf message into a mutable Kotlin holder, starting either from a parsed
 * message or from raw bytes given as ByteString, ByteBuffer or ByteArray. Every path ends in
 * fromProto, which copies the scalar fields as they are, drops null entries from the two string
 * lists, maps the recommendation type number onto an enum, and converts the nested profile and
 * seat messages through their own bindings. The byte overloads return null when parsing fails,
 * while the message paths always return an instance.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class RecRoomInfoBinding(
    var profile: RoomProfileBinding? = null,
    var viewers: Int = 0,
    var countryIcon: String = "",
    var hotUsersList: List<String> = listOf(),
    var recentWatch: String = "",
    var recTypeValue: RoomRecTypeBinding? = null,
    var roomIcon: String = "",
    var micConnUsersList: List<String> = listOf(),
    var isFollow: Boolean = false,
    var seatInfoList: List<AudioSeatInfoBinding> = listOf(),
    var pkOpponentAvatar: String = ""
): ResponseParser<RecRoomInfoBinding, RoomInfo> {

    /**
     * Builds a new instance from the message and ignores this receiver's own field values, so it
     * gives the same result on any instance.
     */
    override fun parseResponse(message: RoomInfo): RecRoomInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RecRoomInfoBinding? {
            try {
                return fromProto(RoomInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(proto: RoomInfo) = fromProto(proto)

        @JvmStatic
        fun convert(raw: ByteBuffer): RecRoomInfoBinding? {
            try {
                return fromProto(RoomInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecRoomInfoBinding? {
            try {
                return fromProto(RoomInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: RoomInfo): RecRoomInfoBinding {
            val dataBinding = RecRoomInfoBinding()
            dataBinding.profile = RoomProfileBinding.fromProto(pb.profile)
            dataBinding.viewers = pb.viewers
            dataBinding.countryIcon = pb.countryIcon
            dataBinding.hotUsersList = pb.hotUsersList.filterNotNull()
            dataBinding.recentWatch = pb.recentWatch
            // A number outside 0 to 2 gives null instead of an error; for example, 3 leaves
            // recTypeValue null.
            dataBinding.recTypeValue = when (pb.recTypeValue) {
                0 -> RoomRecTypeBinding.ROOM_REC_TYPE_DEFAULT
                1 -> RoomRecTypeBinding.ROOM_REC_TYPE_PINNED
                2 -> RoomRecTypeBinding.ROOM_REC_TYPE_RECOMMEND
                else -> null
            }
            dataBinding.roomIcon = pb.roomIcon
            dataBinding.micConnUsersList = pb.micConnUsersList.filterNotNull()
            dataBinding.isFollow = pb.isFollow
            // Builds one seat binding per proto entry in the same order, and an empty proto list
            // gives an empty list.
            dataBinding.seatInfoList = pb.seatInfoList.map { AudioSeatInfoBinding.fromProto(it) }
            dataBinding.pkOpponentAvatar = pb.pkOpponentAvatar
            return dataBinding
        }
    }
}
