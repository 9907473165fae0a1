package com.synomex.feature.wallet.repeatGold

/**
 * Returns at once without touching any state, so callers may invoke it any number of times.
 */
internal suspend fun RepeatBuyGoldSubViewModel.countDownCompletion() {
    // Nothing to do once the count-down has finished.
}
