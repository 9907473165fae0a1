/*
 * Forwards a video binding to the wrapped callback, then sends a SearchResultEvent. The event
 * marks the stored video as a Recommended result with a Failure outcome and carries the search id,
 * word and source code.
 */
package com.synomex.feature.search.video.Page

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.search.video.VideoSearchPagingSource
import events.SearchOutcome
import events.SearchResultEvent
import events.SearchResultType
import app.analytics.dsl.sendEvent

class VideoSearchFailureReportAction(
    val callback: (VideoInfoBinding) -> Unit,
    val searchId: String,
    val searchWord: String,
    val source: VideoSearchPagingSource.VideoSearchSource,
    val video: VideoInfoBinding,
    val position: Int,
) : (VideoInfoBinding) -> Unit {
    override fun invoke(it: VideoInfoBinding) {
        callback(it)
        // The event uses the stored video's cid, not the invoked binding's, and sends position
        // less one, so position 3 is logged as 2.
        SearchResultEvent(
            searchId = searchId,
            searchWord = searchWord,
            searchSource = source.code.toString(),
            searchResultId = video.cid,
            position - 1,
            searchResultType = SearchResultType.Recommended,
            ifSuccess = SearchOutcome.Failure,
        )
            .sendEvent()
    }
}
