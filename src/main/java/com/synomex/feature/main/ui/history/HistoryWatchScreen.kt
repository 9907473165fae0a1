/*
 * Overlays the recent-watch UI for the view model's current video: a floating widget and a bottom
 * card, each shown while its own visibility flag is true. Both depend on currentVideo being
 * non-null, so nothing renders until a video is set. Opening from either one goes through
 * openDetail, which hides both, stops the timer and launches the video detail screen, tagging the
 * log with the float or bottom bar type.
 */
package com.synomex.feature.main.ui.history

import app.analytics.dsl.sendEvent
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.video.VideoDetailActivity
import app.tracking.HomeDramaBarType

@Composable
fun HistoryWatchFloatView(
    modifier: Modifier, viewModel: HistoryWatchViewModel
) {
    // The context is captured here so the click lambdas can start an activity later.
    val context = LocalContext.current
    Box(
        modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart
    ) {
        // 体外球是否显示
        val loadingVisible = viewModel.loadingVisible.collectAsState().value
        // 卡片是否显示
        val tipVisible = viewModel.tipVisible.collectAsState().value
        val currentVideo = viewModel.currentVideo.collectAsState().value
        val windsOff = viewModel.progressOffset
        currentVideo?.let {
            // 体外球
            if (loadingVisible) {
                // Dismissing the float widget only clears loadingVisible. Unlike closing the card,
                // it leaves the timer running.
                WatchFloatWidget(
                    windsOff,
                    contentView = {
                        showVideoCover(
                            it,
                            { openDetail(context, it, viewModel, HomeDramaBarType.HomeDramaBarTypeFloat) },
                            { viewModel.setLoadingVisible(false) }
                        )
                    })
            }

            if (tipVisible) {
                // The card sits at the bottom of the full-height box, with 8dp of padding below
                // it.
                WatchCard(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp), it, viewModel, {
                    openDetail(context, it, viewModel, HomeDramaBarType.HomeDramaBarTypeBottom)
                }, {
                    // Closing the card cancels the timer, then hides only the card and leaves
                    // loadingVisible unchanged.
                    viewModel.cancelTimer()
                    viewModel.setTipVisible(false)
                })
            }
        }
    }
}

/**
 * Both entry points share this function. The type argument only changes the log line, and the
 * detail screen always receives RecentWatchFloat as its entry source.
 */
fun openDetail(
    context: Context, binding: VideoInfoBinding, vm: HistoryWatchViewModel, type: HomeDramaBarType
) {
    // vid is converted to text for the log, and cid is used as it is.
    val shareId = binding.vid.toString()
    val bookId = binding.cid
    // The enter report (MtdEventLogger(type, HomeDramaBarEnter, shareId, bookId)) is not sent: its
    // event name lambda is nowhere in the tree.
    app.log.LogHub.getMainLog().i("recent watch enter ${type.value} $shareId $bookId")
    // 隐藏体外球和卡片
    vm.setLoadingVisible(false)
    vm.setTipVisible(false)
    // Both flags are cleared and the timer is cancelled before the activity starts, so the overlay
    // state is already reset when navigation begins.
    vm.cancelTimer()
    VideoDetailActivity.start(
        context,
        binding,
        entrySource = EntryVideoSource.RecentWatchFloat
    )
}
