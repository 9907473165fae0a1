/*
 * Shows the last watched video as a floating card, a bottom bar, or both, over the screen, driven
 * by the view model's two visibility flags and its current video info. Nothing is drawn while that
 * info is null. Each widget's show callback logs a primary stat event and hides that widget. Its
 * click callback goes through openVideoDetail, which logs a secondary event, hides both widgets,
 * notifies the view model and then opens the detail screen.
 */
package com.synomex.feature.main.ui.history

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.StatMtdRoomUtils
import com.obronix.stat.mtd.StatEventType
import com.obronix.stat.mtd.StatSourceType
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.VideoDetailActivity

@Composable
fun HistoryWatchFullScreen(
    modifier: Modifier = Modifier,
    model: HistoryWatchViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    Box(modifier = modifier.fillMaxSize()) {
        val isFloatVisible by model.isFloatVisible.collectAsState()
        val isBottomVisible by model.isBottomVisible.collectAsState()
        val videoInfo by model.videoInfo.collectAsState()
        val floatOffset = model.floatOffset
        // Copied into a plain local so the null check below smart-casts it; a delegated property
        // can't be smart-cast.
        val videoInfoValue = videoInfo
        if (videoInfoValue != null) {
            // 悬浮
            if (isFloatVisible) {
                // The container is given the view model's offset as read at each recomposition,
                // not a collected state.
                HistoryFloatContainer(floatOffset) {
                    HistoryFloatWidget(
                        videoInfoValue,
                        onContentClick = {
                            openVideoDetail(context, videoInfoValue, model, StatSourceType.SecondarySource)
                        },
                        onContentShow = {
                            StatMtdRoomUtils.homeDramaBarClick(
                                StatEventType.PrimaryEvent, StatSourceType.SecondarySource, videoInfoValue.vid.toString(), videoInfoValue.cid
                            )
                            model.setFloatVisible(false)
                        },
                    )
                }
            }
            // 底部
            if (isBottomVisible) {
                // Unlike the floating card, this show callback also calls onVideoOpened before
                // hiding the bar.
                HistoryWatchBottomWidget(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp),
                    model = videoInfoValue,
                    historyWatchVM = model,
                    onContentClick = {
                        openVideoDetail(context, videoInfoValue, model, StatSourceType.PrimarySource)
                    },
                    onContentShow = {
                        StatMtdRoomUtils.homeDramaBarClick(
                            StatEventType.PrimaryEvent, StatSourceType.PrimarySource, videoInfoValue.vid.toString(), videoInfoValue.cid
                        )
                        model.onVideoOpened()
                        model.setBottomVisible(false)
                    },
                )
            }
        }
    }
}

/**
 * Both widgets pass their own source type, so the stat event records which widget was clicked.
 */
fun openVideoDetail(context: Context, model: VideoInfoBinding?, vm: HistoryWatchViewModel, type: StatSourceType) {
    // A null video returns early, with no event logged and no widget hidden.
    model ?: return
    StatMtdRoomUtils.homeDramaBarClick(
        StatEventType.SecondaryEvent, type, model.vid.toString(), model.cid
    )
    vm.setFloatVisible(false)
    vm.setBottomVisible(false)
    vm.onVideoOpened()
    // The click source is always the history-watch scene, whichever widget was clicked.
    VideoDetailActivity.start(
        context,
        model,
        videoClickSourceStatMtd = StatMtdVideoUtils.ClickSource.Scene.HistoryWatch.value,
    )
}
