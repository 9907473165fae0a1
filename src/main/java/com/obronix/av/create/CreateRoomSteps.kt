package com.obronix.av.create

import android.content.Context
import app.analytics.dsl.sendEvent
import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.common.eventbus.RoomCreatedEvent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.log.UploadManager
import com.synomex.base.log.UploadResult
import com.synomex.base.widget.matisse.PictureSelectActivity
import com.synomex.common.eventbus.EventBus
import com.synomex.protobuf.LiveRoomInfo
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbCylaRaManager.CreateRoomScene

/*
 * What the create-chat-room dialog (RoomCreateComposablesKt, CreateRoomAction) calls and no file
 * holds, written from its calls and from the other version beside it (RoomCreateViewModel,
 * PrepareLiveViewModel.createRoom): the show report, the cover's tap and upload, the create call.
 */

/** The dialog's show report (the event ScreenEventCallbacks.chatRoomCreateDialogShow names; that file is not in the build). */
fun liveRoomListRoomCreateDialog(state: ShowCreateChatRoomDialogState.Shown) {
    sendEvent {
        setEventName { "chatroom_create_popup_show" }
        addParam { "source" to state.source.sourceCode.toString() }
    }
}

/** The cover's tap: the picker with its crop; the cropped image is uploaded (PictureSelectCallback). */
fun selectCoverImage(context: Context, viewModel: CreateRoomViewModel) =
    PictureSelectActivity.launchCropDefault(context, PictureSelectCallback(viewModel))

/** Uploads the picked cover; a successful upload's remote key becomes the dialog's cover. */
suspend fun UpLoadPicture(path: String, viewModel: CreateRoomViewModel) {
    UploadManager.handleUploadPic(path) { result ->
        LogHub.getUploadLog().d("room cover upload: $result")
        if (result is UploadResult.Success) viewModel.mutableAvatar.value = result.url
    }
}

/**
 * Creates the room at the backend and enters it. A refused or failed create shows the error
 * (1022 is only logged, as PrepareLiveViewModel.createRoom does) and runs [onFail].
 */
suspend fun CreateRoom(
    scene: CreateRoomScene,
    cover: String,
    name: String,
    liveType: LiveType,
    notice: String,
    context: Context,
    source: LiveChatroomEnterSource,
    onFail: () -> Any?,
) {
    val profile = LiveRoomInfo.newBuilder().also {
        it.setCover(cover)
        it.setTitle(name)
        it.setNotice(notice)
        it.setLiveType(liveType)
    }.build() as LiveRoomInfo
    GrpcManager.getRoomManagerService().createRoom(profile, scene).execute().handle(
        { result ->
            val data = result.data
            if (ResponseChecks.isProtoSuccess(data.rspHead)) {
                LogHub.getRoomLog().i("创建房间成功：${data.roomId}")
                EventBus.post(RoomCreatedEvent)
                CylaRaActivity.start(
                    context,
                    RoomProfileBinding(hostUid = AccountManager.getUid(), roomId = data.roomId, cover = cover, title = name, notice = notice),
                    source
                )
            } else {
                LogHub.getRoomLog().w("创建房间失败：${data.rspHead.code} ${data.rspHead.desc}")
                if (data.rspHead.code != 1022) ApiResultUtils.showProtoError(data.rspHead)
                onFail()
            }
        },
        { error ->
            LogHub.getRoomLog().i("创建房间失败：${error.msg}")
            ApiResultUtils.showFailure(error)
            onFail()
        }
    )
}
