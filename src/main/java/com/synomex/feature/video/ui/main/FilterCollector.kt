/*
 * Passes on only vid values equal to the view model's current vid, and drops -1 even when it
 * matches.
 */
package com.synomex.feature.video.ui.main

import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub

class FilterCollector(
    private val upstream: FlowCollector<Int>,
    private val viewModel: VideoDetailViewModel,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Logs every incoming value before filtering, including the ones that get dropped.
        LogHub.defaultLog.d("start: it$value currentVid${viewModel.currentVid}")
        // Only ids matching the episode currently shown are passed on
        if (value != -1 && value == viewModel.currentVid) {
            upstream.emit(value)
        }
    }
}
