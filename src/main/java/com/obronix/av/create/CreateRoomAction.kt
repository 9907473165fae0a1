/*
 * Handles the create-room form's submit: it receives the room name, notice, cover and a Context.
 * It marks the dialog state as shown, logs the inputs, and maps where the dialog was opened from
 * to a creation scene. It then runs CreateRoom in the view model's scope. Because of that scope,
 * the creation is cancelled if the view model is cleared first.
 */
package com.obronix.av.create

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbCylaRaManager.CreateRoomScene
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * Each instance keeps the state, view model, entry source and failure callback it was built with,
 * so every call reuses them.
 */
class CreateRoomAction(
    private val showDialogState: MutableState<Boolean>,
    private val viewModel: CreateRoomViewModel,
    private val shownState: ShowCreateChatRoomDialogState.Shown,
    private val onCreateRoomFail: () -> Unit
): (String, String, String, Context) -> Unit {
    override fun invoke(name: String, notice: String, cover: String, context: Context) {
        // This is set on every submit, before the coroutine starts.
        showDialogState.value = true
        val liveType = LiveType.kAudioOnly
        // The failure callback is wrapped with id 0 and handed to CreateRoom as onFail.
        val onFailCallBack = DelegatingInvoker(onCreateRoomFail, 0)
        val source = shownState.source
        LogHub.getNetworkLog().i("创建房间：${cover}, $name, $notice $source")
        // Matches on sourceCode values, not on source objects. The first equal code wins, and any
        // source not listed here, for example a new entry point, becomes Unknown.
        val createRoomScene = when(source.sourceCode) {
            LiveChatroomEnterSource.MyselfRoom.sourceCode-> CreateRoomScene.ListRightTop
            LiveChatroomEnterSource.BottomAudioPage.sourceCode -> CreateRoomScene.CreateButton
            LiveChatroomEnterSource.LeaveRoomDialog.sourceCode -> CreateRoomScene.CheckOutGuide
            LiveChatroomEnterSource.CreateRoomBubble.sourceCode -> CreateRoomScene.BubbleGuide
            LiveChatroomEnterSource.MyPageBanner.sourceCode -> CreateRoomScene.MyPageBanner
            LiveChatroomEnterSource.RanksList.sourceCode -> CreateRoomScene.RoomRank
            LiveChatroomEnterSource.MineQuickly.sourceCode -> CreateRoomScene.MyTab
            LiveChatroomEnterSource.MallSourceDialog.sourceCode -> CreateRoomScene.MallShop
            else -> CreateRoomScene.Unknown
        }
        // The launch returns at once, so invoke finishes before the room is created.
        viewModel.viewModelScope.launch {
            CreateRoom(
                scene = createRoomScene,
                cover = cover,
                name = name,
                liveType = liveType,
                notice = notice,
                context = context,
                source = source,
                onFail = onFailCallBack
            )
        }
    }
}
