/*
 * Handles a tab tap by storing the index and, for a valid module index, reporting and recording
 * the sub-tab switch.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.ModuleAoBinding
import event.SubTabSwitchEvent
import report.EventReporter

class TabSelectHandler(
    private val moduleList: List<ModuleAoBinding>,
    private val tabId: Int,
    private val selectedIndexState: MutableIntState,
    private val subTabIdState: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Stored even for an out-of-range index, which skips the event and keeps the sub-tab id.
        selectedIndexState.intValue = index
        if (index in moduleList.indices) {
            val currentSubTabId = moduleList[index].moduleId.toString()
            // Sent before the update so it carries the previous id.
            EventReporter.sendEvent(SubTabSwitchEvent(tabId.toString(), 0, subTabIdState.value, currentSubTabId))
            subTabIdState.value = currentSubTabId
        }
    }
}
