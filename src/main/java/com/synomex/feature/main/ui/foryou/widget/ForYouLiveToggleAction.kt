/*
 * Reacts to the ForYou live item becoming visible or hidden. When it becomes visible, the action
 * enters the room through ForYouLiveWidget. When it is hidden, the action starts a one-second
 * countdown in the shared timer state, and that countdown's completion runs
 * RechargeNavigationAction. Both paths clear the click flag.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context

import androidx.compose.runtime.MutableState

import app.tracking.DispatchFunction

import com.obronix.av.room.presentation.screen.packet.RechargeNavigationAction
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.util.Timer

import kotlinx.coroutines.G_2

/**
 * ForYou直播列表切换事件
 */
class ForYouLiveToggleAction(
    val context: Context,
    val isRefresh: MutableState<Boolean>,
    val roomProfile: RoomProfileBinding,
    val viewModel: ForYouViewModel,
    val timer: MutableState<Timer?>,
    val scope: G_2,
    val isClick: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            ForYouLiveWidget.enterRoom(context, isRefresh, roomProfile, viewModel)
        } else {
            // 启动刷新倒计时
            if (timer.value == null || timer.value?.isRunning() == false) {
                timer.value = Timer(scope).apply {
                    // Integer division counts whole seconds: 30000 ms gives 30 ticks of 1000 ms,
                    // 1500 ms gives 1, and anything under 1000 ms gives 0.
                    repeatTimes = viewModel.refreshIntervalMillis.toLong() / 1000
                    interval = 1000L
                    onTick = DispatchFunction(roomProfile, 7)
                    onCompleted = RechargeNavigationAction(roomProfile, viewModel)
                }
                timer.value?.start()
            }
        }
        isClick.value = false
    }
}
