/*
 * Holds the floating-video state, which is the current item plus a loading flag, each exposed as a
 * state flow. It sends a pop-up show event whenever the video is set floating.
 */
package com.synomex.feature.main.ui.square

import app.analytics.dsl.sendEvent
import kotlinx.coroutines.CoroutineScope
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.stat.mtd.StatMtdEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FloatingVideoController(
    viewModelScope: CoroutineScope
) {
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    val currentBinding = MutableStateFlow<ModuleItemBinding?>(null)
    /**
     * The value is stored even when isFloating is false, so a call with false and null clears both
     * flows. The event fires on every true call, including repeats with the same item.
     */
    fun setFloatingVideo(isFloating: Boolean, value: ModuleItemBinding?) {
        currentBinding.value = value
        _loadingFlow.value = isFloating
        if (isFloating) {
            // MultiActionHandler's stat branch (out of the build with its gift and share branches)
            sendEvent {
                setEventName { "user_pop_ups_show" }
                addParam { "type" to StatMtdEvents.FloatingVideoShow.kind.toString() }
            }
        }
    }

}
