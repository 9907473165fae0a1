/*
 * Singleton flow collector that appends each received UiEvent to VideoPageBackMainPageEventQueue's
 * pending list and starts processing only when no event is being handled.
 */
package com.synomex.feature.main.ui.videoBackMainPage

import kotlinx.coroutines.flow.FlowCollector

class EventCollector private constructor() : FlowCollector<UiEvent> {

    companion object {
        private val instance = EventCollector()

        fun getInstance(): EventCollector = instance
    }

    override suspend fun emit(value: UiEvent) {
        VideoPageBackMainPageEventQueue.pendingEvents.add(value)
        if (!VideoPageBackMainPageEventQueue.processing) {
            VideoPageBackMainPageEventQueue.processNextEvent()
        }
    }
}
