/*
 * Collects the main view model's UI events with MainActivityUiEventCollector until cancelled.
 */
package com.synomex.feature.main

class MainActivityInitUiEvent(private val activity: MainActivity) {
    suspend fun run() {
        activity.mainUIViewModel.uiEventsReadOnly.collect(
            MainActivityUiEventCollector(activity)
        )
    }
}
