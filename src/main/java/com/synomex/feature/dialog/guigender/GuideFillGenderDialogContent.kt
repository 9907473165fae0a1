/*
 * Shows GenderDialogContent inside a GuideFillGenderDialog, sharing the dialog's view model and
 * dismissing the dialog whenever the content calls onFinish.
 */
package com.synomex.feature.dialog.guigender

import androidx.compose.runtime.Composable

class GuideFillGenderDialogContent(private val dialog: GuideFillGenderDialog) {
    @Composable
    operator fun invoke() {
        GenderDialogContent(
            viewModel = dialog.viewModel,
            onFinish = { dialog.dismiss() }
        )
    }
}
