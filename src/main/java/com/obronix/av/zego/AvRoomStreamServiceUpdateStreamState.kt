/*
 * Sets the given stream status on the flow; StateFlow drops a value equal to the current one.
 */
package com.obronix.av.zego

import com.obronix.av.room.model.LayoutInfo
import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun updateStreamState(
    stateFlow: MutableStateFlow<LayoutInfo.VideoStreamStatus>,
    status: LayoutInfo.VideoStreamStatus
) {
    stateFlow.emit(status)
}
