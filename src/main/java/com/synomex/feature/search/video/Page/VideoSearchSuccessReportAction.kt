/*
 * Forwards a video binding to the wrapped callback, then sends a SearchResultEvent. The event
 * marks the stored video as a Matched result with a Success outcome and carries the search id,
 * word and source code as text.
 */
package com.synomex.feature.search.video.Page

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.search.video.VideoSearchPagingSource
import events.SearchOutcome
import events.SearchResultEvent
import events.SearchResultType
import app.analytics.dsl.sendEvent

class VideoSearchSuccessReportAction(
    val callback: (VideoInfoBinding) -> Unit,
    val searchId: String,
    val searchWord: String,
    val source: VideoSearchPagingSource.VideoSearchSource,
    val video: VideoInfoBinding,
    val position: Int,
): (VideoInfoBinding) -> Unit {
    override fun invoke(it: VideoInfoBinding) {
        callback(it)
        // The reported id is the stored video's cid rather than the invoked binding's, and the
        // position goes out less one, so position 1 becomes 0.
        SearchResultEvent(
            searchId = searchId,
            searchWord = searchWord,
            searchSource = source.code.toString(),
            searchResultId = video.cid,
            position - 1,
            searchResultType = SearchResultType.Matched,
            ifSuccess = SearchOutcome.Success,
        )
            .sendEvent()
    }
}
