/*
 * Draws a dark rounded column with a cancel row above a confirm row; each row gets its own enabled
 * flag as canApply and calls its own callback when clicked.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

class ConfirmButtons(
    private val cancelEnabled: Boolean,
    private val onCancel: () -> Unit,
    private val confirmEnabled: Boolean,
    private val onConfirm: () -> Unit
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .background(Color(0xFF333333), RoundedCornerShape(12)),
            verticalArrangement = Arrangement.Top
        ) {
            // Cancel is listed first, so it sits on top in this top-arranged column.
            GiftUiComposables.TitleRow(
                title = stringResource(R.string.cancel),
                canApply = cancelEnabled,
                onClick = { onCancel() },
            )
            GiftUiComposables.TitleRow(
                title = stringResource(R.string.confirm),
                canApply = confirmEnabled,
                onClick = { onConfirm() },
            )
        }
    }
}
