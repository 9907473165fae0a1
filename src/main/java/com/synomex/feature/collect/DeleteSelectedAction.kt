/*
 * Deletes whatever is selected in the collect screen's current editing mode, chosen by the editing
 * page read from the view model's state flow. Collection deletion is handed to the view model in a
 * coroutine. History deletion first rewrites the state and sends an event, then launches the
 * deletion itself.
 */
package com.synomex.feature.collect

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.synomex.feature.collect.EditingPage.CollectEditingPage
import com.synomex.feature.collect.EditingPage.HistoryEditingPage
import com.synomex.feature.collect.EditingPage.NonePage
import kotlinx.coroutines.launch

class DeleteSelectedAction(viewModel: CollectViewModel) : Function0<Unit> {
    val viewModel = viewModel

    override operator fun invoke() {
        val stateFlow = viewModel.stateFlow
        val editingPage: EditingPage = stateFlow.value.editingPage
        when (editingPage) {
            is NonePage -> return
            is CollectEditingPage -> {
                val currentItems = stateFlow.value.items
                // This list, built from the selection and the current items, is passed through to
                // deleteCollections; this branch never writes stateFlow itself.
                val updatedCollectionItems =
                    kotlin.collections.H_2.b0(kotlin.collections.H_2.q0(editingPage.collectionSelectList), currentItems)
                // Deletion targets are identified by cid, so a video selected twice contributes
                // its cid twice.
                val cidsToDelete: List<String> = editingPage.collectionSelectList.map { it.cid }
                viewModel.viewModelScope.launch {
                    viewModel.deleteCollections(cidsToDelete, editingPage, updatedCollectionItems)
                }
            }

            is HistoryEditingPage -> {
                val currentItems2 = stateFlow.value.selectedItems
                val updatedHistoryItems =
                    kotlin.collections.H_2.b0(kotlin.collections.H_2.q0(editingPage.historySelectList), currentItems2)
                val cidsToDelete2: List<String> = editingPage.historySelectList.map { it.cid }
                // Retry until the state update is applied atomically
                while (true) {
                    val oldValue = stateFlow.value
                    // Both fields change in one copy, so observers never see the new list while
                    // still in editing mode.
                    val newValue = oldValue.copy(
                        selectedItems = updatedHistoryItems.toMutableStateList(),
                        editingPage = NonePage
                    )
                    if (stateFlow.compareAndSet(oldValue, newValue)) break
                }
                // The event is sent after the state swap and before the deletion coroutine starts.
                viewModel.sendEvent(CollectViewModel.CollectEvent.Idle(cidsToDelete2, false))
                viewModel.viewModelScope.launch {
                    deleteWatchHistory(cidsToDelete2)
                }
            }
        }
    }


}
