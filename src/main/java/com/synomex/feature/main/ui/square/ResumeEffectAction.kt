/*
 * Runs on screen resume. It requests the floating video unless the first page is still loading,
 * and refreshes when the page state is anything but SuccessData.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
import square.ui.DataState

class ResumeEffectAction(
    private val viewModel: SquareViewModel,
) : () -> Unit {
    override fun invoke() {
        LogHub.mainLog.i("VideoMainScreen LifecycleResumeEffect")
        if (!SquareViewModel.isLoadingFirstPage) {
            viewModel.requestFloating()
        }
        if (viewModel.uiStateFlow.value.pageState != DataState.SuccessData) {
            viewModel.refreshIfDataEmpty()
        }
    }
}
