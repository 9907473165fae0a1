/*
 * Shows the limited-discount figures from UiState, turning ratio, coin and extra-coin values into
 * strings for DiscountContent.
 */
package com.synomex.feature.wallet.limitTime

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Declared as a LimitDiscountDialog extension, so it can only be called with that dialog as
 * receiver.
 */
@Composable
fun LimitDiscountDialog.LimitDiscountContent(
    uiState: LimitDiscountViewModel.UiState
) {

    DiscountContent(modifier = Modifier.padding(top = 16.dp),
        ratio = uiState.ratio.toString(),
        goodCoin = uiState.goodCoin.toString(),
        goodExternCoin = uiState.goodExternCoin.toString())
}
