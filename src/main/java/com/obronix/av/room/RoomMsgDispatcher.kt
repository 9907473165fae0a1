/*
 * Routes incoming room network messages to the room's services by command number. Command 200720
 * is parsed straight into an invite-to-mic notice. Command 262145 carries a SessionData envelope:
 * its contentType is matched against ImNotifyMsgType, its content is decoded into the matching
 * binding, and the result is wrapped with sender details into a RoomNotifyMsg. The envelope path
 * accepts messages for the current roomSession room, plus four world-broadcast content types from
 * any room. Command 200728 and any other command are only logged. Each accepted message goes to
 * every entry of the room's services list through onMessage.
 */
package com.obronix.av.room

import app.log.LogHub
import app.proto.AdminUidListRequest
import app.proto.BanNotice
import app.proto.CharmRankMessage
import app.proto.GameInfoMessage
import app.proto.HostGameProfitMessage
import app.proto.HotScoreResponse
import app.proto.ImageMessage
import app.proto.InviteNotice
import app.proto.LevelTimerConfig
import app.proto.MicUserList
import app.proto.MicUserListLite
import app.proto.ModeMessage
import app.proto.ModerationInfo
import app.proto.PaymentRequest
import app.proto.PkDuration
import app.proto.PkInfo
import app.proto.PkResult
import app.proto.PkStatus
import app.proto.ProgressMessage
import app.proto.RankTopList
import app.proto.ResultResponse
import app.proto.ScoreUpdateList
import app.proto.SeatLockInfo
import app.proto.SeatSettlement
import app.proto.SeatStatus
import app.proto.SeatStream
import app.proto.StatusResponse
import app.proto.TextMessage2
import app.proto.UserProfile2
import app.proto.ViewerStats
import app.proto.StreamConfig
import app.room.msg.formatScore
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.msg.ImNotifyMsgType.*
import com.obronix.grpc.model.CylaRaAdminUpdateNtyBinding
import com.obronix.grpc.model.redpacket.GrabRedPacketNtyBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.obronix.grpc.model.room.FreeGiftScoreChangeNtyBinding
import com.obronix.grpc.model.room.LiveMicApplyChangeNtyBinding
import com.obronix.grpc.model.room.LiveMicApplyResultNtyBinding
import com.obronix.grpc.model.room.LiveMicConnSwitchNtyBinding
import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.obronix.grpc.model.room.LiveMicSwitchNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioBanNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioClearScreenNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioFollowHostNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioLeaveRoomNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioMngMicOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.IxsaToComingNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaBackgroundNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaGameProfitNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaHotUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaKickOutNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaMicModeChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaProfileUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaUserInfoUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatMngNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatSyncNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioStickerInfoNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioUnBanNtyBinding
import com.obronix.grpc.model.room.broadcast.GameRecommendNotifyBinding
import com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
import com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding
import com.obronix.grpc.model.room.broadcast.LiveCharmRankChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.LiveMicScoreUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.broadcast.LiveRoomRankTopChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.MicCounterEndNtyBinding
import com.obronix.grpc.model.room.broadcast.MicCounterEndTopNtyBinding
import com.obronix.grpc.model.room.broadcast.MicCounterStartNtyBinding
import com.obronix.grpc.model.room.broadcast.MicStreamTypChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.PKAudioToggleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import com.obronix.grpc.model.room.broadcast.PKMatchFailedNtyBinding
import com.obronix.grpc.model.room.broadcast.PKMatchSuccessNtyBinding
import com.obronix.grpc.model.room.broadcast.PKPrepareNtyBinding
import com.obronix.grpc.model.room.broadcast.PKScoreUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKStartNtyBinding
import com.obronix.grpc.model.room.broadcast.S2CWorldGiftNtyBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.broadcast.UserUpgradeInRoomNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.user.OrnamentInfoBinding
import com.obronix.grpc.model.room.user.OrnamentTypeBinding
import com.synomex.protobuf.BlessingReward
import com.synomex.protobuf.SessionData
import com.synomex.protobuf.GameWinNotice
import com.synomex.protobuf.GiftSendNotice
import com.synomex.protobuf.GiftSendNotify
import com.synomex.protobuf.GiftWinNotice2
import com.synomex.protobuf.RoomInvitation
import com.synomex.protobuf.RoomProfileResp
import com.synomex.protobuf.RoomSessionInfo
import com.synomex.protobuf.SeatActInfo
import com.synomex.protobuf.SeatInfoList
import com.synomex.protobuf.SeatUser
import com.synomex.protobuf.StickerResponse
import com.synomex.protobuf.UserEnableInfo
import com.synomex.protobuf.UserInfoMessage
import com.synomex.protobuf.UserInfoMessage2
import com.synomex.protobuf.UserInfoMessage3
import com.synomex.protobuf.UserInfoRsp2
import com.synomex.protobuf.UserMessage
import com.google.protobuf.InvalidProtocolBufferException

