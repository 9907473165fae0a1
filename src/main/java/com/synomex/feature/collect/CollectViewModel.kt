/*
 * Keeps the favourites and history screen in one StateFlow that every action replaces through
 * copy, and sends one-off play requests on a shared flow. Load calls fetch lists from the video
 * service and write them into the state. The editPage variant decides whether a tap toggles a
 * selection or plays. Deleting reads the selection, leaves edit mode at once, then calls the
 * service and reloads the affected list.
 */
package com.synomex.feature.collect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.collect.EditingPage.CollectEditingPage
import com.synomex.feature.collect.EditingPage.HistoryEditingPage
import com.synomex.feature.collect.EditingPage.NonePage
import com.synomex.protobuf.PbVideoSvr
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The favourites and watch-history tabs: both lists from the video service, the edit mode with its
 * selection, the delete confirm, and the play event the host opens the video with.
 */
class CollectViewModel : ViewModel() {

    /**
     * Only page 0 is compared here; any other page index opens history editing.
     */
    companion object {
        const val PAGE_COLLECT = 0
    }

    data class CollectState(
        val collectList: List<VideoInfoBinding> = emptyList(),
        val historyList: List<VideoInfoBinding> = emptyList(),
        val recommendTitle: String = "",
        val recommendList: List<VideoInfoBinding> = emptyList(),
        val editPage: EditingPage = NonePage,
        val isStandalone: Boolean = false,
        val showConfirmDialog: Boolean = false,
    )

    sealed class CollectEvent {
        data class PlayVideoEvent(val video: VideoInfoBinding, val index: Int) : CollectEvent()
        data object Idle : CollectEvent()
        data class IdsLoaded(val ids: List<String>, val isCollect: Boolean) : CollectEvent()
    }

    val uiState = MutableStateFlow(CollectState())

    /**
     * Nothing is replayed, so a play event sent while no collector is subscribed is lost; with a
     * slow collector, one event waits in the buffer and tryEmit drops any more.
     */
    private val events = MutableSharedFlow<CollectEvent>(extraBufferCapacity = 1)
    val uiEvent: SharedFlow<CollectEvent> = events

    fun loadCollectData() {
        viewModelScope.launch {
            // Asks for favourites with argument 1; when handle runs the given lambda, the reply's
            // list replaces collectList.
            GrpcManager.videoService.videoCollectList(1).execute().handle({ rsp ->
                uiState.update { it.copy(collectList = rsp.data.videoListList) }
            })
        }
    }

    fun loadHistoryData() {
        viewModelScope.launch {
            // Sends an empty map; the reply's list replaces historyList.
            GrpcManager.videoService.getWatchRecord(emptyMap()).execute().handle({ rsp ->
                uiState.update { it.copy(historyList = rsp.data.videoListList) }
            })
        }
    }

    fun switchEditModel(page: Int) {
        uiState.update {
            // This is a toggle: any edit mode returns to NonePage whatever the page, and from
            // NonePage page 0 opens collect editing while page 1 opens history editing.
            val editPage = when {
                it.editPage !is NonePage -> NonePage
                page == PAGE_COLLECT -> CollectEditingPage()
                else -> HistoryEditingPage()
            }
            it.copy(editPage = editPage)
        }
    }

    // A favourite's card: in collect edit mode it toggles the selection, otherwise it plays.
    fun onClickSelectItem(item: VideoInfoBinding, position: Int) {
        val editPage = uiState.value.editPage
        if (editPage is CollectEditingPage) {
            // A new page object holding a toggled copy is stored, so the state value changes and
            // collectors see the new selection.
            uiState.update { it.copy(editPage = CollectEditingPage(editPage.collectionSelectList.toggled(item))) }
        } else {
            // Outside collect edit mode this goes to onClickItemPlay, which in history edit mode
            // toggles the history selection instead of playing.
            onClickItemPlay(item, position)
        }
    }

    // A history row or a recommendation: in history edit mode it toggles the selection, otherwise it plays.
    fun onClickItemPlay(item: VideoInfoBinding, position: Int) {
        val editPage = uiState.value.editPage
        if (editPage is HistoryEditingPage) {
            uiState.update { it.copy(editPage = HistoryEditingPage(editPage.historySelectList.toggled(item))) }
            return
        }
        // In collect edit mode neither branch applies, so the tap does nothing.
        if (editPage is NonePage) {
            // The tab depends on whether the item is in collectList, and the position is sent
            // 1-based (index 0 is sent as "1").
            StatMtdCollectionUtils.collectionItemClick(
                if (uiState.value.collectList.contains(item)) StatMtdCollectionUtils.PageTab.PageTabFirst else StatMtdCollectionUtils.PageTab.PageTabSecond,
                item.cid,
                "${position + 1}"
            )
            events.tryEmit(CollectEvent.PlayVideoEvent(item, position))
        }
    }

    // The series the shell opened from a card: first in the watch history.
    fun onVideoPlayed(video: VideoInfoBinding) {
        // Moves the video to the front and drops any older entry with the same cid: [B, A, C]
        // after playing A becomes [A, B, C].
        uiState.update { s -> s.copy(historyList = listOf(video) + s.historyList.filter { it.cid != video.cid }) }
    }

    // The bottom bar's delete: asks first.
    fun onSelectAll() {
        uiState.update { it.copy(showConfirmDialog = true) }
    }

    fun dismissConfirmDialog() {
        uiState.update { it.copy(showConfirmDialog = false) }
    }

    fun confirmDeleteSelected() {
        val editPage = uiState.value.editPage
        // The page is read before this update, because resetting editPage to NonePage would lose
        // the selection.
        uiState.update { it.copy(showConfirmDialog = false, editPage = NonePage) }
        viewModelScope.launch {
            when (editPage) {
                is CollectEditingPage -> {
                    val cids = editPage.collectionSelectList.map { it.cid }
                    // All selected favourites are sent in one call as a list of cids, and the list
                    // is then reloaded from the service.
                    GrpcManager.videoService.videoCollect("", PbVideoSvr.VideoCollectAction.CANCEL_COLLECT, cids).execute()
                    loadCollectData()
                }
                is HistoryEditingPage -> {
                    // The selected history entries are deleted by cid in one call, and history is
                    // then reloaded.
                    GrpcManager.videoService.deleteWatchRecord(editPage.historySelectList.map { it.cid }).execute()
                    loadHistoryData()
                }
                else -> {}
            }
        }
    }

    // The heart on a history row: collects an uncollected series and cancels a collected one.
    fun removeOrCollectItem(item: VideoInfoBinding, position: Int) {
        // The action is the opposite of the item's current collected flag.
        val action = if (item.collected) PbVideoSvr.VideoCollectAction.CANCEL_COLLECT else PbVideoSvr.VideoCollectAction.COLLECT
        viewModelScope.launch {
            GrpcManager.videoService.videoCollect(item.cid, action).execute().handle({
                // When handle runs this lambda, only the matching cid's row in history flips its
                // flag, and favourites are reloaded so the other tab follows.
                uiState.update { state ->
                    state.copy(historyList = state.historyList.map { if (it.cid == item.cid) it.copy(collected = !item.collected) else it })
                }
                loadCollectData()
            })
        }
    }

    /**
     * Returns a new ArrayList with the item removed if it is present (by equality) or appended if
     * not; the receiver itself is left unchanged.
     */
    private fun MutableList<VideoInfoBinding>.toggled(item: VideoInfoBinding): MutableList<VideoInfoBinding> =
        ArrayList(this).apply { if (contains(item)) remove(item) else add(item) }
}
