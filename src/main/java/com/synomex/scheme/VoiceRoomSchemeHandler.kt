/*
 * Handles the voice-room deeplink by opening CylaRaActivity with a RoomProfileBinding chosen by
 * joinType and enterType. With joinType 0 and a nonzero rid it enters that room directly.
 * Otherwise, enterType 0 reuses the current RoomManager room when it is audio-only and hosted by
 * the target uid, or else builds a fresh audio-only profile. Any other enterType asks the room
 * recommendation service for a session, then enters that session or opens MainActivity. Every
 * launch needs the current activity to be an AppCompatActivity, and nothing happens otherwise.
 */
package com.synomex.scheme

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.apiresult.ApiResultUtils
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.startCylaRa
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.MainActivity
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks
import app.deeplink2.AbstractSchemeHandler

class VoiceRoomSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String = "videoweb://voiceRoomDetail"

    override fun handle(
        context: Context?,
        url: String,
        source: DeeplinkSource
    ) {
        super.handle(context, url, source)
        // When parameters are missing, joinType, from and enterType default to 0 and giftId to -1.
        val joinType = getIntQueryParam(0, "joinType")
        val fromSource = getIntQueryParam(0, "from")
        val targetUid = getLongQueryParam("uid")
        val targetRid = getLongQueryParam("rid")
        val enterType = getIntQueryParam(0, "enterType")
        val giftId = getIntQueryParam(-1, "giftId")
        // The target uid is passed as the followed user only for joinType 2. For example, joinType
        // 2 with uid 42 gives 42, and any other joinType gives 0.
        val followingUid =
            if (joinType == 2) {
                targetUid
            } else {
                0L
            }
        // A notification origin overrides the link's from value.
        var voiceRoomEnter: LiveChatroomEnterSource = LiveChatroomEnterSource.SelfPassSource(fromSource)
        if (source is DeeplinkSource.FromNotifyCallBack) {
            voiceRoomEnter = LiveChatroomEnterSource.AudioNotifyPush
        }
        // For example, joinType 0 with rid 55 enters room 55 directly, while joinType 0 with rid 0
        // falls to the branch below. This path passes neither followingUid nor joinType.
        if (joinType == 0 && targetRid != 0L) {
            val nowAct = getActivity()
            if (nowAct is AppCompatActivity) {
                CylaRaActivity.Launcher.startCylaRa(
                    context = nowAct,
                    roomInfo = RoomProfileBinding(targetUid,targetRid),
                    enterSource = voiceRoomEnter,
                    giftId = giftId
                )
            }
        } else {
            val nowAct = getActivity()
            if (nowAct is AppCompatActivity) {
                if (enterType == 0) {
                    val instance = RoomManager.currentRoom
                    val scope = instance?.getScope()
                    val ownerInfo = scope?.roomProfileFlow?.value

                    // A missing room, scope or profile, a live type other than audio-only, or a
                    // different host each force a new profile carrying only hostUid and the
                    // audio-only type. So the current room's profile, with its room id, is reused
                    // only when it already matches the target.
                    val room = if ((instance == null || scope == null || ownerInfo==null) || ownerInfo.liveTypeValue != LiveTypeBinding.kAudioOnly || ownerInfo.hostUid != targetUid) {
                        RoomProfileBinding(hostUid = targetUid, liveTypeValue = LiveTypeBinding.kAudioOnly)
                    } else {
                        ownerInfo
                    }
                    LogHub.im.i("handle: roomInfo=$room")
                    CylaRaActivity.Launcher.startCylaRa(
                        context = nowAct,
                        roomInfo =    room,
                        enterSource = voiceRoomEnter ,
                        followingUid = followingUid,
                        joinType = joinType ,
                        giftId = giftId )
                } else {
                    // Here the server chooses the room from targetUid, joinType and enterType. The
                    // launch runs inside the callback, using the activity captured before the
                    // request.
                    AppDispatchers.appScope().launch {
                        GrpcManager.getRoomRecService()
                            .pushRecRoom(targetUid, joinType, enterType)
                            .execute()
                            .handle(onSuccess = {
                                if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                                    val roomId = it.data.roomSession?.roomId
                                    val sessionUid = it.data.roomSession?.uid
                                    val liveType = it.data.roomSession?.liveTypeValue
                                    // If the session lacks a roomId or uid, nothing is launched
                                    // and no message is shown.
                                    if (roomId != null && sessionUid != null) {
                                        // A zero uid from either the session or the link opens
                                        // MainActivity with argument 1 instead of a room.
                                        if (sessionUid == 0L || targetUid == 0L) {
                                            MainActivity.start(nowAct, 1)
                                        } else {
                                            CylaRaActivity.Launcher.startCylaRa(
                                                context =  nowAct,
                                                roomInfo = RoomProfileBinding(hostUid = sessionUid, roomId = roomId, liveTypeValue = liveType),
                                                enterSource =voiceRoomEnter ,
                                                followingUid = followingUid,
                                                joinType = joinType ,
                                                giftId = giftId )
                                        }
                                    }
                                } else {
                                    // A non-success head shows the server's description as a
                                    // toast.
                                    ToastHelper.show(it.data.rspHead?.desc.toString())
                                }
                            }, onFailure = {
                                runCatching {
                                    // Wrapped in runCatching, so any exception thrown while
                                    // showing the failure is swallowed.
                                    ApiResultUtils.showFailure(it)
                                }
                            })
                    }
                }
            }
        }
    }
}
