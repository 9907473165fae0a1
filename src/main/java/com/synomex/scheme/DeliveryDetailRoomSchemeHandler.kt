package com.synomex.scheme

import androidx.appcompat.app.AppCompatActivity
import app.apiresult.ApiResultUtils
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.startCylaRa
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.deeplink.DeeplinkScheme
import com.synomex.feature.main.MainActivity
import kotlinx.coroutines.launch

class DeliveryDetailRoomSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://DeliveryRoomDetail"
    }

    override fun handle(context: android.content.Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)

        // Router is the default. The checks are separate ifs, so if a source matched more than one
        // of them, the last match would win.
        var enterRoomRouter: LiveChatroomEnterSource = LiveChatroomEnterSource.Router
        if(source is DeeplinkSource.FromNotifyCallBack){
            enterRoomRouter = LiveChatroomEnterSource.AudioNotifyPush
        }
        if(source is DeeplinkSource.FromMessageCallBack){
            enterRoomRouter = LiveChatroomEnterSource.ImMessage
        }
        // An Other source counts as an in-app push only when its extra message is
        // InAppNotifyPushType; any other Other keeps Router.
        if((source is DeeplinkSource.Other) && (source.otherExtraMsg is DeeplinkSource.OtherExtraMsg.InAppNotifyPushType)){
            enterRoomRouter = LiveChatroomEnterSource.InAppNotifyPush
        }

        // Without a current activity, nothing happens at all, not even the tab jump.
        val activity = getActivity() ?: return
        // Stays set until the room recommendation request has been handled
        if (activity is AppCompatActivity) DeeplinkScheme.passThroughFlag = true
        LogHub.main.i("DELIVERY_DETAIL_ROOM jump tabId=LIVE_ROOM")
        // Opens the live room tab
        MainActivity.startAndClearTask(activity, 6)
        // Only an AppCompatActivity gets the recommendation request. For other activities only the
        // tab jump runs, and the flag is never set.
        if (activity is AppCompatActivity) {
            AppDispatchers.mainScope.launch {
                // Runs on the main scope, so the callbacks below can start an activity and show
                // toasts directly.
                GrpcManager.roomRecService.pushRecRoom(
                    0, 4, 1
                ).execute().handle(
                    { success ->
                        val data = success.data
                        LogHub.main.i("DELIVERY_DETAIL_ROOM handle:${data.rspHead} data:${data.roomSession} ")

                        if (ResponseChecks.isRspHeadSuccess(data.rspHead)) {
                            val roomId = data.roomSession?.roomId
                            val roomUid = data.roomSession?.uid
                            val liveType = data.roomSession?.liveTypeValue

                            // roomId != 0L is also true for a null roomId, so the null check below
                            // is still needed. For example, roomId 0, or a non-video live type,
                            // opens nothing and only clears the flag.
                            if (roomId != 0L && liveType == LiveTypeBinding.kVideo) {
                                if (roomId != null && roomUid != null) {
                                    val roomProfile = RoomProfileBinding(
                                        hostUid = roomUid,
                                        roomId = roomId,
                                        liveTypeValue = liveType,
                                    )
                                    CylaRaActivity.startCylaRa(
                                        activity = activity,
                                        roomProfile = roomProfile,
                                        enterRoomRouter = enterRoomRouter,
                                        enterRoomFromUid = 0L,
                                        enterRoomFrom = 4,
                                    )
                                }
                            }

                        } else {
                            // On an unsuccessful response head, the head's description is shown as
                            // the message.
                            ToastHelper.showToast("${data.rspHead?.desc}")
                        }

                        // Reached after both a successful and an unsuccessful response head.
                        DeeplinkScheme.passThroughFlag = false
                    },
                    { failure ->
                        runCatching { ApiResultUtils.showFailure(failure) }
                        // runCatching lets the flag be cleared even if showing the failure throws.
                        DeeplinkScheme.passThroughFlag = false
                    }
                )
            }
        }
    }
}
