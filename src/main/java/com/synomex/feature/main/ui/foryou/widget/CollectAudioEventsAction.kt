/*
 * Feeds every event from the audio view model's event flow into AudioStateCollector.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel

/**
 * 收集音频事件的。
 */
internal suspend fun collectAudioEvents(
    audioViewModel: ForYouAudioViewModel,
) {
    audioViewModel.eventFlow.collect(AudioStateCollector)
}
