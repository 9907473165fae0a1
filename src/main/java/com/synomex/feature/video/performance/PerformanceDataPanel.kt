/*
 * Draws a debug overlay of playback stats in the top-right corner of the screen, in one version
 * for the for-you feed and one for the video detail screen. Each version reads the current video
 * from a shared holder or repository. It collects first-frame times and video size from flows
 * exposed by ExoPlayerUtils, and it samples process memory one second after the video id changes.
 * The fps row is filled from the optional screen state and is hidden while empty. The detail
 * version also shows the A/B ad group, the first paid episode, and whether the series counts as
 * free or paid.
 */
package com.synomex.feature.video.performance

import android.os.Debug
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.main.ui.foryou.ForYouPlaybackHolder
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.base.stat.AbTestConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import java.util.HashMap

/**
 * Feed version of the panel; index is shown in the last row, which is labelled current page.
 */
@Composable
fun ForYouPerformanceDataPanel(
    screenState: VideoRoomCommendState?,
    index : Int
) {
    // Maps the player SDK code: 0 gives exoPlayer and 1 gives ttPlayer. Any other code leaves
    // nothing after "sdkType:".
    val sdkType = when (PlayerConfig.sdkType) {
        0 -> {
            "exoPlayer"
        }

        1 -> {
            "ttPlayer"
        }


        else -> {
            ""
        }
    }
    // Plain local variables read from the shared holder on every recomposition, so each
    // recomposition shows the holder's current vid and cid.
    var videoId = ForYouPlaybackHolder.currentVideo.vid
    var episodeId = ForYouPlaybackHolder.currentVideo.cid
    // Holds the latest map of first-frame times, keyed by video id.
    val firstFrameTime = remember { mutableStateOf<Map<Int, String>>(HashMap()) }
    val firstFrameTimeSelect = remember { mutableStateOf( "") }
    val selectResolution = remember { mutableStateOf( "") }
    // Never updated, so the subtitle line stays empty
    val subtitle = remember { mutableStateOf( "") }
    // Collects the text flow only while screenState and its flow are non-null; otherwise fps is
    // "", which hides the fps row below.
    val fps = screenState?.textState?.collectAsState()?.value ?:""
    val memory = remember { mutableStateOf("") }
    // Restarts whenever currentVideo is unequal to the previous key, and copies its vid and cid
    // into the locals.
    LaunchedEffect(ForYouPlaybackHolder.currentVideo) {
        videoId = ForYouPlaybackHolder.currentVideo.vid
        episodeId = ForYouPlaybackHolder.currentVideo.cid
    }
    LaunchedEffect(Unit) {
        // collectLatest runs for as long as the panel stays composed. Each emission replaces the
        // whole map and looks up the current vid, so a vid absent from the map renders as the text
        // null.
        ExoPlayerUtils.firstFrameTimes.collectLatest { details ->
            firstFrameTime.value = details
            firstFrameTimeSelect.value = "${firstFrameTime.value[ForYouPlaybackHolder.currentVideo.vid]}"
        }
    }

    // 监听视频尺寸更新
    LaunchedEffect(Unit) {
        // Each size is formatted as width then height, e.g. 1080 * 1920.
        ExoPlayerUtils.videoSizeFlow.collectLatest { details ->
            selectResolution.value = "${details.width} * ${details.height}"
        }
    }
    // A new key cancels a pending sample and starts a fresh one, so memory is read once per video
    // id, one second after the change.
    LaunchedEffect(videoId) {
        // 执行内存获取逻辑
        delay(1000) // 暂停 1 秒
        val memoryInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memoryInfo)
        val pss = memoryInfo.getMemoryStat("summary.total-pss") // 单位：KB
        // Integer division by 1024 turns KB into whole megabytes, e.g. "215040" becomes "210M".
        memory.value = "${Integer.parseInt(pss) / 1024 }M"
    }
    // safeDrawingPadding keeps the overlay clear of system bars and display cutouts.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .safeDrawingPadding()

    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
        ) {
            // Color.Unspecified makes each Text fall back to the color from its style or
            // LocalContentColor.
            Text(
                text = "vid:${videoId} cid:${episodeId}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "resolution:\n${selectResolution.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "subtitle:${subtitle.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            if(fps.isNotEmpty()){
                Text(
                    text = "屏幕fps:${fps}",
                    fontSize = 10.sp,
                    color = Color.Unspecified
                )
            }
            Text(
                text = "firstFrameMs:${firstFrameTimeSelect.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "memory:${memory.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "sdkType:${sdkType}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "当前页:${index}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
        }
    }
}

/**
 * Detail-screen version; videoId here is collected state, so a new id recomposes the panel and
 * restarts the memory effect.
 */
@Composable
fun PerformanceDataPanel(
    vm: VideoDetailMainViewModel,
    screenState: VideoRoomCommendState?
) {
    val videoId = VideoDetailsDataSourceRepo.currentVideoIdFlow.collectAsState().value
    val fps = screenState?.textState?.collectAsState()?.value ?: ""
    // Starts as the first paid episode, or 0 when videoInfo is null.
    var payEps = VideoDetailsDataSourceRepo.videoInfo?.payEpisode ?: 0
    // If payEpisode exceeds totalEpisode, the series is labelled free and apply overwrites payEps
    // with totalEpisode; otherwise it is labelled paid. E.g. payEpisode 12 with totalEpisode 10
    // gives free and payEps 10; payEpisode 5 or 10 with totalEpisode 10 gives paid with payEps
    // unchanged.
    val episodeType = if ((VideoDetailsDataSourceRepo.videoInfo?.payEpisode ?: 0) > (VideoDetailsDataSourceRepo.videoInfo?.totalEpisode ?: 0)) "免费剧"
        .apply { payEps = VideoDetailsDataSourceRepo.videoInfo?.totalEpisode ?: 0 } else "付费剧"
    val adGroup = AbTestConfig.getAbGroup()
    // Maps the A/B group: 0 gives Max, 1 gives GP and 2 gives META. Any other group shows an empty
    // platform.
    val adPlatform  = when (adGroup) {
        0 -> {
            "Max"
        }

        1 -> {
            "GP"
        }

        2 -> {
            "META"
        }

        else -> {
            ""
        }
    }
    val sdkType = when (PlayerConfig.sdkType) {
        0 -> {
            "exoPlayer"
        }

        1 -> {
            "ttPlayer"
        }

        else -> {
            ""
        }
    }
    // Read from the view model on every recomposition.
    val episodeId = vm.currentCid()
    val firstFrameTime = remember { mutableStateOf<Map<Int, String>>(HashMap()) }
    val firstFrameTimeSelect = remember { mutableStateOf( "") }
    val selectResolution = remember { mutableStateOf( "") }
    // Never updated, so the subtitle line stays empty
    val subtitle = remember { mutableStateOf( "") }
    val memory = remember { mutableStateOf("") }

    LaunchedEffect(Unit) {
        ExoPlayerUtils.firstFrameTimes.collectLatest { details ->
            firstFrameTime.value = details
            // Looks up the time under the repository's video id as it stands when each map
            // arrives.
            firstFrameTimeSelect.value = "${firstFrameTime.value[VideoDetailsDataSourceRepo.currentVideoIdFlow.value]}"
        }
    }

    // 监听视频尺寸更新
    LaunchedEffect(Unit) {
        ExoPlayerUtils.videoSizeFlow.collectLatest { details ->
            selectResolution.value = "${details.width} * ${details.height}"
        }
    }
    LaunchedEffect(videoId) {
        // 执行内存获取逻辑
        delay(1000) // 暂停 1 秒
        val memoryInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memoryInfo)
        val pss = memoryInfo.getMemoryStat("summary.total-pss") // 单位：KB
        memory.value = "${Integer.parseInt(pss) / 1024 }M"
    }
    // Unlike the feed version, the 44/20 dp offset is applied to the Box after the safe-drawing
    // padding.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .safeDrawingPadding()
            .padding(top = 44.dp, end = 20.dp)

    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd),
        ) {
            Text(
                text = "vid:${videoId} cid:${episodeId}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "resolution:\n${selectResolution.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "subtitle:${subtitle.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            if(fps.isNotEmpty()){
                Text(
                    text = "屏幕fps:${fps}",
                    fontSize = 10.sp,
                    color = Color.Unspecified
                )
            }
            Text(
                text = "firstFrameMs:${firstFrameTimeSelect.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "memory:${memory.value}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "sdkType:${sdkType}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )

            // The last three rows are labelled ad platform, first paid episode and series payment
            // type.
            Text(
                text = "广告平台:${adPlatform}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "开始付费集:${payEps}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
            Text(
                text = "剧集付费:${episodeType}",
                fontSize = 10.sp,
                color = Color.Unspecified
            )
        }
    }
}
