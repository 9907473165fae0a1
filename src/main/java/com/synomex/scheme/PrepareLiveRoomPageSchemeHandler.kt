/*
 * Handles the PrepareLiveRoom deep link by asking the room manager service for the current user's
 * video room and opening the room-preparation screen for it. After the base handler runs, work
 * goes on only if the activity property is non-null. The request runs in the app-wide coroutine
 * scope, and its result takes one of three paths: a transport failure is only logged, a response
 * whose head is not successful shows a binding error, and a successful response opens the screen
 * only when room info is present.
 */
package com.synomex.scheme

import android.content.Context


import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.preapred.fromRoomProfile
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.protobuf.PbAudioCommon
import app.apiresult.ApiResultUtils
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import app.response.ResponseChecks

import kotlinx.coroutines.launch

class PrepareLiveRoomPageSchemeHandler : AbstractSchemeHandler() {
    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        // Nothing is queried when no activity is available, and this captured activity, not the
        // raw context, is what the launcher later receives.
        activity?.let { activity ->
            AppDispatchers.appScope().launch {
                GrpcManager.getRoomManagerService().queryUserRoom(
                    PbAudioCommon.LiveType.kVideo
                ).execute().handle(
                onSuccess = {
                    LogHub.networkLog.i("PrepareLiveRoomPageSchemeHandler： $it")
                    val room = it.data.roomInfo

                    val needUpdateCover = it.data.needUpdateCover
                    val rspHead = it.data.rspHead
                    if (ResponseChecks.isRspHeadSuccess(rspHead)) {
                        // A successful head with no room info ends silently, with no screen and no
                        // error shown.
                        room?.let {
                            // The room is passed twice: once converted into screen content with
                            // the cover-update flag and the Default enter source, and once as raw
                            // room info.
                            CylaRaActivity.Launcher.prepareLiveRoom(
                                context = activity,
                                content = room.fromRoomProfile(
                                    true,
                                    LiveChatroomEnterSource.Default,
                                    needUpdateCover,
                                ),
                                roomInfo = room,
                                source = LiveChatroomEnterSource.Default
                            )
                        }
                    } else {
                        // Only a failed response head reaches this branch, and it alone is shown
                        // to the user, while a transport failure is just logged.
                        ApiResultUtils.showBindingError(rspHead)
                        LogHub.mainLog.i("PrepareLiveRoomPageSchemeHandler 失败handle: code:${rspHead?.code} desc:${rspHead?.desc}")

                    }
                },
                onFailure = {
                    LogHub.networkLog.i("PrepareLiveRoomPageSchemeHandler queryUserRoom 加载失败： ${it.msg} ${AccountManager.getUid() > 0}")
                }
            )
            }

        }
    }

    override fun scheme(): String {
        return "videoweb://PrepareLiveRoom"
    }

}
