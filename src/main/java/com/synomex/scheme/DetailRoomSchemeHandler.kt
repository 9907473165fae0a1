package com.synomex.scheme

import androidx.appcompat.app.AppCompatActivity
import app.apiresult.ApiResultUtils
import app.deeplink2.AbstractSchemeHandler
import app.response.ResponseChecks
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.startCylaRa
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.MainActivity
import kotlinx.coroutines.launch

class DetailRoomSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://RoomDetail"
    }

    override fun handle(context: android.content.Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        val uid = getLongQueryParam("uid")
        // giftId defaults to -1 and from defaults to 0 when absent from the link.
        val giftId = getIntQueryParam(-1, "giftId")
        val from = getIntQueryParam(0, "from")

        // Stays 0 unless the link came from inside a WebView, in which case it takes the from
        // value.
        var h5source = 0
        var enterRoomRouter: LiveChatroomEnterSource = LiveChatroomEnterSource.Router
        if(source is DeeplinkSource.FromNotifyCallBack){
            enterRoomRouter = LiveChatroomEnterSource.AudioNotifyPush
        }
        if(source is DeeplinkSource.FromMessageCallBack){
            enterRoomRouter = LiveChatroomEnterSource.ImMessage
        }
        if(source is DeeplinkSource.Other && (source.otherExtraMsg is DeeplinkSource.OtherExtraMsg.InAppNotifyPushType)){
            enterRoomRouter = LiveChatroomEnterSource.InAppNotifyPush
        }
        // Refines the source picked above. For example, from equal to AudioForYouTask.sourceCode
        // overrides a push or IM source in every branch except FromInWebView.
        when(source){
            is DeeplinkSource.FromInWebView -> {
                h5source = from
            }

            DeeplinkSource.FromMainPopWindowCallBack -> {
                // From the main pop window, a from matching LiveTaskDialog takes priority over
                // AudioForYouTask.
                if(from == LiveChatroomEnterSource.LiveTaskDialog.sourceCode){
                    enterRoomRouter = LiveChatroomEnterSource.LiveTaskDialog
                }else{
                    if(from == LiveChatroomEnterSource.AudioForYouTask.sourceCode){
                        enterRoomRouter = LiveChatroomEnterSource.AudioForYouTask
                    }
                }
            }
            else -> {
                if(from == LiveChatroomEnterSource.AudioForYouTask.sourceCode){
                    enterRoomRouter = LiveChatroomEnterSource.AudioForYouTask
                }
            }
        }
        val activity = getActivity()
        if (activity != null && activity is AppCompatActivity){
            AppDispatchers.mainScope.launch {
                GrpcManager.roomRecService.pushRecRoom(
                    uid, 3, 1
                ).execute().handle(
                    { success ->
                        val data = success.data
                        if (ResponseChecks.isRspHeadSuccess(data.rspHead)) {
                            val roomId = data.roomSession?.roomId
                            val roomUid = data.roomSession?.uid
                            val liveType = data.roomSession?.liveTypeValue


                            // If the session lacks a room id or host uid, nothing opens and no
                            // message is shown.
                            if (roomId != null && roomUid != null){
                                // A host uid of 0 in the session, or uid=0 in the link, goes to
                                // the tab instead of a room.
                                if (roomUid == 0L || uid == 0L){
                                    // Falls back to the live room tab
                                    MainActivity.startAndClearTask(activity, 6)
                                }else{
                                    val roomProfile = RoomProfileBinding(
                                        hostUid = roomUid,
                                        roomId = roomId,
                                        liveTypeValue = liveType,
                                    )
                                    // enterRoomFrom 3 matches the second argument given to
                                    // pushRecRoom above.
                                    CylaRaActivity.startCylaRa(
                                        activity = activity,
                                        roomProfile = roomProfile,
                                        enterRoomRouter = enterRoomRouter,
                                        enterRoomFromUid = uid,
                                        enterRoomFrom = 3,
                                        giftId = giftId,
                                        source = h5source,
                                    )
                                }
                            }
                        } else {
                            // Shows the response head's description when the head is not
                            // successful.
                            ToastHelper.showToast("${data.rspHead?.desc}")
                        }
                    },
                    { failure ->
                        runCatching { ApiResultUtils.showFailure(failure) }
                    }
                )
            }
        }
    }
}
