package com.synomex.feature.search.video.Page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.MiddlePageClickArea
import com.obronix.stat.mtd.MiddlePageShowArea
import com.obronix.stat.mtd.ResultSection
import com.obronix.stat.mtd.ResultSource
import com.obronix.stat.mtd.StatMtdVideoSearchUtils
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.search.video.VideoSearchPagingSource
import com.synomex.feature.search.video.VideoSearchViewModel

/*
 * The video search pages under the names VideoSearchScreen and the result list call them by; each
 * is the page of the tree that draws it, or written from its calls where no version holds it.
 */

/** The search home page (history and "people are searching"): VideoSearchPage. */
@Composable
fun VideoSearchHomePage(viewModel: VideoSearchViewModel, modifier: Modifier, expanded: Boolean) {
    VideoSearchPage(viewModel, modifier, expanded)
}

/** The results page: the matches of the keyword, paged, or "you may like" when there are none. */
@Composable
fun VideoSearchResultPage(viewModel: VideoSearchViewModel) {
    VideoSearchResultPage.Content(viewModel)
}

/** Each "you may like" row is a series row. */
class VideoSearchMayLikeContentType(private val items: List<VideoInfoBinding>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "may_like"
}

/** A "you may like" row: the series with its rank, reported shown and pressed as such. */
fun VideoSearchMayLikeItem(
    items: List<VideoInfoBinding>,
    searchId: String,
    searchWord: String,
    source: VideoSearchPagingSource.VideoSearchSource,
    onItemClick: (VideoInfoBinding) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val video = items[index]
    MayYouLikeDetailItem(
        Modifier, video, searchWord, index + 1, searchId, source,
        video.coverUrl, video.title, video.labelListList,
    ) { onItemClick(video) }
}

/** A series of the results (or of "you may like" when emptySearchId is the empty search's) shown or pressed. */
fun highLightTrk(
    position: Int,
    videoInfo: VideoInfoBinding,
    source: VideoSearchPagingSource.VideoSearchSource,
    searchId: String,
    searchWord: String,
    isFront: Boolean,
) {
    val resultSource = if (searchId.isEmpty()) ResultSource.MayYouLike else ResultSource.SearchResult
    val section = if (searchId.isEmpty()) ResultSection.MayYouLike else ResultSection.SearchResult
    if (isFront) {
        StatMtdVideoSearchUtils.videoSearchResultItemShow(searchId, searchWord, source.code.toString(), videoInfo.cid, position, resultSource, section)
    } else {
        StatMtdVideoSearchUtils.videoSearchResultItemClick(searchId, searchWord, source.code.toString(), videoInfo.cid, position, resultSource, section)
    }
}

/** A "people are searching" series shown or pressed (the search page's middle area). */
fun hotSearchTrk(videoInfo: VideoInfoBinding, rank: Int, isFront: Boolean) {
    if (isFront) {
        StatMtdVideoSearchUtils.videoSearchMiddlePageShow(MiddlePageShowArea.MiddleArea, videoInfo.cid, rank)
    } else {
        StatMtdVideoSearchUtils.videoSearchMiddlePageClick(MiddlePageClickArea.MiddleArea, videoInfo.cid, rank)
    }
}

/** A result's press: its series opens. */
internal fun openSearchResult(viewModel: VideoSearchViewModel, video: VideoInfoBinding) {
    viewModel.sendEvent(VideoSearchViewModel.Event.GotoDetailEvent(video, EntryVideoSource.VideoSearchResultPage))
}

/** A result row under the names the results page passes: the series row of the results. */
@Composable
fun SearchResultVideoDetailItem(
    video: VideoInfoBinding,
    keyword: String,
    index: Int,
    searchId: String,
    source: VideoSearchPagingSource.VideoSearchSource,
    coverUrl: String,
    title: String,
    labelList: List<String>,
    onItemClick: (String?) -> Unit,
) {
    SearchResultVideoDetailItem(Modifier, video, keyword, index, searchId, source, coverUrl, title, labelList, onItemClick)
}

/** The "you may like" list as VideoSearchList hands it over (its rows, the empty search's id). */
fun VideoSearchMayLikeListBuilder(
    list: List<VideoInfoBinding?>?,
    searchKeyWork: String,
    emptySearchId: String,
    videoSearchSource: VideoSearchPagingSource.VideoSearchSource,
    onItemClick: ((VideoInfoBinding) -> Unit)?,
): VideoSearchMayLikeListBuilder =
    VideoSearchMayLikeListBuilder(list?.filterNotNull() ?: emptyList(), emptySearchId, searchKeyWork, videoSearchSource, onItemClick ?: {})
