/*
 * Hosts the retire pay dialog in a full-size transparent box that centers it. The dialog screen is
 * composed only while uiState.value.show is true, so changing that flag in the shared MutableState
 * adds or removes the dialog on the next recomposition. The screen is given the dialog's own
 * viewModel.
 */
package com.synomex.feature.wallet.retire

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * 弹窗源
 */
@Composable
internal fun PayRetireBoxContent(
    uiState: MutableState<RetireViewModel.UiState>,
    dialog: PayRetireDialog
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (uiState.value.show) {
            dialog.PayRetireDialogScreen(dialog.viewModel)
        }
    }
}
