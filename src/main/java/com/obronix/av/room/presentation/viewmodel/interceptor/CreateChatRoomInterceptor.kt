/*
 * Decides, when the user leaves a room, whether to hold the exit and show the create-chat-room
 * dialog, as one link of the quit interceptor chain. shouldShowCreateChatRoomDialog checks the
 * trigger source, the tab, pending-join state, time in room and the frequency limit, returning
 * false at the first failure. On success the dialog is shown and a viewModelScope collector quits
 * the room once createChatRoomFlow reports hidden. Otherwise the next link runs. The show time and
 * count are kept in DeviceInfoCache across calls.
 */
package com.obronix.av.room.presentation.viewmodel.interceptor

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.DeviceInfoCache
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 开始聊天室拦截器
 *
 * 负责检测用户是否满足创建聊天室条件，如果满足则显示创建聊天室弹窗并拦截退房流程。
 *
 * ## 业务逻辑
 * 1. 验证触发来源是否有效
 * 2. 检查用户是否在体验聊天Tab页面
 * 3. 检查用户是否未创建过聊天室
 * 4. 检查用户是否在聊天室停留超过1分钟
 * 5. 检查频率控制（距上次显示超过3天，累计最多3次）
 * 6. 满足所有条件时显示创建聊天室弹窗并拦截
 *
 * ## 拦截条件
 * - 触发来源：pre:false BackHandler、ChatTopBar、CylaRaExitDialog
 * - 用户状态：在Tab页面、未创建聊天室、停留时长超过1分钟
 * - 频率限制：距上次显示超过3天，累计最多3次
 *
 * ## 弹窗关闭
 * - 弹窗关闭后继续执行退房流程
 *
 */
class CreateChatRoomInterceptor(
    private val roomViewModel: RoomViewModel
) : Interceptor2 {

    override suspend fun intercept(
        from: String,
        reason: QuitReason,
        onResult: (ApiResult) -> Unit,
        chain: InterceptorChain
    ): Boolean {
        // 检查创建聊天室弹窗
        val shouldShowCreateChatRoomDialog = shouldShowCreateChatRoomDialog(from)
        // Returning true below skips chain.proceed, so later interceptors do not run for this exit
        // attempt.
        if (shouldShowCreateChatRoomDialog) {
            // 显示创建聊天室弹窗
            roomViewModel.showCreateChatRoomDialog(show = true)

            // 监听用户操作
            roomViewModel.viewModelScope.launch {
                roomViewModel.createChatRoomFlow.collectLatest { isShow ->
                    if (isShow.not()) {
                        // Calls quitRoom directly, so the rest of the chain is bypassed after the
                        // dialog closes.
                        roomViewModel.quitRoom(from, reason, onResult)
                        // Ends the collector after one quit, so later false values cannot quit
                        // twice.
                        this.cancel()
                    }
                }
            }

            return true // 立即返回，等待用户响应
        }

        // 不需要显示弹窗，继续执行拦截器链
        return chain.proceed(
            from,
            reason,
            onResult
        )
    }

    /**
     * 是否应该显示创建聊天室弹窗
     */
    private fun shouldShowCreateChatRoomDialog(from: String): Boolean {
        // The same three exact source strings as the anchor certification check; anything else
        // continues the chain.
        val validTrigger = from == "pre:false BackHandler" ||
                from == "ChatTopBar" ||
                from == "CylaRaExitDialog"
        LogHub.getNetworkLog().d("shouldShowCreateChatRoomDialog -- validTrigger = $validTrigger")
        if (validTrigger.not()) {
            return false
        }

        val isInChatTab = MainBottomTabConfigUtil.isUserTabOne()
        LogHub.getNetworkLog().d("shouldShowCreateChatRoomDialog -- isInChatTab = $isInChatTab")
        if (isInChatTab.not()) {
            return false
        }

        // A null pendingJoinFlow state counts as not having created a room; any non-null value
        // skips the dialog.
        val hasUserNotCreatedRoom = roomViewModel.pendingJoinFlow.state.value == null
        LogHub.getNetworkLog().d("shouldShowCreateChatRoomDialog -- hasUserNotCreatedRoom = $hasUserNotCreatedRoom")
        if (hasUserNotCreatedRoom.not()) {
            return false
        }

        val joinTimestamp = roomViewModel.requireAVRoom().getRoomInfo().getJoinTimestamp()
        val stayDuration = System.currentTimeMillis() - joinTimestamp
        // Example: 59,999 ms in the room fails and 60,000 ms passes; a negative duration from a
        // future joinTimestamp fails.
        val isStayLongEnough = stayDuration >= 60_000
        LogHub.getNetworkLog().d("shouldShowCreateChatRoomDialog -- joinTimestamp = $joinTimestamp, stayDuration = $stayDuration, isStayLongEnough = $isStayLongEnough")
        if (isStayLongEnough.not()) {
            return false
        }

        // Runs last because a pass writes to DeviceInfoCache, so only shows that really happen are
        // counted.
        val isWithinFrequencyControl = checkFrequencyControl()
        LogHub.getNetworkLog().d("shouldShowCreateChatRoomDialog -- isWithinFrequencyControl = $isWithinFrequencyControl")
        if (isWithinFrequencyControl.not()) {
            return false
        }

        return true
    }

    /**
     * 检查频率控制
     */
    private fun checkFrequencyControl(): Boolean {
        // Passes when at least 259,200,000 ms (3 days) have passed since the stored time and the
        // count is below 3, then stores now and adds one. Example: a count of 2 passes and becomes
        // 3, after which it always fails.
        val currentTime = System.currentTimeMillis()
        val lastShowTime = DeviceInfoCache.createChatRoomDialogShowTime

        // 距离上次显示需超过3天，且累计触发次数未达上限
        if (currentTime - lastShowTime >= 3 * 24 * 60 * 60 * 1000) {
            if (DeviceInfoCache.createChatRoomDialogTriggerCount < 3) {
                // 更新触发信息
                DeviceInfoCache.createChatRoomDialogShowTime = currentTime
                DeviceInfoCache.createChatRoomDialogTriggerCount =
                    DeviceInfoCache.createChatRoomDialogTriggerCount + 1
                return true
            }
            return false
        }
        return false
    }
}
