/*
 * Renders one 88dp-tall video row for the search screens and reports when it is shown and clicked.
 * Each of the three public wrappers sends a show report on an IO coroutine when it enters
 * composition. It then hands layout to the private SearchVideoDetailItem with a click lambda that
 * first runs the caller's clickFunction and then sends the matching click report. The shared item
 * draws a cropped cover, a title that can highlight the search word, and wrapped tag chips trimmed
 * by total length. Every report sends index - 1, so an index of 1 is reported as position 0.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.MiddlePageClickArea
import com.obronix.stat.mtd.MiddlePageShowArea
import com.obronix.stat.mtd.ResultSection
import com.obronix.stat.mtd.ResultSource
import com.obronix.stat.mtd.StatMtdVideoSearchUtils
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.base.ext.AsyncImageFid
import com.synomex.base.ext.compose.highlightText
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.search.video.VideoSearchPagingSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mayYouLikeModel
 * 文案的公共 item 部分
 */
@Composable
fun MayYouLikeDetailItem(
    modifier: Modifier = Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord: String,
    index: Int,
    emptySearchId: String,
    videoSearchSource: VideoSearchPagingSource.SearchSource,

    cover: String,
    title: String,
    tag: List<String>,
    clickFunction: (VideoInfoBinding) -> Unit = {},
) {
    // Keyed on Unit, so this runs once per entry into composition. Later changes to
    // videoInfoBinding or index while the item stays composed send no new show report. If the item
    // leaves composition and returns, it reports again.
    LaunchedEffect(Unit) {
        // The report runs on Dispatchers.IO, off the main thread. It is a child of the effect's
        // scope, so it is cancelled if the item leaves composition before the launch finishes.
        launch(Dispatchers.IO) {
            StatMtdVideoSearchUtils.instance.reportResultItemShow(
                emptySearchId,
                searchWord,
                videoSearchSource.sourceId.toString(),
                videoInfoBinding.cid,
                index - 1,
                ResultSource.MayYouLike,
                ResultSection.MayYouLike
            )
        }
    }

    // The outer Row matches the inner item's 88dp height. In the click lambda, clickFunction runs
    // before reportResultItemClick, so an exception thrown by the caller's handler skips the click
    // report.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //公共items
        SearchVideoDetailItem(
            cover = cover,
            title = title,
            searchWord = searchWord,
            videoInfoBinding = videoInfoBinding,
            needHeightLightText = false,
            tag = tag,
        ) {
            //跳转短剧
            clickFunction(it)

            //上报
            StatMtdVideoSearchUtils.instance.reportResultItemClick(
                emptySearchId,
                searchWord,
                videoSearchSource.sourceId.toString(),
                videoInfoBinding.cid,
                index - 1,
                ResultSource.MayYouLike,
                ResultSection.MayYouLike
            )
        }
    }
}

/**
 * 中间页的剧集的公共
 */
@Composable
fun PeopleSearchDetailItem(
    modifier: Modifier = Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord: String,
    index: Int,

    cover: String,
    title: String,
    tag: List<String>,
    clickFunction: (VideoInfoBinding) -> Unit = {},
) {
    //Tip 上报中间页面的曝光
    LaunchedEffect(Unit) {
        // The middle-page show report takes only an area, the cid and the position. It carries no
        // search id or search source, unlike the result-page reports.
        launch(Dispatchers.IO) {
            // Uses MiddlePageShowArea.MiddleArea. The click lambda below uses the matching
            // MiddlePageClickArea.MiddleArea with the same cid and index - 1.
            StatMtdVideoSearchUtils.instance.reportMiddlePageShow(
                MiddlePageShowArea.MiddleArea,
                videoInfoBinding.cid,
                index - 1
            )
        }
    }

    // This is the only wrapper that puts a rank badge in front of the item. It gives the item an
    // 8dp start padding so the cover does not touch the badge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //排序的显示
        VideoSearchIndex(index)

        //公共items
        SearchVideoDetailItem(
            modifier = Modifier.padding(start = 8.dp),
            cover = cover,
            title = title,
            searchWord = searchWord,
            videoInfoBinding = videoInfoBinding,
            needHeightLightText = false,
            tag = tag,
        ) {
            //跳转短剧
            clickFunction(it)

            //上报
            StatMtdVideoSearchUtils.instance.reportMiddlePageClick(
                MiddlePageClickArea.MiddleArea,
                videoInfoBinding.cid,
                index - 1
            )
        }
    }

}

/**
 * 搜索结果页的公共模块
 * */
@Composable
fun SearchResultVideoDetailItem(
    modifier: Modifier = Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord: String,
    index: Int,
    searchId: String,
    videoSearchSource: VideoSearchPagingSource.SearchSource,

    cover: String,
    title: String,
    tag: List<String>,
    clickFunction: (VideoInfoBinding) -> Unit = {},
) {
    // Same flow as MayYouLikeDetailItem, but it reports with searchId and tags both source and
    // section as SearchResult.
    LaunchedEffect(Unit) {
        launch(Dispatchers.IO) {
            StatMtdVideoSearchUtils.instance.reportResultItemShow(
                searchId,
                searchWord,
                videoSearchSource.sourceId.toString(),
                videoInfoBinding.cid,
                index - 1,
                ResultSource.SearchResult,
                ResultSection.SearchResult,
            )
        }
    }

    // Only this wrapper passes needHeightLightText = true, so only search-result titles mark the
    // search word.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //公共items
        SearchVideoDetailItem(
            cover = cover,
            title = title,
            searchWord = searchWord,
            videoInfoBinding = videoInfoBinding,
            needHeightLightText = true,
            tag = tag,
        ) {
            //跳转逻辑
            clickFunction(it)

            //上报
            StatMtdVideoSearchUtils.instance.reportResultItemClick(
                searchId,
                searchWord,
                videoSearchSource.sourceId.toString(),
                videoInfoBinding.cid,
                index - 1,
                ResultSource.SearchResult,
                ResultSection.SearchResult,
            )
        }
    }
}

