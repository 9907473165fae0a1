package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason
import com.obronix.grpc.api.ApiRoomRecService
import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbCylaRaRec.FeedbackScene
import com.synomex.protobuf.PbCylaRaRec.FeedbackType
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import java.util.HashMap

private suspend fun RoomViewModel.dislikeRoomFeedback() {
    val response = GrpcManager.getRoomRecService().roomFeedback(
        roomSession = this.roomSession.toPbRoomSession(),
        feedbackType = FeedbackType.FEEDBACK_TYPE_DISLIKE,
        feedback = "",
        feedbackScene = FeedbackScene.FeedbackDefault
    ).execute()
    if (response.isSuccess) {
        LogHub.network.i("roomFeedback: success")
    } else if (response is ApiResource.Failure) {
        LogHub.network.w("roomFeedback: failed $response")
    }
}
private suspend fun RoomViewModel.updateRoomProfile(bg: Ref.ObjectRef<String>, title: String, desc: String, onResult: (success: Boolean) -> Unit) {
    // bg is read once here, so later changes to the ref are not sent.
    requireAVRoom().scope.updateProfile(bg.element, title, desc, onResult)
}
private suspend fun RoomViewModel.fetchConfig() {
    val response = GrpcManager.getUserService().getConfig(
        profileId = "",
        keys = listOf("cylara_create_tips", "cylara_auth_tips")
    ).execute()
    if (response.isSuccess) {
        val data = (response as ApiResource.Success).data
        LogHub.main.i("fetchConfig: ${data.multiValues}")
        // A key missing from multiValues leaves the matching field at its previous value.
        data.multiValues["cylara_create_tips"]?.let { roomPassword = it }
        data.multiValues["cylara_auth_tips"]?.let { pendingRoomCover = it }
    } else if (response is ApiResource.Failure) {
        LogHub.main.i("fetchConfig: 获取失败 $response")
    }
}
private fun storeRecRooms(
    result: Ref.ObjectRef<RecRoomsRspBinding?>,
    resp: ApiResource.Success<RecRoomsRspBinding>
) {
    LogHub.network.i("结束页 推荐房间列表： $resp,type")
    // On failure nothing is written, so the caller keeps whatever value result held before.
    result.element = resp.data
}
private fun logLoadFailure(resp: ApiResource.Failure<RecRoomsRspBinding>) {
    // Logs only whether a uid is set, not the uid itself.
    LogHub.network.i("结束页 推荐房间列表加载失败： ${resp.msg} ${AccountManager.uid > 0},type ")
}
private suspend fun CoroutineScope.loadRecRooms(result: Ref.ObjectRef<RecRoomsRspBinding?>) {
    // The launched child is joined at once, so this function returns only after the fetch has
    // finished; result.element is filled by then on success.
    launch {
        val service = GrpcManager.getRoomRecService()
        val params: HashMap<String, String> = HashMap()
        ApiRoomRecService.RecRoomsHelper.fetchRecRooms(
            service = service,
            roomFeedType = RoomFeedType.ROOM_FEED_TYPE_DEFAULT,
            params = params,
            liveType = LiveType.kVideo
        ).execute().handle(
            {
                storeRecRooms(result, this)
            },
            {
                logLoadFailure(this)
            }
        )
    }.join()
}
suspend fun RoomViewModel.goNextRoom(roomUiModel: AvRoomItemUiModel, room: RoomAccessor) {
    LogHub.main.i("AVRoom goNextRoom(${roomUiModel.name}:${roomUiModel.roomId})")
    // The current room is left before the next one is emitted, and the emit happens whatever
    // quitRoom returns, since the result is only logged.
    val result = room.quitRoom(QuitReason.JoinNext)
    LogHub.main.i("AVRoom goNextRoom leave room result:$result")
    liveEvents.emit(roomUiModel)
}
