/*
 * Delegates gold-source loading to the view model's loadGoldSource.
 */
package com.synomex.feature.wallet.subscribed

internal suspend fun SubscriptionViewModel.fetchGoldSource() {
    loadGoldSource()
}