//消息处理
internal fun AVRoom.dispatchRoomMsg(msgCmd: Int, bytes: ByteArray?) {
    // Every call logs the room id and command at debug level before any decoding, so dropped and
    // unknown commands still leave a trace.
    LogHub.getNetworkLog().d("roomId=${this.roomSession.roomId}, cmd=$msgCmd")
    // Holds the decoded payload first, and on the envelope path is later replaced by the
    // RoomNotifyMsg wrapper; it is Any? because the payload type differs per branch and may stay
    // null.
    var msg: Any? = null
    when (msgCmd) {
        // The invite-to-mic command does not use the SessionData envelope and is decoded straight
        // from the raw bytes as RoomSessionInfo.
        200720 -> {//上麦邀请
            LogHub.getNetworkLog().i("上麦邀请")
            // A null body delivers nothing. If parsing fails, the exception is only printed and
            // msg stays null, but services still receive a TYPE_INVITE_TO_MIC RoomNotifyMsg with a
            // null payload, because delivery sits outside the try.
            if (null != bytes) {
                try {
                    msg = AudioInviteCallNtyBinding.convert(RoomSessionInfo.parseFrom(bytes))
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                }
                // Unlike the envelope path, this wrapper carries only the type and payload, with
                // no sender, room id or time fields set here.
                services.forEach { it.onMessage(RoomNotifyMsg(TYPE_INVITE_TO_MIC, msg)) }
            }
        }
        200728 -> {
            // Heartbeat acknowledgement: only logged, with nothing decoded or forwarded.
            LogHub.getNetworkLog().i("房间心跳成功")
        }
        262145 -> {
            // Interpolating a ByteArray prints its type and identity hash, not its contents, so
            // this line shows only that a body arrived.
            LogHub.getNetworkLog().i("cmd=$msgCmd, data=$bytes")
            if (null != bytes) {
                // This parse is outside any try, so an InvalidProtocolBufferException from a
                // malformed envelope leaves the function with no log line or delivery from here.
                val pbMsg = SessionData.parseFrom(bytes)
                LogHub.getNetworkLog().i("parseRoomMsg: pbMsg.roomId=${pbMsg.roomId} contentType=${pbMsg.contentType}")
                // Four world-broadcast types (world gift, world red packet, game win world, gift
                // win world) pass whatever their roomId is; every other type must match the
                // current roomSession.roomId. For example, a TYPE_GIFT envelope whose roomId
                // differs from the current room goes to the error log below, while a
                // TYPE_GIFT_WORLD envelope with the same roomId passes.
                if (pbMsg.contentType == TYPE_GIFT_WORLD.code || pbMsg.contentType == ImNotifyMsgType.Type_Send_RedPacket_World_Nty.code || pbMsg.contentType == ImNotifyMsgType.TYPE_GAME_WIN_WORLD_NTY.code || pbMsg.contentType == ImNotifyMsgType.TYPE_GIFT_WIN_WORLD_NTY.code || pbMsg.roomId == roomSession.roomId) {
                    // Linear scan over every enum constant: the first constant whose code equals
                    // contentType wins. An unknown code yields null and takes the warning branch
                    // further down.
                    val roomType = ImNotifyMsgType.values().find { it.code == pbMsg.contentType }
                    if (roomType != null) {
                        // Only InvalidProtocolBufferException is caught. When it is thrown, msg
                        // keeps its null value and processing goes on to the wrapper, so listeners
                        // get a RoomNotifyMsg with a null payload. Any other exception thrown by a
                        // parse or convert call leaves the function.
                        try {
                            when (roomType) {
                                TYPE_CHAT -> {//聊天
                                    //语音房文本消息
                                    msg = LivePlainTextBinding.convert(TextMessage2.fromByteString(pbMsg.content))
                                }
                                TYPE_SEAT_ON_OFF-> {//上麦下麦
                                    msg = AudioSeatOnoffNtyBinding.convert(SeatUser.fromByteString(pbMsg.content))
                                }
                                TYPE_MIC_STICKER -> {
                                    msg = AudioStickerInfoNtyBinding.convert(StickerResponse.parseFrom(pbMsg.content))
                                }
                                TYPE_CLEAR_SCREEN_MSG -> {//清屏
                                    msg = AudioClearScreenNtyBinding.convert(
                                        UserMessage.parseFrom(
                                            pbMsg.content
                                        )
                                    )
                                }

                                TYPE_ROOM_BG_UPDATE -> {//房间背景变更通知
                                    msg =
                                        CylaRaBackgroundNtyBinding.convert(ImageMessage.parseFrom(pbMsg.content))
                                }
                                // Joins decode with the fully qualified
                                // com.synomex.protobuf.ViewerStats, a different type from the
                                // imported app.proto.ViewerStats used for leaves below.
                                TYPE_USER_JOIN-> {//进房消息
                                    msg = IxsaToComingNtyBinding.convert(
                                        com.synomex.protobuf.ViewerStats.parseFrom(
                                            pbMsg.content
                                        )
                                    )
                                }

                                // Ban and unban notices decode from different message types,
                                // UserInfoMessage here and UserInfoRsp2 in the next branch.
                                TYPE_AUDIO_BAN_NTY -> {//禁言通知
                                    msg = AudioBanNtyBinding.convert(
                                        UserInfoMessage.parseFrom(
                                            pbMsg.content
                                        )
                                    )
                                }
                                TYPE_AUDIO_UN_BAN_NTY -> {//解禁通知
                                    msg = AudioUnBanNtyBinding.convert(
                                        UserInfoRsp2.parseFrom(
                                            pbMsg.content
                                        )
                                    )
                                }

                                // Leaves use the imported app.proto.ViewerStats, not the
                                // com.synomex type used for joins above.
                                TYPE_USER_LEAVE -> {
                                    // 退房消息
                                    msg = AudioLeaveRoomNtyBinding.convert(ViewerStats.parseFromByteString(pbMsg.content))
                                }

                                TYPE_SEAT_MANAGE -> {//麦序管理
                                    msg = AudioSeatMngNtyBinding.convert(SeatActInfo.fromBytes(pbMsg.content))
                                }
                                TYPE_SEAT_MIC_MANAGE -> {//开麦闭麦管理
                                    msg = AudioMngMicOnoffNtyBinding.convert(SeatLockInfo.parseFrom(pbMsg.content))
                                }
                                TYPE_GIFT -> {//礼物
                                    msg = SendGiftNtyBinding.convert(GiftSendNotice.parseFrom(pbMsg.content))
                                }
                                // This branch can run for an envelope from any room, since
                                // TYPE_GIFT_WORLD passes the room filter regardless of roomId.
                                TYPE_GIFT_WORLD -> {
                                    msg = S2CWorldGiftNtyBinding.convert(GiftSendNotify.fromByteString(pbMsg.content))
                                }
                                TYPE_USER_LEVEL_CHANGE -> {//房间内用户等级变更通知
                                    msg = UserUpgradeInRoomNtyBinding.convert(UserProfile2.parseFrom(pbMsg.content))
                                }
                                TYPE_ROOM_KICK_OUT -> {//踢人
                                    msg = CylaRaKickOutNtyBinding.convert(ModerationInfo.fromByteString(pbMsg.content))
                                }
                                TYPE_AUDIO_ROOM_PROFILE_UPDATE -> {//房间信息更新
                                    msg = CylaRaProfileUpdateNtyBinding.convert(
                                        RoomProfileResp.parseFrom(pbMsg.content))
                                }
                                TYPE_GRAB_REDPACKET_NTY -> {
                                    //抢红包
                                    msg = GrabRedPacketNtyBinding.convert(BlessingReward.parseFrom(pbMsg.content))
                                }
                                // The in-room and world red packet types share this branch. The
                                // binding receives the raw content ByteString rather than a parsed
                                // message, and the world variant is accepted from any room by the
                                // filter above.
                                TYPE_SEND_REDPACKET, Type_Send_RedPacket_World_Nty -> {

                                    msg = RedPacketNtyBinding.convert(pbMsg.content)
                                }

                                TYPE_ROOM_ADMIN_UPDATE-> {//添加、撤销 房间管理员
                                    msg = CylaRaAdminUpdateNtyBinding.convert(
                                        AdminUidListRequest.parseFrom(
                                            pbMsg.content
                                        )
                                    )
                                }
                                TYPE_USER_UPDATE-> {//房间内用户信息变更
                                    msg =
                                        CylaRaUserInfoUpdateNtyBinding.convert(UserInfoMessage3.parseFrom(pbMsg.content))
                                }
                                TYPE_ANCHOR_BE_FOLLOWED_NTY-> {//主播被关注广播
                                    msg =  AudioFollowHostNtyBinding.convert(UserInfoMessage2.parseFrom(pbMsg.content))
                                }

                                TYPE_ROOM_HOT_UPDATE_NTY-> {//房间热度值更新
                                    msg = CylaRaHotUpdateNtyBinding.convert(HotScoreResponse.parseFrom(pbMsg.content))
                                }
                                TYPE_GAME_RECOMMEND_NTY-> {//游戏推荐
                                    msg =
                                        GameRecommendNotifyBinding.convert(GameInfoMessage.parseFrom(pbMsg.content))
                                }
                                // One of the cross-room types let through by the filter, so the
                                // envelope may come from a room other than the current one.
                                TYPE_GAME_WIN_WORLD_NTY-> {//中奖世界广播
                                    msg =
                                        GameWinWorldNotifyBinding.convert(GameWinNotice.parseFrom(pbMsg.content))
                                }
                                // Also accepted from any room by the filter, like the game-win
                                // world broadcast above.
                                TYPE_GIFT_WIN_WORLD_NTY-> {////礼物中奖世界广播
                                    msg =  GiftWinWorldNotifyBinding.convert(GiftWinNotice2.parseFrom(pbMsg.content))
                                }
                                TYPE_ROOM_GAME_PROFITNTY-> {//房间游戏流水收益广播
                                    msg = CylaRaGameProfitNtyBinding.convert(HostGameProfitMessage.parseFrom(pbMsg.content))
                                }

                                MSG_LIVE_MICCONN_SWITCHNTY -> {//直播上麦开关变更通知
                                    msg =
                                        LiveMicConnSwitchNtyBinding.convert(StatusResponse.parseFrom(pbMsg.content))
                                }
                                TYPE_LIVEMIC_APPLYLISTNTY -> {//麦位申请通知
                                    msg = LiveMicApplyChangeNtyBinding.convert(UserEnableInfo.parseFrom(pbMsg.content))
                                }
                                TYPE_LIVE_MIC_END_NTY -> {//下麦通知
                                    msg = LiveMicEndNtyBinding.convert(SeatSettlement.parseFrom(pbMsg.content))
                                }
                                TYPE_LIVE_MICAPPLY_RESULTNTY -> {//麦位申请结果通知
                                    msg = LiveMicApplyResultNtyBinding.convert(
                                        ResultResponse.parseFrom(pbMsg.content))
                                }
                                TYPE_LIVEMIC_SWITCHNTY -> {//麦位开关变更通知
                                    msg = LiveMicSwitchNtyBinding.convert(SeatStatus.parseFrom(pbMsg.content))
                                }
                                TYPE_MICSTREAMTYP_CHANGENTY -> {//麦序流类型变更通知
                                    msg =
                                        MicStreamTypChangeNtyBinding.convert(SeatStream.parseFrom(pbMsg.content))
                                }
                                TYPE_LIVEMIC_SCORE_UPDATENTY -> {
                                    msg = LiveMicScoreUpdateNtyBinding.convert(ScoreUpdateList.parseFrom(pbMsg.content))
                                }
                                TYPE_LIVE_CHARM_RANK_CHANGE_NTY -> {
                                    msg =
                                        LiveCharmRankChangeNtyBinding.convert(CharmRankMessage.parseFromByteString(pbMsg.content))
                                }
                                TYPE_LIVE_ROOM_RANK_TOP_CHANGE_NTY -> {
                                    msg = LiveRoomRankTopChangeNtyBinding.convert(RankTopList.parseFrom(pbMsg.content))
                                }
                                TYPE_FREE_GIFT_SCORE_CHANGE_NTY -> {
                                    msg =
                                        FreeGiftScoreChangeNtyBinding.convert(ProgressMessage.fromByteString(pbMsg.content))
                                }
                                TYPE_MIC_COUNTER_START_NTY -> {
                                    msg =
                                        MicCounterStartNtyBinding.convert(LevelTimerConfig.parseFrom(pbMsg.content.toByteArray()))
                                }
                                TYPE_MIC_COUNTER_END_NTY -> {
                                    msg =
                                        MicCounterEndNtyBinding.convert(MicUserList.parseFrom(pbMsg.content))
                                }
                                TYPE_MIC_COUNTER_ENDTOP_NTY -> {
                                    msg = MicCounterEndTopNtyBinding.convert(MicUserListLite.parseFrom(pbMsg.content))
                                }
                                TYPE_ROOM_MIC_MODE_CHANGE -> {
                                    msg = CylaRaMicModeChangeNtyBinding.convert(ModeMessage.fromByteString(pbMsg.content))
                                }
                                TYPE_ROOM_SEAT_SYNC -> {
                                    msg = AudioSeatSyncNtyBinding.convert(SeatInfoList.fromByteString(pbMsg.content))
                                }
                                TYPE_PK_READY_NTY -> {//PK准备广播
                                    // PK prepare and PK score updates build their bindings through
                                    // fromPb, while the other PK branches use convert.
                                    msg = PKPrepareNtyBinding.fromPb(PaymentRequest.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_RUNNING_NTY -> {
                                    msg = PKStartNtyBinding.convert(PkDuration.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_SETTLE_NTY -> {
                                    msg = PKSettleNtyBinding.convert(PkResult.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_END_NTY -> {
                                    msg = PKEndNtyBinding.convert(BanNotice.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_SCOPE_UPDATE_NTY -> {
                                    msg =
                                        PKScoreUpdateNtyBinding.fromPb(PkStatus.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_AUDIO_SWITCH_NTY -> {
                                    msg =
                                       PKAudioToggleNtyBinding.convert(StreamConfig.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_INVITE_NTY -> {//PK邀请
                                    msg = PKInvitationNtyBinding.convert(
                                        RoomInvitation.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_MATCH_FAIL_NTY -> {
                                    msg = PKMatchFailedNtyBinding.convert(InviteNotice.parseFrom(pbMsg.content))
                                }
                                TYPE_PK_MATCH_SUCCESS_NTY -> {
                                    msg = PKMatchSuccessNtyBinding.convert(PkInfo.parseFrom(pbMsg.content))

                                }
                                else->{
                                    // A recognised content type with no branch of its own gets an
                                    // empty string as payload. It is still wrapped and delivered
                                    // rather than dropped, and it reaches the generic log line
                                    // below.
                                    msg = ""
                                }
                            }
                        } catch (e: InvalidProtocolBufferException) {
                            e.printStackTrace()
                        }

                        // Logging happens before wrapping, so msg is still the bare binding here.
                        // The listed bindings get a field-level log line; every other payload,
                        // including null and the empty string, falls to the generic line at the
                        // end.
                        if (msg is S2CWorldGiftNtyBinding) {
                            // Each receiver is logged by uid, followed by a separator marker.
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, content:${msg.gift?.id} price:${msg.gift?.price} ${msg.receiverList.map{ "${it.uid} ---"}}")
                        }  else if (msg is SendGiftNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, sender=${msg.sender?.uid}, giftId=${msg.gift?.id}, count=${msg.count}, receivers=${msg.userInfoList.map { it.uid }}, sendAllFlag=${msg.sendAllFlag} hostRate=${msg.hostRate} doubleHostIncome=${msg.doubleHostIncome} doubleReceiverIncome=${msg.doubleReceiverIncome}")
                        } else if (msg is PKScoreUpdateNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, ${msg.formatScore()}")
                        } else if (msg is PKSettleNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, pkId=${msg.pkId}, myScore=${msg.myScore}, opponentScore=${msg.opponentScore}, winner=${msg.winnerValue}, duration=${msg.duration}")
                        } else if (msg is AudioSeatOnoffNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, uid=${msg.uid}, seatNo=${msg.seatNo}, down=${msg.down}, origSeatNo=${msg.origSeatNo} levelStyle${msg.levelStyle} levelColor${msg.levelColor}")
                        } else if (msg is IxsaToComingNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, uid=${msg.userInfo?.uid}, nickname=${msg.userInfo?.nickname}, viewerNum=${msg.viewerNum}")
                        } else if (msg is AudioSeatMngNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, act=${msg.act}, seatNo=${msg.seatInfo?.seatNo}, uid=${msg.seatInfo?.userInfo?.uid}, origUid=${msg.origUserInfo?.uid}")
                        } else if (msg is RedPacketNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, sender=${msg.sendInfo?.uid}, room=${msg.roomSession?.roomId}, openTime=${msg.openingTime} levelValue${msg.levelValue} typeValue${msg.typeValue}")
                        } else if (msg is PKInvitationNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, invitationId=${msg.invitationId}, fromUid=${msg.fromUser?.uid}, fromRoomId=${msg.fromRoomId}")
                        } else if (msg is PKMatchSuccessNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, pkId=${msg.pkId}, opponentUid=${msg.opponentInfo?.userInfo?.uid} streamId=${msg.opponentInfo?.streamId}, , pkType=${msg.pkType}, starter=${msg.starter}, countdown=${msg.countdown}")
                        } else if (msg is PKScoreUpdateNtyBinding) {
                            LogHub.getNetworkLog().i("RoomMsg type=${roomType}, ${msg.formatScore()}")
                        } else {
                            // Generic log for payloads without their own line: it records the
                            // matched enum, the raw contentType and the payload's toString.
                            LogHub.getNetworkLog().i("RoomMsgPbConvert type=${roomType}(${pbMsg.contentType}), content=$msg ")
                        }


                        // The room id comes from the envelope, not from roomSession, so cross-room
                        // world broadcasts keep the id of the room they came from.
                        val currentRoomId = pbMsg.roomId
                        // Sender details are rebuilt from envelope fields for every recognised
                        // message, whatever its payload and even when decoding failed.
                        val sender = AudioUserInfoBinding().apply {
                            uid = pbMsg.fromUid
                            // Uses senderInfo.nick when it is non-empty, and otherwise falls back
                            // to the envelope's fromNick.
                            nickname = if (pbMsg.senderInfo.nick.isNotEmpty())
                                pbMsg.senderInfo.nick else pbMsg.fromNick
                            avatar = pbMsg.avatar
                            gender = pbMsg.senderInfo.gender
                            birthday = pbMsg.senderInfo.birthday
                            wealthLevel = pbMsg.senderInfo.wealthLevel
                            // A null tag list becomes an empty list, so the binding's userTagList
                            // is never null after this assignment.
                            userTagList = pbMsg.senderInfo.userTagList ?: emptyList()
                            // Each ornament maps one-to-one, with its numeric type converted to
                            // OrnamentTypeBinding through fromValue and the other fields copied in
                            // order.
                            ornamentsList = pbMsg.senderInfo.ornamentsList.map {
                                OrnamentInfoBinding(
                                    it.id,
                                    it.name,
                                    it.image,
                                    OrnamentTypeBinding.fromValue(it.type),
                                    it.deadline,
                                    it.androidResource,
                                    it.iosResource
                                )
                            }
                        }
                        // msg is replaced by the wrapper, so it is non-null from here for every
                        // recognised type. The envelope's seq goes into updateTime and its
                        // timestamp into expireTime.
                        msg = RoomNotifyMsg(roomType, msg, sender, currentRoomId).apply {
                            updateTime = pbMsg.seq
                            expireTime = pbMsg.timestamp
                        }
                    } else {
                        // Unrecognised content type: msg stays null, so the check below logs a
                        // parse failure and nothing reaches services.
                        LogHub.getNetworkLog().w("消息类型匹配失败：contentType=${pbMsg.contentType}, pbMsg=$pbMsg")
                    }

                    // On this path msg is non-null only when the content type was recognised, and
                    // then it always holds the wrapper built above, so the cast below cannot fail.
                    // The else branch runs only after the type-mismatch warning.
                    if (null != msg) {
                        // Every service receives the same wrapper instance, in the iteration order
                        // of the services collection.
                        services.forEach { it.onMessage(msg as RoomNotifyMsg<*>) }
                    } else {
                        LogHub.getNetworkLog().w("消息解析失败 cmd=$msgCmd")
                    }
                } else {
                    // Envelopes for another room that are not one of the four world types end
                    // here: they are logged as errors and not delivered.
                    LogHub.getNetworkLog().e("消息异常 pbMsg=$pbMsg, currentRoomId=${roomSession.roomId}")
                }
            }
        }
        else -> {
            // Any other command is logged at warn level and dropped, and its body is not parsed.
            LogHub.getNetworkLog().w("cmd=$msgCmd, data=$bytes")
        }
    }
}
