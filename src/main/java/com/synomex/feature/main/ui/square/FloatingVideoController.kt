package com.synomex.feature.main.ui.square

import app.analytics.dsl.sendEvent
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.stat.mtd.StatMtdEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.tracking.MultiActionHandler

class FloatingVideoController(
    viewModelScope: CloseableCoroutineScope
) {
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    val currentBinding = MutableStateFlow<ModuleItemBinding?>(null)
    /**
     * The binding is set before the flag, so a collector that sees loadingFlow turn true reads the
     * matching binding. The show event is sent only when showing, never when hiding.
     */
    fun setFloatingVideo(isFloating: Boolean, value: ModuleItemBinding?) {
        currentBinding.value = value
        _loadingFlow.value = isFloating
        if (isFloating) {
            sendEvent(
                MultiActionHandler(StatMtdEvents.FloatingVideoShow, 0, "", "")
            )
        }
    }

}
