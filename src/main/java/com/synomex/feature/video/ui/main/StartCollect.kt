/*
 * Collects loadDataSignal through FilterCollector into RefreshCollector, so only values matching
 * the current vid trigger a refresh reload.
 */
package com.synomex.feature.video.ui.main

suspend fun VideoDetailViewModel.startCollect() {
    loadDataSignal.collect(
        FilterCollector(
            upstream = RefreshCollector(
                viewModel = this@startCollect,
            ), viewModel = this@startCollect
        )
    )
}
