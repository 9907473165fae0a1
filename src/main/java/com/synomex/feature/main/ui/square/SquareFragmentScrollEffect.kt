/*
 * While the first item is visible and the offset is within the banner height, sets change to
 * offset over height; otherwise raises values up to 1.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.runtime.MutableState

internal class SquareFragmentScrollEffect(
    private val preScrollStartOffset: Int,
    private val firstVisibleItemIndex: Int,
    private val change: MutableState<Float>,
) {
    suspend operator fun invoke() {
        if (preScrollStartOffset <= getBannerHeight() && firstVisibleItemIndex == 0) {
            // Example: an offset of 150 with a banner height of 300 gives 0.5.
            change.value = preScrollStartOffset * (1 / getBannerHeight())
        } else if (change.value <= 1f) {
            change.value = 1F
        }
    }
}
