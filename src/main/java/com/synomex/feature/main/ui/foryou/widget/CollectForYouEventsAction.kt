/*
 * Feeds the main view model's events into ForYouTypeCheckCollector while collection runs.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouViewModel

/**
 * 收集主页事件的。
 */
internal suspend fun collectForYouEvents(
    forYouViewModel: ForYouViewModel,
) {
    forYouViewModel.events.collect(ForYouTypeCheckCollector)
}
