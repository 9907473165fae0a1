package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.obronix.grpc.model.video.LinkInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.VideoDetailActivity

/**
 * Opens the series page for the feed's detail events, which the view model sends and no version of
 * the screen handles (the other version's screen does the same for its page events): "watch now"
 * opens the item's episode where it was paused, the episode chooser opens it from the episode list,
 * and a finished episode opens the next one from its start (the last one again from its start).
 */
@Composable
fun ForYouDetailEffect(viewModel: ForYouViewModel) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ForYouViewModel.ForYouEvent.GoDetailVideo ->
                    VideoDetailActivity.start(context, event.data, entrySource = EntryVideoSource.ForYouWatchNow)

                is ForYouViewModel.ForYouEvent.GoDetailVideoChoose ->
                    VideoDetailActivity.start(context, event.data, entrySource = EntryVideoSource.ForYouEpisodeOpen)

                is ForYouViewModel.ForYouEvent.GoDetailNext -> {
                    val next = event.data.copy()
                    next.seconds = 0L
                    if (next.vid < next.totalEpisode) {
                        next.vid += 1
                        next.linkInfo = LinkInfoBinding()
                    }
                    VideoDetailActivity.start(context, next, entrySource = EntryVideoSource.ForYouEpisodeNext)
                }

                else -> {}
            }
        }
    }
}
