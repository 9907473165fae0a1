/*
 * Pushes a UiEvent into the view model's events stream, suspending whenever emit does.
 */
package com.synomex.feature.wallet.repeatGold

internal suspend fun RepeatBuyGoldSubViewModel.emitUiEvent(event: RepeatBuyGoldSubViewModel.UiEvent) {
    events.emit(event)
}
