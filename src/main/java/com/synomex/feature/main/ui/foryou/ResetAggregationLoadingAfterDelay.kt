package com.synomex.feature.main.ui.foryou

/**
 * 延时 2 秒后重置 loading 状态
 */
suspend fun ForYouViewModel.resetAggregationLoadingAfterDelay() {
    // If the caller is cancelled during the delay, isAggregationLoading stays unchanged.
    kotlinx.coroutines.delay(2000)
    isAggregationLoading = false
}
