/*
 * Passes the options, the current number and the callback to CountSelector unchanged, and holds no
 * state of its own.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.Composable

@Composable
fun GiftNumberSelectorContent(
    numberOptions: List<Int>,
    selectedNumber: Int,
    onNumberSelected: (Int) -> Unit
) {
    CountSelector(
        selectedNumber = selectedNumber,
        numberOptions = numberOptions,
        onNumberSelected = onNumberSelected
    )
}
