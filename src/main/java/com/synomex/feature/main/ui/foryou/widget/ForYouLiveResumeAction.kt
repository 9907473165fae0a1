/*
 * Handles resume of a ForYou live item: it cancels and clears any pending refresh countdown, sets
 * isRefresh to false and isResume to true, then returns a ForYouLivePauseEffect bound to the
 * lifecycle scope.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.util.Timer

import app.log.LogHub.appLog
/**
 * ForYou直播列表resume
 */
class ForYouLiveResumeAction(
    val roomProfile: RoomProfileBinding,
    val timer: MutableState<Timer?>,
    val isRefresh: MutableState<Boolean>,
    val isResume: MutableState<Boolean>,
    val config: AvRoomStreamConfig.UsageType.ForYouVideoConfig,
    val isPause: MutableState<Boolean>,
) : Function1<LifecycleResumePauseEffectScope, Any> {

    override fun invoke(lifecycleResumePauseEffectScope: LifecycleResumePauseEffectScope): Any {
        appLog().d("ForYouLivePage onResume, roomId=${roomProfile.roomId}")
        // 页面恢复时重置倒计时并取消正在进行的倒计时
        if (timer.value != null) {
            appLog().i("forYou refresh cancel live pageViewDurationFlowTimer")
            timer.value?.cancel()
            // Nulling the holder matters because the toggle action builds a new countdown only
            // when the timer is null or no longer running.
            timer.value = null
        }
        isRefresh.value = false
        isResume.value = true
        // The pause effect gets the same isRefresh, isResume and isPause holders as this action,
        // but not the timer.
        return ForYouLivePauseEffect(
            scope = lifecycleResumePauseEffectScope,
            roomProfile = roomProfile,
            isRefresh = isRefresh,
            config = config,
            isResume = isResume,
            isPause = isPause
        )
    }
}
