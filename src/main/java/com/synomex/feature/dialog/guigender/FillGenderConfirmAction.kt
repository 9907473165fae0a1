/*
 * Handles a tap on the gender dialog's confirm button. It reports a click event with the current
 * gender value, then asks the view model to fill in the information and calls onFinish once that
 * completes.
 */
package com.synomex.feature.dialog.guigender

import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents

/**
 * Implementing Function0 lets an instance be passed directly as an onClick handler, and it reports
 * the uiState captured when it was built.
 */
class FillGenderConfirmAction(
    private val uiState: GuideFillGenderViewModel.UiState,
    private val viewModel: GuideFillGenderViewModel,
    private val onFinish: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // 打点
        StatMtdClickUtils.reportClick(
            StatMtdEvents.FillGenderConfirm.eventId,
            0,
            content = uiState.genderFlow.toString()
        )

        // 填写性别 回调onFinish
        viewModel.fillInformation { onFinish() }
    }
}
