/*
 * Renders a scrolling list of recommended videos for the video search screen: a fixed title row,
 * then a header row when there are entries, then one detail row per entry. Each detail row
 * receives the search keyword, empty-search id and search source unchanged, plus its position in
 * the list. Row clicks are passed on to the caller's callback.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.search.video.VideoSearchPagingSource

/**
 * 电影搜索页的为你推荐
 */

@Composable
internal fun VideoSearchMayLikePage(
    modifier: Modifier = Modifier,
    pageList: List<VideoInfoBinding> = ArrayList(),
    searchKeyWork: String,
    emptySearchId : String,
    videoSearchSource : VideoSearchPagingSource.SearchSource,
    itemClickFunction:(VideoInfoBinding) -> Unit = {}) {
    Column(
        modifier
            .fillMaxWidth()
    ) {

        // Keeping the list state across recompositions means a new pageList does not reset the
        // scroll position.
        val lazyState = rememberLazyListState()

         LazyColumn(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxHeight(), state = lazyState) {
            // The title is always emitted, so an empty pageList still shows the heading with
            // nothing below it.
            item {
                Text(
                    text = "Guess u like",
                    fontSize = 18.sp,
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.W600,
                    color = Color(0xFFFFFFFF)
                )
                Spacer(Modifier.height(19.dp))
            }
            // With an empty list the lazy column holds only the title item; with three entries it
            // holds 1 + 1 + 3 = 5 items.
            if (pageList.isNotEmpty()) {
                item {
                    Column {
                        mayYouLikeHeaderItem()
                    }
                }
            }
            // The position passed to each row is index + 1, so the first entry is numbered 1.
            itemsIndexed(pageList) { index, item ->
                mayYouLikeDetailItem(
                    data = item,
                    searchKeyWork = searchKeyWork,
                    itemIndex = index + 1,
                    emptySearchId = emptySearchId,
                    videoSearchSource = videoSearchSource,
                    videoCover = item.coverUrl,
                    videoTitle = item.title,
                    tabList = item.labelListList,
                    itemClickFunction = { itemClickFunction(it) })
                // The gap is part of each entry's item, so it also follows the last entry.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
