/*
 * Draws one control bar for the video detail screen: a wide episode pill, then two small chips for
 * playback speed and resolution. Tapping an area only calls the matching callback; the bar keeps
 * no state of its own and opens nothing itself. Speed comes from likeStateFlow and resolution from
 * playStateFlow, and both are collected, so the chips recompose when the view model emits. The
 * episode numbers are plain reads from the view model and its repository, so they change on screen
 * only when some other change recomposes the bar.
 */
package com.synomex.feature.video.ui.main.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.synomex.R
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.video.ui.main.VideoDetailViewModel
import kotlin.math.min

/**
 * The defaults let the preview call this with no arguments: viewModel() gets the view model for
 * the current owner, and the empty lambdas make every tap do nothing.
 */
@Composable
fun EpisodePickLayout(
    videoDetailViewModel: VideoDetailViewModel = viewModel(),
    speedFunc: () -> Unit = {},
    resolutionFunc: () -> Unit = {},
    episodePickOpenFunc: () -> Unit = {},
) {
    // 使用 collectAsState 监听数据变化
    val state by videoDetailViewModel.likeStateFlow.collectAsState()
    val speed = state.speed

    // Unlike the collectAsState above, collectAsStateWithLifecycle pauses collection while the
    // lifecycle is below STARTED.
    val playerState by videoDetailViewModel.playStateFlow.collectAsStateWithLifecycle()
    // run returns its receiver, so mResolution is the same value as playerState.nowSelectVideoSize.
    val mResolution = playerState.nowSelectVideoSize.run {
        this
    }
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives this pill all the width left after the two chips and their spacers, so
        // long episode text is squeezed here and not in the chips.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color(0x0FFFFFFF))
                .weight(1f)
                .height(36.dp)
                .noRippleClickable {
                    episodePickOpenFunc.invoke()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painterResource(R.drawable.ic_episode),
                "icon",
                Modifier.size(12.dp)
            )
            // The current and total episodes are separate Texts. This one has no weight, so it
            // gets its natural width first, for example "EP.3 / ", and only the weighted total
            // after it is ellipsized. That keeps the more icon pinned to the right edge.
            Text(
                text = "EP.${videoDetailViewModel.currentVid}" + " / ",
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // If videoInfo is null, this shows "EP.0" and does not fail.
            Text(
                text = "EP.${videoDetailViewModel.dataSourceRepo.videoInfo?.totalEpisode ?: 0}",
                modifier = Modifier
                    .weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Image(
                painterResource(R.drawable.ic_more),
                "icon more ",
                Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The minimum width keeps short labels at a steady 46 dp tap target, but the chip can
        // still grow for longer speed text.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color(0x0FFFFFFF))
                .widthIn(min = 46.dp)
                .height(36.dp)
                .noRippleClickable {
                    speedFunc.invoke()
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "${speed}x",
                modifier = Modifier.padding(horizontal = 10.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color(0x0FFFFFFF))
                .widthIn(min = 46.dp)
                .height(36.dp)
                .noRippleClickable {
                    resolutionFunc.invoke()
                },
            contentAlignment = Alignment.Center,
        ) {
            // Taking the shorter side makes 1920x1080 and 1080x1920 both show "1080p", so portrait
            // video gets the usual label.
            Text(
                text = "${min(mResolution.width, mResolution.height)}p",
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                maxLines = 1,
            )
        }
    }
}


/**
 * Renders the bar with all default arguments.
 */
@Composable
@Preview
private fun Preview() {
    EpisodePickLayout()
}
