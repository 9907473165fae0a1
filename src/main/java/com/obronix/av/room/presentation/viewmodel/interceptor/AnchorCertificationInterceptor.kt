/*
 * Decides, when the user leaves a room, whether to hold the exit and show the certification dialog
 * first, as one link of the quit interceptor chain. intercept asks
 * shouldShowAnchorCertificationDialog, which returns false at the first failed check and tests the
 * frequency limit last. On success it shows the dialog and starts a collector in viewModelScope
 * that quits once anchorCertificationFlow reports hidden. Otherwise it passes the same arguments
 * to the next link. The last show time and the show count live in DeviceInfoCache, so every call
 * shares them.
 */
package com.obronix.av.room.presentation.viewmodel.interceptor

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import app.user.util.UserInfoUtils
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 大哥认证弹窗拦截器
 *
 * 负责检测用户是否为大哥（房主）且满足认证弹窗显示条件，如果满足则显示认证弹窗并拦截退房流程。
 *
 * ## 业务逻辑
 * 1. 验证触发来源是否有效
 * 2. 检查应用模式是否为PGC模式
 * 3. 检查当前用户是否为房主
 * 4. 检查用户是否未认证
 * 5. 检查用户是否在房间停留超过5分钟
 * 6. 检查频率控制（距上次显示超过3天，累计最多5次）
 * 7. 满足所有条件时显示认证弹窗并拦截
 *
 * ## 拦截条件
 * - 触发来源：pre:false BackHandler、ChatTopBar、CylaRaExitDialog
 * - 应用模式：PGC模式
 * - 用户身份：房主
 * - 用户认证：未认证
 * - 停留时长：超过5分钟
 * - 频率限制：距上次显示超过3天，累计最多5次
 *
 * ## 弹窗关闭
 * - 弹窗关闭后继续执行退房流程
 *
 */
class AnchorCertificationInterceptor(
    private val roomViewModel: RoomViewModel
) : Interceptor2 {

    override suspend fun intercept(
        from: String,
        reason: QuitReason,
        onResult: (ApiResult) -> Unit,
        chain: InterceptorChain
    ): Boolean {
        // 检查大哥认证弹窗
        val shouldShowAnchorCertificationDialog = shouldShowAnchorCertificationDialog(from)

        // When true, chain.proceed is never called, so later interceptors do not run for this exit
        // and the quit is left to the collector below.
        if (shouldShowAnchorCertificationDialog) {
            // 显示大哥认证弹窗
            roomViewModel.showAnchorCertificationDialog(show = true)

            // 监听用户操作
            roomViewModel.viewModelScope.launch {
                roomViewModel.anchorCertificationFlow.collectLatest { isShow ->
                    if (isShow.not()) {
                        // Quits directly rather than through the chain, so interceptors after this
                        // one are skipped once the dialog closes.
                        roomViewModel.quitRoom(from, reason, onResult)
                        // Stops collecting after the first quit; without this, a later false value
                        // would call quitRoom again.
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
     * 是否应该显示大哥认证弹窗
     */
    private fun shouldShowAnchorCertificationDialog(from: String): Boolean {
        // Only these three exact strings qualify; any other source skips the dialog and the chain
        // continues.
        val validTrigger = from == "pre:false BackHandler" ||
                from == "ChatTopBar" ||
                from == "CylaRaExitDialog"
        LogHub.getNetworkLog().d("shouldShowAnchorCertificationDialog -- validTrigger = $validTrigger")
        if (validTrigger.not()) {
            return false
        }

        // 模式 2 为 PGC 聊天模式
        val mode = AccountManager.getAccount().getAppConfig().mode
        val isChatMode = mode == 2
        LogHub.getNetworkLog().d("shouldShowAnchorCertificationDialog -- isPgcChatMode = $isChatMode")
        if (isChatMode.not()) {
            return false
        }

        // Needs the current user to be the anchor and none of the three tag checks to hold on the
        // account's VIP info; because of &&, the tag checks run only for the anchor.
        val isOwnerAndOrdinaryUser = roomViewModel.isCurrentUserAnchor() &&
            UserInfoUtils.hasUserTag1Info(AccountManager.getAccount().getVipInfo()).not() &&
            UserInfoUtils.hasUserTag2Info(AccountManager.getAccount().getVipInfo()).not() &&
            UserInfoUtils.hasUserTag3(AccountManager.getAccount().getVipInfo()).not()
        LogHub.getNetworkLog().d("shouldShowAnchorCertificationDialog -- isOwnerAndOrdinaryUser = $isOwnerAndOrdinaryUser")
        if (isOwnerAndOrdinaryUser.not()) {
            return false
        }

        val joinTimestamp = roomViewModel.requireAVRoom().getRoomInfo().getJoinTimestamp()
        val stayDuration = System.currentTimeMillis() - joinTimestamp
        // Example: joining 4 minutes ago gives 240,000 ms, below 300,000, so no dialog. A
        // joinTimestamp later than now gives a negative duration and also fails.
        val isStayLongEnough = stayDuration >= 300_000 // 5分钟
        LogHub.getNetworkLog().d("shouldShowAnchorCertificationDialog -- joinTimestamp = $joinTimestamp, stayDuration = $stayDuration, isStayLongEnough = $isStayLongEnough")
        if (isStayLongEnough.not()) {
            return false
        }

        // Kept last because a passing check records a show; running it earlier would count shows
        // that a later check then blocks.
        val isWithinFrequencyControl = checkFrequencyControl()
        LogHub.getNetworkLog().d("shouldShowAnchorCertificationDialog -- isWithinFrequencyControl = $isWithinFrequencyControl")
        if (isWithinFrequencyControl.not()) {
            return false
        }

        return true
    }

    /**
     * 检查频率控制
     */
    private fun checkFrequencyControl(): Boolean {
        // Passes only when at least 259,200,000 ms (3 days) have passed since the stored show time
        // and fewer than 5 shows are counted. Passing also stores now and raises the count.
        // Example: a count of 4 with the last show 4 days ago passes and leaves 5, so every later
        // call returns false.
        val currentTime = System.currentTimeMillis()
        val lastShowTime = DeviceInfoCache.anchorCertificationDialogShowTime

        // 距离上次显示需超过3天，且累计触发次数未达上限
        if (currentTime - lastShowTime >= 3 * 24 * 60 * 60 * 1000) {
            if (DeviceInfoCache.anchorCertificationDialogTriggerCount < 5) {
                // 更新触发信息
                DeviceInfoCache.anchorCertificationDialogShowTime = currentTime
                DeviceInfoCache.anchorCertificationDialogTriggerCount =
                    DeviceInfoCache.anchorCertificationDialogTriggerCount + 1
                return true
            }
            return false
        }
        return false
    }
}
