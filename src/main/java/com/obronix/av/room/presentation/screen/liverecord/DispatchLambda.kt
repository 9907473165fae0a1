/*
 * Handles a click on a video item in a tabbed list. It casts the captured target to
 * SquareViewModel and forwards a UiEvent for the clicked binding. It then reports the click with
 * the video's cid, its list position, the view model's source, the tab id found at tabIndex in the
 * captured tab list, and a tag string built from the view model's tag groups.
 */
package com.obronix.av.room.presentation.screen.liverecord

import app.tracking.EventReporter
import app.tracking.MiscEventFunction
import com.obronix.grpc.model.video.TabInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel
import square.ui.UiEvent

class DispatchLambda(
    private val target: Any,
    private val tabIndex: Int,
    private val arg: Any
) : Function2<VideoInfoBinding, Int, Unit>{
    override fun invoke(
        videoInfoBinding: VideoInfoBinding,
        index: Int
    ) {
        // A ClassCastException is thrown here if target isn't a SquareViewModel.
        val viewModel = this.target as SquareViewModel
        viewModel.onUiEvent(UiEvent(videoInfoBinding, 0L))
        @Suppress("UNCHECKED_CAST")
        val tabId = (this.arg as ArrayList<TabInfoBinding>)[tabIndex].tabId
        val cid = videoInfoBinding.cid
        // every tag group joined by ",", each group followed by ","
        var tags = ""
        // Each tag passes through MiscEventFunction(5) before joining, so outputs x,y and z from
        // two groups give "x,y,z,".
        for (tagGroup in viewModel.tagGroups.value) {
            val joined = tagGroup.tagsList.joinToString(",", transform = MiscEventFunction(5))
            tags = tags + joined + ","
        }
        EventReporter.reportVideoClick(
            cid = cid,
            position = index,
            source = viewModel.source,
            tabId = tabId,
            tags = tags
        )
    }
}
