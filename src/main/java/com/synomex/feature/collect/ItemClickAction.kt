/*
 * Handles a tap on one history row as a stored callable, so one remembered instance can serve as
 * the click lambda. The outcome depends on the view model's current editing page. During
 * collection editing a tap does nothing, outside editing it reports the click and asks for
 * playback, and during history editing it toggles the video's selection.
 */
package com.synomex.feature.collect

import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import kotlinx.coroutines.flow.update
import app.tracking.EventReporter2

class ItemClickAction(
    private val viewModel: CollectViewModel,
    private val videoList: List<VideoInfoBinding>,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // This throws if index is outside videoList, so both must come from the same list
        // snapshot.
        val video = videoList[index]
        val state = viewModel.uiState
        val page = state.value.editingPage
        when (page) {
            is EditingPage.CollectEditingPage -> {}
            EditingPage.NonePage -> {
                EventReporter2.reportTabClick(
                    EventReporter2.Tab.TabFeed,
                    EventReporter2.SubTab.SubTabList,
                    video.cid,
                    video.rootId,
                    index.toString()
                )
                viewModel.sendEvent(
                    CollectViewModel.CollectEvent.PlayVideoEvent(
                        video, index, EntryVideoSource.WatchHistoryList
                    )
                )
            }
            is EditingPage.HistoryEditingPage -> {
                // Toggle the clicked video in the selection
                val selectList = ArrayList(page.selectList)
                // contains and remove compare by VideoInfoBinding equality, and the copy leaves
                // the current state's list untouched. For example, with selection [A], tapping A
                // gives [] and tapping B gives [A, B].
                if (selectList.contains(video)) {
                    selectList.remove(video)
                } else {
                    selectList.add(video)
                }
                state.update {
                    it.copy(
                        editingPage = EditingPage.HistoryEditingPage(selectList)
                    )
                }
            }
        }

    }
}
