/*
 * Handles For You view-model events; only the login event does anything, and every other event is
 * ignored.
 */
package com.synomex.feature.main.ui.foryou

import app.log.LogHub

fun ForYouViewModel.forYouViewModelEventCollector(state: ForYouViewModel.ForYouEvent) {
    when (state) {
        is ForYouViewModel.ForYouEvent.ForYouLoginEvent -> {
            LogHub.mainLog.d(
                "AggregationForYou:  收得到吗? " +
                        state.dataId +
                        " empty " +
                        items.value.isEmpty()
            )
            // The state is reset only when dataId is true and the list is still empty, so a login
            // with items already loaded leaves them alone.
            if (state.dataId) {
                if (items.value.isEmpty()) {
                    resetForYouState(true)
                }
            }
        }

        else -> {}
    }
}
