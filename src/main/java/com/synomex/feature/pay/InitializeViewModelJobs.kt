/*
 * Starts the paywall view model's background work in the given scope: two init routines plus a
 * countdown mirror, each in its own coroutine.
 */
package com.synomex.feature.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Description: 初始化ViewModel任务 - 扩展函数
 *
 * 此文件包含PayWallViewModelRefactored的初始化相关扩展函数。
 */

// ==================== 初始化操作 ====================

/**
 * 初始化ViewModel任务
 *
 * 启动所有必要的协程任务来初始化ViewModel
 *
 * @param scope 协程作用域
 */
internal fun PayWallViewModelRefactored.initializeViewModelJobs(scope: CoroutineScope) {
    // 第一个初始化任务
    scope.launch {
        // Separate launches enforce no order between runFirstInit and runSecondInit.
        runFirstInit()
    }

    // 第二个初始化任务
    scope.launch {
        runSecondInit()
    }

    // 倒计时更新任务
    scope.launch {
        // Each remaining-time value is copied into uiState, and update reapplies the copy if the
        // state changes concurrently.
        countDownUseCase.remainingTime.collectLatest { remainingTime ->
            uiState.update { it.copy(countDownMillis = remainingTime) }
        }
    }
}
