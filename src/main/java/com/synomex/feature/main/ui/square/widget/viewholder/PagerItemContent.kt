/*
 * Builds the per-page content for a horizontal pager of videos. Each page is scaled by its offset
 * from the current page through ScaleLayerBlock. It shows the video's cover with its title along
 * the bottom, and hands clicks to PagerPageClickAction together with the pager state and the full
 * list. Page numbers are mapped back into the video list, so the pager can have more pages than
 * there are videos. The play marker is drawn only on the page in focus.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.myComposeClickable
import com.synomex.feature.main.R

/**
 * Returns the page lambda instead of being composable itself, so the pager calls it once for each
 * page number; itemHeight is passed on to the cover image unchanged.
 */
fun pagerItemContent(
    pagerState: PagerState,
    videos: List<VideoInfoBinding>,
    onVideoClick: (VideoInfoBinding, Int) -> Unit,
    itemHeight: Float
): @Composable PagerScope.(page: Int) -> Unit =
    { page ->
        val pageOffset = pagerState.pageOffset(page)
        Box(
            Modifier
                .graphicsLayer(ScaleLayerBlock(pageOffset))
                .fillMaxSize(),
        ) {
            // Pages loop over the list when there is more than one video
            val realIndex = if (videos.size > 1) page % videos.size else page
            // Example: with 3 videos, page 7 reads videos[1]. With a single video the page number
            // is used directly, so that pager must only reach page 0, and the list must never be
            // empty.
            val video = videos[realIndex]
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .myComposeClickable(
                        PagerPageClickAction(
                            onVideoClick,
                            video,
                            pagerState,
                            videos
                        )
                    )
            ) {
                // The cover is drawn first, so the title row declared after it is painted on top.
                CoverImage(
                    Modifier.fillMaxSize(),
                    video,
                    itemHeight
                )

                // Bottom row: title on the left, play marker on the right
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 1f weight gives the title whatever width is left beside the 38dp marker
                    // slot, so a long title wraps to two lines and then ends with an ellipsis.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = video.title,
                            color = Color(0xE5FFFFFF),
                            fontSize = 16.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            fontWeight = FontWeight(600)
                        )
                    }
                    // This compares the raw page rather than realIndex, so a video repeated by
                    // looping shows the marker only on the page in focus.
                    if (page == pagerState.currentPage) {
                        Image(
                            painter = painterResource(id = R.drawable.bg_tag_play),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .size(38.dp)
                        )
                    } else {
                        // Same-size placeholder so the title width does not change between pages
                        Box(modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .size(38.dp))
                    }
                }
            }
        }
    }
