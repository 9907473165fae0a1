/*
 * Draws a fixed 20dp rounded toolbar box holding a short text. Both the text color and the click
 * behaviour depend on uiState.restoreCheckClick.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.clickableWithAction
import com.synomex.feature.wallet.R
import com.synomex.feature.wallet.WalletViewModelRefactored

/**
 * 工具栏操作按钮
 */
@Composable
fun RowScope.ToolbarHintButton(
    uiState: WalletViewModelRefactored.UiState,
    viewModel: WalletViewModelRefactored
) {
    // uiState is the value the caller passed in. The click lambda therefore checks
    // restoreCheckClick from that captured state, and it only sees a new value after the
    // composable recomposes with a newer uiState.
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(colorResource(R.color.cFFF6F1FF), RoundedCornerShape(4.dp))
            .clickableWithAction {
                // Restores purchases (the activity's EmptyEvent) while restoreCheckClick is set.
                if (uiState.restoreCheckClick) viewModel.sendEvent(WalletViewModelRefactored.WalletEvent.EmptyEvent)
            },
    ) {
        // When restoreCheckClick is false, the text uses cFFF6F1FF, the same color as the box
        // background, so it does not stand out. When it is true, the text uses cFFB4A5CC.
        Text(
            text = stringResource(R.string.svip_use_1541),
            modifier = Modifier.padding(horizontal = 6.dp),
            color = if (uiState.restoreCheckClick) colorResource(R.color.cFFB4A5CC) else colorResource(
                R.color.cFFF6F1FF
            ),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
        )
    }
}
