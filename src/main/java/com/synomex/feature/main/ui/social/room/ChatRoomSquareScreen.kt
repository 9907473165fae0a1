package com.synomex.feature.main.ui.social.room

import android.content.Context
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountFlowManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

/**
 * 收到进房事件时以随机进入的来源打开语音房
 */
private suspend fun collectEnterRoomEvents(vm: ChatRoomViewModel, context: Context) {
    // Events are handled one at a time, and each one opens a room with RandomEnter as the source.
    vm.enterRoomEvent.collect { binding ->
        CylaRaActivity.start(context, binding, LiveChatroomEnterSource.RandomEnter)
    }
}

/**
 * 同步区域配置中的 strengthenCreateStyle
 */
private suspend fun collectStrengthenCreateStyle(strengthenCreateStyle: Ref.ObjectRef<Int?>) {
    // Only the newest region config matters; the holder lets other code read the current value
    // without subscribing.
    AccountFlowManager.regionLiveModeFlow.collectLatest {
        strengthenCreateStyle.element = it.strengthenCreateStyle
    }
}

/**
 * 下拉刷新回调
 */
private fun refreshAction(vm: ChatRoomViewModel): () -> Unit = vm::refresh
