/*
 * Handles a tap on a ForYou live item. It sends a ForYouItemAction analytics event with the room
 * id, live session id and the LIVE_ROOM click type, then enters the room through ForYouLiveWidget.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context

import androidx.compose.runtime.MutableState

import app.analytics.dsl.sendEvent
import app.tracking.ForYouItemAction

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.ForYouClickType
import com.synomex.feature.main.ui.foryou.ForYouViewModel

/**
 * ForYou直播点击进入直播间事件
 */
class LiveRoomClickAction(
    val roomProfile: RoomProfileBinding,
    val context: Context,
    val isClickRefresh: MutableState<Boolean>,
    val viewModel: ForYouViewModel,
    val isClick: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        sendEvent(
            ForYouItemAction(
                roomProfile.roomId,
                roomProfile.liveSessionId,
                ForYouClickType.LIVE_ROOM,
                0
            )
        )
        ForYouLiveWidget.enterRoom(context, isClickRefresh, roomProfile, viewModel)
        // The click flag is cleared after entering, as the toggle action also does.
        isClick.value = false
    }
}
