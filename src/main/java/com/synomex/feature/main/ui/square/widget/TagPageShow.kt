/*
 * When the page is selected, reports a detailed event for the video at index. The event carries
 * one comma-joined string built from the tags of every group in tagGroupListFlow.
 */
package com.synomex.feature.main.ui.square.widget

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel
import app.tracking.EventReporter
import app.tracking.MultiActionLambda

fun reportTagPageContentShow(
    isSelectedPage: Boolean,
    viewModel: SquareViewModel,
    index: Int,
    tabId: Int,
    tagVideoList: ArrayList<VideoInfoBinding>
) {
    if (isSelectedPage) {
        // This throws if index falls outside tagVideoList.
        val cid = tagVideoList[index].cid
        var tagsFlow = ""
        for (element in viewModel.tagGroupListFlow.value) {
            val joinToString =
                element.tagsList.joinToString(",", transform = MultiActionLambda(5))
            // Each group appends a trailing comma, so groups with tags "a,b" and "c" produce
            // "a,b,c,". With no groups the string stays empty.
            tagsFlow = "$tagsFlow$joinToString,"
        }
        EventReporter.reportEventDetailed(
            cid = cid,
            row = index.toString(),
            from = viewModel.currentFrom,
            tabId = tabId,
            tagIds = tagsFlow,
        )
    }
}
