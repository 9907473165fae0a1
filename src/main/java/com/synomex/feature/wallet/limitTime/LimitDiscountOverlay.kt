/*
 * Fills the screen with a transparent box and composes the dialog screen centred in it only while
 * show is true. Reading uiState.value here makes the overlay recompose, adding or removing the
 * screen, whenever that state changes.
 */
package com.synomex.feature.wallet.limitTime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.synomex.feature.wallet.limitTime.LimitDiscountViewModel.UiState

@Composable
fun LimitDiscountDialog.LimitDiscountOverlay(
    uiState: MutableState<UiState>,
    currentDialog: LimitDiscountDialog
) {
    Box(
        Modifier.fillMaxSize().background(Color.Transparent, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        if (uiState.value.show) {
            currentDialog.LimitDiscountDialogScreen(
                currentDialog.viewModel
            )
        }
    }
}
