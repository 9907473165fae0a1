/*
 * Renders one pager page. It maps the pager index onto the video list and scales the column with
 * PageScaleEffect based on the page's offset. It then shows a clickable 360 dp rounded box holding
 * ComposeForExoPlayerView for the video's link. Players created for the page go back through a
 * remembered PlayerCacheCallback into playersMap, keyed by the unwrapped pager index, and the
 * updated map is handed to setPlayersMap.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.synomex.base.ext.clickableNoEffectDebounced
import com.synomex.feature.main.ui.square.widget.viewholder.pageOffset
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import kotlin.jvm.functions.Function4

class RetireVideoPagerContent(
    private val pagerState: PagerState,
    private val videoList: List<RecommendVideoBinding>,
    private val onVideoClick: (RecommendVideoBinding, Int) -> Unit,
    private val isSoundOn: Boolean,
    private val playersMap: MutableMap<String, PlayerControl?>,
    private val setPlayersMap: (MutableMap<String, PlayerControl?>) -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        receiver: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        val pageOffset = pageOffset(pagerState, page)
        // The scale effect object is rebuilt only when the computed offset changes.
        Column(
            modifier = Modifier
                .graphicsLayer(remember(pageOffset) { PageScaleEffect(pageOffset) })
                .fillMaxWidth()
        ) {
            // With more than one video the pager index wraps around, so 3 videos and page 7 give
            // item 1. With a single video the index is used unchanged and must be 0, and the list
            // must not be empty.
            val realPage = if (videoList.size > 1) {
                page % videoList.size
            } else {
                page
            }
            val videoBinding = videoList[realPage]

            val m3u8Url = videoBinding.linkInfo?.videoLinkM3u8 ?: ""
            val coverUrl = videoBinding.recommendVideo?.coverUrl ?: ""
            val corner = videoBinding.recommendVideo?.cornerTypeValue
            val token = videoBinding.linkInfo?.token

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(360.dp)
                    .clickableNoEffectDebounced {
                        // Reports pagerState.currentPage, which is the unwrapped pager index,
                        // rather than realPage.
                        onVideoClick(
                            videoBinding,
                            pagerState.currentPage,
                        )
                    }
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16))
                        .fillMaxSize()
                ) {
                    // A video with no linkInfo, or whose conversion yields null, renders only the
                    // empty clipped box.
                    videoBinding.linkInfo?.toLinkInfo()?.let { linkInfo ->
                        val isSwipe = page == pagerState.j()
                        // The callback is remembered on page, m3u8Url, playersMap and
                        // setPlayersMap, so a new PlayerCacheCallback is made only when one of
                        // them changes. It stores players under page rather than realPage, so
                        // wrapped pages that show the same video get separate map entries.
                        ComposeForExoPlayerView(
                            modifier = Modifier,
                            linkInfo = linkInfo,
                            coverUrl = coverUrl,
                            corner = corner,
                            autoPlay = isSwipe,
                            isSoundOn = isSoundOn,
                            playersMap = playersMap,
                            callback = remember(page, m3u8Url, playersMap, setPlayersMap) {
                                PlayerCacheCallback(
                                    page,
                                    m3u8Url,
                                    playersMap,
                                    setPlayersMap
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
