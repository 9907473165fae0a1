/*
 * Draws rows for video search lists. Each of the three entry composables fires a tracking call
 * with isFront = true when the row enters composition. On click it calls the same tracker with
 * isFront = false and then passes the clicked cid to onItemClick. All three delegate layout to
 * SearchVideoDetailItem, which shows a cropped cover beside the title and a wrapping row of tags.
 * Only the search-result row turns on keyword highlighting, and only the hot-search row adds a
 * RankBadge and uses hotSearchTrk instead of highLightTrk.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.clickableModifier
import com.synomex.feature.search.R
import com.synomex.feature.search.video.VideoSearchPagingSource
import java.util.regex.Pattern

/**
 * Row for the recommendation list. It passes emptySearchId as the search id to highLightTrk and
 * sets highlight = false, so the title is drawn as plain text.
 */
@Composable
fun MayYouLikeDetailItem(
    modifier: Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord: String ,
    position: Int,
    emptySearchId: String ,
    videoSearchSource: VideoSearchPagingSource.VideoSearchSource ,
    cover: String,
    title: String,
    tag: List<String>,
    onItemClick: (String?) -> Unit
    ) {
    // The effect is keyed on Unit, so it runs once each time the row enters composition.
    // Recomposing with a new position, keyword or id does not repeat the isFront = true call.
    LaunchedEffect(key1 = Unit) {
        highLightTrk(
            position = position,
            videoInfo = videoInfoBinding,
            videoSearchSource,
            emptySearchId,
            searchWord,
            isFront = true
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchVideoDetailItem(
            modifier = Modifier,
            videoInfo = videoInfoBinding,
            keyword = searchWord,
            cover = cover,
            title = title,
            highlight = false,
            tags = tag
        ) { bookId ->
            highLightTrk(
                position = position,
                videoInfo = videoInfoBinding,
                videoSearchSource,
                emptySearchId,
                searchWord,
                isFront = false
            )
            // The tracking call runs first, so it always comes before the caller's click handler,
            // whatever that handler does.
            onItemClick(bookId)
        }
    }

}


/**
 * Hot-search row. It reports position to hotSearchTrk as rank and shows the same position in a
 * RankBadge placed before the item, which is indented 8.dp.
 */
@Composable
fun PeopleSearchDetailItem(
    modifier: Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord: String ,
    position: Int ,
    cover: String,
    title: String,
    tag: List<String>,
    onItemClick: (String?) -> Unit
    ) {
    LaunchedEffect(key1 = Unit) {
        hotSearchTrk(
            videoInfo = videoInfoBinding,
            rank = position,
            isFront = true
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RankBadge has a fixed width of 16.dp, so the items stay aligned whether or not a rank
        // icon is drawn.
        RankBadge(position)
        SearchVideoDetailItem(
            modifier = Modifier.padding(start = 8.dp),
            videoInfo = videoInfoBinding,
            keyword = searchWord,
            cover = cover,
            title = title,
            highlight = false,
            tags = tag
        ) { bookId ->
            hotSearchTrk(
                videoInfo = videoInfoBinding,
                rank = position,
                isFront = false
            )
            onItemClick(bookId)
        }
    }

}

/**
 * Same flow as MayYouLikeDetailItem, but it passes the real searchId and sets highlight = true, so
 * keyword matches in the title are colored.
 */
@Composable
fun SearchResultVideoDetailItem(
    modifier: Modifier,
    videoInfoBinding: VideoInfoBinding,
    searchWord: String ,
    position: Int ,
    searchId: String ,
    videoSearchSource: VideoSearchPagingSource.VideoSearchSource ,
    cover: String,
    title: String,
    tag: List<String>,
    onItemClick: (String?) -> Unit
    ) {
    LaunchedEffect(key1 = Unit) {
        highLightTrk(
            position = position,
            videoInfo = videoInfoBinding,
            videoSearchSource,
            searchId,
            searchWord,
            isFront = true
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchVideoDetailItem(
            modifier = Modifier,
            videoInfo = videoInfoBinding,
            keyword = searchWord,
            cover = cover,
            title = title,
            highlight = true,
            tags = tag
        ) { bookId ->
            highLightTrk(
                position = position,
                videoInfo = videoInfoBinding,
                videoSearchSource,
                searchId,
                searchWord,
                isFront = false
            )
            onItemClick(bookId)
        }

    }

}


@Composable
fun SearchVideoDetailItem(
    modifier: Modifier,
    videoInfo: VideoInfoBinding,
    keyword: String,
    cover: String,
    title: String,
    highlight: Boolean,
    tags: List<String>,
    onClick: (String?)->Unit
    ){
    // The whole 88.dp row is the click target. It reports videoInfo.cid, which the wrapper
    // composables receive as bookId.
    Row(
        modifier = modifier
            .height(88.dp).clickableModifier(addCache = false){
                onClick(videoInfo.cid)
            },
        verticalAlignment = Alignment.CenterVertically,
        ){
        // The cover takes the full row height at 66.dp wide. It is cropped to fill that box and
        // clipped to 8.dp rounded corners.
        CoilImages.ScaledImage(
            model=cover,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxHeight()
                .width(66.dp),
            scale = ContentScale.Crop,
            size = 88.dp,
            contentDescription = "",
        )
        Spacer(modifier=Modifier.width(8.dp))
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // 标题
            Text(
                text = if(highlight){buildAnnotatedString {
                        val keyword = keyword
                        // 关键词按字面匹配，不区分大小写
                        val pattern = Pattern.compile("(?i)" + Pattern.quote(keyword))
                        val matcher = pattern.matcher(title)
                        // The builder starts empty, so the match offsets found in title line up
                        // exactly with the appended text.
                        append(title)
                        val color = Color(0XFFB1FB5C)
                        // find resumes after the end of the previous match, so matches never
                        // overlap. For example, keyword "ab" over title "Ab cab" styles the ranges
                        // [0,2) and [4,6).
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            // Only the color changes; font size and weight come from the Text
                            // parameters below.
                            addStyle(SpanStyle(color = color), start, end)
                        }
                }}else AnnotatedString(title),
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier=Modifier.height(12.dp))
            // 标签
            val tagInfoList = remember(tags) {
                // This list is keyed on tags, so a new tags list starts from a fresh empty list.
                // It is a snapshot state list, so each add triggers a recomposition of the
                // FlowRow.
                mutableStateListOf<Pair<Int,String>>()
            }
            // The counter is also keyed on tags, so numbering restarts at 0 whenever the list is
            // recreated.
            var tagIndex = remember(tags){
                mutableIntStateOf(0)
            }
            // 按顺序填充标签列表
            LaunchedEffect(tags) {
                    // This runs on composition entry and again whenever tags changes, filling a
                    // fresh list for the current tags.
                    tags.forEach { key ->
                        tagInfoList.add(Pair(tagIndex.intValue, key))
                        // Each tag is paired with its zero-based position. For example,
                        // ["a","b","c","d"] becomes (0,a), (1,b), (2,c), (3,d).
                        tagIndex.intValue++
                }

            }

            // 渲染标签
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Tags appear only after the effect has filled the list, so the first frame of a
                // new row shows no tags.
                tagInfoList.forEach { key ->
                    Text(
                        text = key.second,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 12.sp,
                        color = when(key.first){
                            // The index picks the color. The first three tags each get their own
                            // fixed color. From the fourth tag on, Color.Unspecified is used, so
                            // the text takes its color from the text style.
                            0-> Color(0XFFB5B4BA)
                            1-> Color(0XFFFFDA44)
                            2-> Color(0XFFFCA581)
                            else -> androidx.compose.ui.graphics.Color.Unspecified
                        },
                    )
                }
            }
        }
    }
}

/**
 * 热搜排名标识（图标 + 序号）
 */
@Composable
fun RankBadge(position: Int) {
    // Ranks 1 to 3 get both an icon and a fixed number color. Any other value, including 0 or a
    // negative number, shows only the number, with Color.Unspecified.
    val (icon, color) = when (position) {
        1 -> painterResource(R.drawable.search_peoples_trend_rank1_icon) to Color(0xFFFF0000)
        2 -> painterResource(R.drawable.search_peoples_trend_rank2_icon) to Color(0xFFFF7B00)
        3 -> painterResource(R.drawable.search_peoples_trend_rank3_icon) to Color(0xFFFFE100)
        else -> null to Color.Unspecified
    }
    // Box draws its children in order, so the number sits centered on top of the icon inside a
    // 16.dp by 26.dp area.
    Box(modifier = Modifier
        .height(26.dp)
        .width(16.dp),
        contentAlignment = Alignment.Center
        ){
        if (icon != null) {
            Image(
                painter = icon,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
            )
        }
        Text(
            text = position.toString() ,
            color= color,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }

}
