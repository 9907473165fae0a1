package com.synomex.feature.pay

import kotlinx.coroutines.flow.update

/**
 * 中文：该代码块负责更新倒计时文本状态。
 * English: This block updates the countdown text state.
 */
internal class StringStateUpdater(
    private val viewModel: PayWallViewModelRefactored
) {
    // 中文：执行倒计时文本更新。English: Orchestrates countdown text update.
    fun run(value: String) {

        // update retries on a concurrent change, so fields set elsewhere meanwhile are kept.
        viewModel.uiState.update { currentState ->
            currentState.copy(countDownText = value)
        }
    }
}
