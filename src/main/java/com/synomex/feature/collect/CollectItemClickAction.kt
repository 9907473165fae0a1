/*
 * Handles a tap on one video in the collect list, based on the view model's current editing page.
 * In collect edit mode the tap adds or removes the video from the selection. With no editing page
 * it reports a home-tab click and asks the view model to play the video. In history edit mode it
 * does nothing.
 */
package com.synomex.feature.collect

import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import kotlinx.coroutines.flow.update
import app.tracking.EventReporter2

class CollectItemClickAction(
    @JvmField val viewModel: CollectViewModel,
    @JvmField val videos: List<VideoInfoBinding>,
    @JvmField val index: Int,
) : () -> Unit {
    override fun invoke() {
        val video = videos[index]
        when (val state = viewModel.stateFlow.value.editingPage) {
            is EditingPage.CollectEditingPage -> {
                // The selection is copied so the current state's list stays untouched and the
                // update gets a fresh page object.
                val selectList = ArrayList(state.selectList)
                if (selectList.contains(video)) {
                    selectList.remove(video)
                } else {
                    selectList.add(video)
                }
                viewModel.stateFlow.update {
                    it.copy(editingPage = EditingPage.CollectEditingPage(selectList))
                }
            }

            EditingPage.NonePage -> {
                // The list position is sent as text, so index 3 is reported as "3".
                EventReporter2.reportTabClick(
                    EventReporter2.Tab.TabHome,
                    EventReporter2.SubTab.SubTabHome,
                    video.cid,
                    video.rootId,
                    index.toString(),
                )
                viewModel.sendEvent(
                    CollectViewModel.CollectEvent.PlayVideoEvent(
                        video,
                        index,
                        EntryVideoSource.CollectPage,
                    )
                )
            }

            is EditingPage.HistoryEditingPage -> {
             // no op
            }
        }
    }

}
