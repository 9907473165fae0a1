/*
 * Turns a LiveRoomInfo2 protobuf join-room reply into a mutable Kotlin data class. Three convert
 * overloads take raw bytes (ByteBuffer, ByteString or ByteArray), parse them and pass the message
 * to the message overload. That overload builds a default instance and overwrites every property,
 * passing nested messages to the fromProto of each nested binding type. parseResponse, required by
 * ResponseParser, goes through the same message overload, so each entry point yields the same
 * mapping.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.micmanager.CylaRaMicModeBinding
import com.obronix.grpc.model.pbjoinroom.RoomUserTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.PKInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LiveRoomInfo2
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * The defaults only matter for an instance built directly, because convert assigns every property.
 */
data class JoinRoomRspBinding(
    var rspHead: RspHeadBinding? = null,
    var token: String = "",
    var streamId: String = "",
    var seatInfoList: List<AudioSeatInfoBinding> = emptyList(),
    var viewerCount: Int = 0,
    var hostUserInfo: AudioUserInfoBinding? = null,
    var roomProfile: RoomProfileBinding? = null,
    var userTypeListList: List<RoomUserTypeBinding> = emptyList(),
    var userInfo: AudioUserInfoBinding? = null,
    var liveSessionId: Long = 0,
    var hostSessionIncome: Int = 0,
    var hasGamePermission: Boolean = false,
    var hasGameProfit: Boolean = false,
    var hostGameProfit: Double = 0.0,
    var micConnPermission: Boolean = false,
    var isOpenMicConn: Boolean = false,
    var backgroundUrl: String = "",
    var micConnAgree: Boolean = false,
    var micConnStatus: Int = 0,
    var charmRank: Int = 0,
    var rankTopList: List<String> = emptyList(),
    var scoreBoard: ScoreBoardBinding? = null,
    var micModeValue: CylaRaMicModeBinding? = null,
    var pkInfo: PKInfoBinding? = null
): ResponseParser<JoinRoomRspBinding, LiveRoomInfo2> {
    /**
     * Ignores this instance's own properties and returns a freshly built object, so any instance,
     * even an empty one, works as a parser.
     */
    override fun parseResponse(message: LiveRoomInfo2): JoinRoomRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteBuffer): JoinRoomRspBinding? {
            // Only InvalidProtocolBufferException is caught; it is printed and turned into null,
            // so malformed bytes give null while any other exception still propagates.
            return try {
                convert(LiveRoomInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Same contract as the ByteBuffer overload: null on bytes that are not a valid message.
         */
        @JvmStatic
        fun convert(raw: ByteString): JoinRoomRspBinding? {
            return try {
                convert(LiveRoomInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Same contract as the other byte overloads, for a plain array.
         */
        @JvmStatic
        fun convert(raw: ByteArray): JoinRoomRspBinding? {
            return try {
                convert(LiveRoomInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: LiveRoomInfo2): JoinRoomRspBinding {
            // Starts from the constructor defaults; every property is then overwritten from the
            // message.
            val binding = JoinRoomRspBinding()
            // Protobuf Java getters return a default instance for an unset message field, so
            // fromProto here and below receives that instance rather than null.
            val rspHead = pb.rspHead
            binding.rspHead = RspHeadBinding.fromProto(rspHead)
            val token = pb.token
            binding.token = token
            val streamId = pb.streamId
            binding.streamId = streamId
            val seatInfos = pb.seatInfo
            // Keeps the seat order of the repeated field; an empty field gives an empty list.
            binding.seatInfoList = seatInfos.map { AudioSeatInfoBinding.fromProto(it) }
            val viewerCount = pb.viewerCount
            binding.viewerCount = viewerCount
            val hostUserInfo = pb.hostUserInfo
            binding.hostUserInfo = AudioUserInfoBinding.fromProto(hostUserInfo)
            val roomProfile = pb.roomProfile
            binding.roomProfile = RoomProfileBinding.fromProto(roomProfile)
            val userTypes = pb.userTypeList
            // Unknown enum numbers are skipped
            binding.userTypeListList = userTypes.mapNotNull {
                // Matches on the wire number rather than the enum constant, so, for example,
                // numbers [1, 7, 3] become [GeneralUser, RoomAdmin].
                when (it.number) {
                    0 -> RoomUserTypeBinding.Unknown
                    1 -> RoomUserTypeBinding.GeneralUser
                    2 -> RoomUserTypeBinding.RoomOwner
                    3 -> RoomUserTypeBinding.RoomAdmin
                    else -> null
                }
            }
            val userInfo = pb.userInfo
            binding.userInfo = AudioUserInfoBinding.fromProto(userInfo)
            val liveSessionId = pb.liveSessionId
            binding.liveSessionId = liveSessionId
            val hostSessionIncome = pb.hostSessionIncome
            binding.hostSessionIncome = hostSessionIncome
            val hasGamePermission = pb.hasGamePermission
            binding.hasGamePermission = hasGamePermission
            val hasGameProfit = pb.hasGameProfit
            binding.hasGameProfit = hasGameProfit
            val hostGameProfit = pb.hostGameProfit
            binding.hostGameProfit = hostGameProfit
            val micConnPermission = pb.micConnPermission
            binding.micConnPermission = micConnPermission
            val isOpenMicConn = pb.isOpenMicConn
            binding.isOpenMicConn = isOpenMicConn
            val backgroundUrl = pb.backgroundUrl
            binding.backgroundUrl = backgroundUrl
            val micConnAgree = pb.micConnAgree
            binding.micConnAgree = micConnAgree
            val micConnStatus = pb.micConnStatus
            binding.micConnStatus = micConnStatus
            val charmRank = pb.charmRank
            binding.charmRank = charmRank
            val rankTops = pb.rankTop
            // Builds a new Kotlin list from the repeated string field in its original order.
            binding.rankTopList = rankTops.mapNotNull { it }
            val scoreBoard = pb.scoreBoard
            binding.scoreBoard = ScoreBoardBinding.fromProto(scoreBoard)
            val micModeValue = pb.micMode
            // The mic mode is handed over as a value to fromValue, unlike the nested messages,
            // which go through fromProto.
            binding.micModeValue = CylaRaMicModeBinding.fromValue(micModeValue)
            val pkInfo = pb.pkInfo
            binding.pkInfo = PKInfoBinding.fromProto(pkInfo)
            // The result is never null here; only the byte overloads can return null.
            return binding
        }
    }
}
