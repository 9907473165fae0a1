package com.synomex.feature.collect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Pull-to-refresh action of the collect list: shows the indicator, waits briefly, then reloads.
 */
internal class CollectListRefresh(
    private val vm: CollectViewModel,
    private val refreshing: MutableState<Boolean>,
) {
    suspend fun refresh() {
        refreshing.value = true
        // Keeps the indicator on screen for 500 ms before the reload is requested.
        delay(500)
        vm.refreshList(true)
        refreshing.value = false
    }
}
