/*
 * Starts two collectors in viewModelScope that copy the countdown use case's flows into uiState.
 * Countdown text goes through StringStateUpdater, and limit discount goods go through
 * LimitDiscountStateUpdater, which turns null into an empty binding.
 */
package com.synomex.feature.pay

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * 中文：该代码块负责收集支付墙相关流数据。
 * English: This block collects data flows for the pay wall.
 */
internal class PayWallFlowCollector(
    private val viewModel: PayWallViewModelRefactored
) {
    // 中文：执行流收集。English: Orchestrates flow collection.
    suspend fun run() {
        // Launched in viewModelScope, so run() returns at once and the collectors live until that
        // scope is cancelled; each call adds another pair.
        viewModel.viewModelScope.launch {
            viewModel.countDownUseCase.countdownTextFlow.collectLatest { value ->
                StringStateUpdater(viewModel).run(value)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.countDownUseCase.goodsInfoFlow.collectLatest { value ->
                LimitDiscountStateUpdater(viewModel).run(value)
            }
        }
    }
}
