/*
 * Listens on the global event bus and switches the view model's selected tab to the video square
 * whenever a MainTabToVideoSquareEvent arrives, suspending the caller while collecting.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.bean.MainPageType
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.MainTabToVideoSquareEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class InitEventTabBlock(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        EventBus.stateEvents
            .filter { it is MainTabToVideoSquareEvent }
            .collectLatest { item ->
                item as MainTabToVideoSquareEvent
                // Only the event's type matters here, because none of its fields are read.
                viewModel.setSelectTab(MainPageType.VideoSquare, 2)
            }
    }
}