/**
 * 表面
 * 推荐页面，搜索结果页面、人群页面都有使用
 * 影视的小 item 显示信息
 */
@Composable
private fun SearchVideoDetailItem(
    modifier: Modifier = Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord:String,
    cover: String,
    title: String,
    needHeightLightText: Boolean = false,
    tag: List<String>,
    clickFunction: (VideoInfoBinding) -> Unit = {},
) {
    // The caller's modifier comes first and height and click handling are chained after it. The
    // whole row, cover and text alike, is one tap target that passes videoInfoBinding to
    // clickFunction.
    Row(
        modifier
            .height(88.dp)
            .noRippleClickable { clickFunction(videoInfoBinding) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        //render cover
        AsyncImageFid(
            model = cover,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxHeight()
                .width(66.dp),
            contentScale = ContentScale.Crop,
            height = 88.dp,
            contentDescription = ""
        )

        // This gap plus the 66dp cover sets where the title column begins.
        Spacer(Modifier.width(8.dp))

        Column {
            // Both branches yield an AnnotatedString, so the Text below takes the same type either
            // way.
            val titleText = if (needHeightLightText) {
                // highlightText receives searchWord as the text to mark within the title.
                highlightText(
                    text = title,
                    highlightText = searchWord
                )
            } else {
                // The plain branch wraps the title unchanged when highlighting is off.
                buildAnnotatedString {
                    append(title)
                }
            }

            //render Title
            Text(
                text = titleText,
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // This 12dp gap separates the at most two title lines from the tag chips.
            Spacer(Modifier.height(12.dp))

            //render tag
            val signList = remember(tag) { mutableStateListOf<String>() }
            //记录显示字符串的长度
            val count = remember(tag) { mutableIntStateOf(0) }
            // Runs on composition entry and again whenever tag changes, filling a fresh list. The
            // first tag is always shown, whatever its length. Each later tag is shown only while
            // the running total of all tag lengths so far is at most 35. For example, lengths 20,
            // 10, 8, 3 give totals 20, 30, 38, 41, so only the first two tags are shown. Because
            // the total only grows, no tag after the first skipped one can be shown. An empty
            // `tag` shows no chips.
            LaunchedEffect(tag) {
                // signList and count are remembered keyed on tag, so a new tag list starts from an
                // empty list and a zero total. This effect runs after composition, so the first
                // frame draws no chips. They appear on the recomposition triggered by the
                // state-list writes.
                tag.forEach {
                    count.intValue += it.length
                    if (signList.isEmpty()) {
                        signList.add(it)
                    } else if (count.intValue <= 35) {
                        signList.add(it)
                    }
                }
            }

            // FlowRow wraps chips onto further lines when they overflow the width, with 4dp gaps
            // both ways. Each chip is 22dp high.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // This reads the snapshot state list, so each add made by the effect above
                // recomposes this row.
                signList.forEach {
                    // Each chip is a rounded 10dp background sized to its text plus 8dp horizontal
                    // padding. A single long tag is cut to one line with an ellipsis.
                    Box(
                        modifier = Modifier
                            .background(colorResource(ColorRes.tagBackground), RoundedCornerShape(10.dp))
                            .height(22.dp)
                    ) {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(
                                    horizontal = 8.dp,
                                )
                                .align(Alignment.Center),
                            color = colorResource(ColorRes.tagText),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * 排序清空：加载的是对应的资源图
 * */
@Composable
private fun VideoSearchIndex(
    index: Int,
) {

    // Only indexes 1, 2 and 3 get a rank drawable. Every other index, including 0 or negatives,
    // gets null and shows just the number.
    val image = when (index) {
        1 -> painterResource(DrawableRes2.rankFirst)
        2 -> painterResource(DrawableRes2.rankSecond)
        3 -> painterResource(DrawableRes2.rankThird)
        else -> null
    }

    // Ranks 1 to 3 get their own fixed text colours. Other indexes use Color.Unspecified, so the
    // Text falls back to its default colour.
    val indexColor = when (index) {
        1 -> Color(0xFFFF0000)
        2 -> Color(0xFFFF7B00)
        3 -> Color(0xFFFFE100)
        else -> Color.Unspecified
    }

    // The badge is a fixed 16 by 26dp box that centres its children. Later children draw on top,
    // so the number is drawn over the rank image.
    Box(
        modifier = Modifier
            .height(26.dp)
            .width(16.dp), contentAlignment = Alignment.Center
    ) {
        // The rank image, when present, stretches to fill the whole box behind the number.
        image?.let { rankIcon ->
            Image(
                painter = rankIcon,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The number is always drawn. For example, index 5 shows "5" in the default colour with no
        // icon, and index 1 shows "1" over the first-rank image.
        Text(
            text = index.toString(),
            color = indexColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
