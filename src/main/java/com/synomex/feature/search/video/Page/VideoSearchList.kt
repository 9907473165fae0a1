/*
 * Shows search results as a vertical list inside a full-size column. The list's rows come from
 * VideoSearchMayLikeListBuilder, which receives the items, keyword, empty-search id, source and
 * click handler.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.search.video.VideoSearchPagingSource

@Composable
fun VideoSearchList(
    modifier: Modifier = Modifier,
    items: List<VideoInfoBinding?>?,
    searchKeyWork: String,
    emptySearchId: String,
    videoSearchSource: VideoSearchPagingSource.VideoSearchSource,
    onItemClick: ((VideoInfoBinding) -> Unit)?,
) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition.
        val listState = rememberLazyListState()
        // The caller's modifier is applied only to the outer column. The list gets its own 16dp
        // horizontal padding and full width.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            state = listState,
            content = remember(onItemClick, items, searchKeyWork, emptySearchId, videoSearchSource) {
                // The builder is rebuilt only when one of the five remember keys changes. A click
                // lambda passed as a new instance on each recomposition therefore rebuilds it
                // every time.
                VideoSearchMayLikeListBuilder(
                    list = items,
                    searchKeyWork = searchKeyWork,
                    emptySearchId = emptySearchId,
                    videoSearchSource = videoSearchSource,
                    onItemClick = onItemClick
                )
            }
        )
    }
}
