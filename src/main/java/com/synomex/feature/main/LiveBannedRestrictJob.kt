/*
 * Collects live-ban events from the shared event bus and, only when the current room is connected
 * and the user hosts it, opens a live restriction dialog. It is tracked in a field separate from
 * the account dialog, so each guard works on its own.
 */
package com.synomex.feature.main

import app.log.LogHub
import com.obronix.av.room.RoomManager
import com.obronix.im.im.restricted.RestrictedDialog
import com.obronix.im.im.restricted.RestrictedType
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.LiveBannedEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

// 监听开播权限被封禁事件，并展示对应封禁提示
suspend fun MainActivity.handleLiveBanned() {
    EventBus.courseUnlockEvent
        .filter { it is LiveBannedEvent }
        .collectLatest { value ->
            value as LiveBannedEvent
            LogHub.networkLog().i("被封禁开播权限")
            // 避免重复显示
            if (restrictedDialogTertiary == null) {
                // With no current room, or when it is not connected or the user is not host, the
                // event is dropped and not retried.
                val roomInfo = RoomManager.currentRoom
                // 房间已连接，并且当前用户是主持人，则进行封禁操作
                if (roomInfo != null && roomInfo.isConnected() && roomInfo.isHost()) {
                    MainActivity.start(this@handleLiveBanned, 6)
                    // 显示限制对话框，类型为直播间限制
                    restrictedDialogTertiary = RestrictedDialog.Launcher.open(
                        this@handleLiveBanned, RestrictedType.TypeLive
                    )?.apply {
                        // Clears the field on dismissal so the next live-ban event can open a new
                        // dialog; a null result from open leaves it null as well.
                        setOnDismissListener { _ ->
                            restrictedDialogTertiary = null
                        }
                    }
                }
            }
        }
}
