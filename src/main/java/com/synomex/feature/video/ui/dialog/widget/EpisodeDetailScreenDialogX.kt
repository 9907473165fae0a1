/*
 * Shows the episode details dialog and turns its one-time click events into analytics events and
 * actions on the main video view model. The dialog is visible while the episode view model's
 * loading state is true. Each path that closes the dialog sets that state to false: dismissing the
 * layer, the screen's own close callback, and a handled click.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.dsl.sendEvent
import app.codes.ResultCode
import app.tracking.MtdEventLogger2
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.feature.video.R
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import com.synomex.feature.video.ui.dialog.VideoDialogEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * Composable function for rendering the episode details dialog.
 *
 * This function collects UI state and events from [EpisodeDetailsViewModel],
 * handles user interactions (episode clicks, like detail), and dismisses itself when needed.
 *
 * @param episodeDetailsViewModel The ViewModel providing state for episode details.
 * @param videoDetailsViewModel The video detail main ViewModel for switching episodes and handling actions.
 */
@Composable
fun EpisodeDetailScreenDialogX(episodeDetailsViewModel: EpisodeDetailsViewModel,
                               videoDetailsViewModel: VideoDetailMainViewModel) {
    // The loading state flow acts as the dialog's visibility flag, so setLoading(false) is what
    // hides the dialog.
    val show by episodeDetailsViewModel.loadingState.collectAsStateWithLifecycle()

    // Listen to one-time UI events
    LaunchedEffect(null) {
        // The constant null key starts this collector once when the composable enters composition
        // and keeps it across recompositions; collectLatest drops work on an older event when a
        // newer one arrives.
        episodeDetailsViewModel.uiEvents.collectLatest {
            when (it) {
                is VideoDialogEvent.ClickEpisodeEven -> {
                    // cid and rootId are read from the state snapshot at the moment of the click,
                    // not from a value captured during composition.
                    val cid = episodeDetailsViewModel.uiStateFlow.value.cid
                    val rootId = episodeDetailsViewModel.uiStateFlow.value.rootId
                    val parentRef = ResultCode.Episodes(it.data.vid.toString())
                    sendEvent { MtdEventLogger2(parentRef,cid,rootId)(this) }
                    // A NORMAL episode jumps straight away; otherwise the jump is blocked only
                    // when the preceding episode (it.last) is LOCK, and a null last falls through
                    // to the jump.
                    if (it.data.statusValue == EpisodeStatusBinding.NORMAL) {
                        videoDetailsViewModel.scrollToEpisode(it.data.vid)
                        episodeDetailsViewModel.setLoading(false)
                    } else {
                        if (it.last?.statusValue == EpisodeStatusBinding.LOCK) {
                            // The toast path leaves the dialog open because setLoading is not
                            // called.
                            ToastHelper.show(R.string.video_last_episode)
                        } else {
                            videoDetailsViewModel.scrollToEpisode(it.data.vid)
                            episodeDetailsViewModel.setLoading(false)
                        }
                    }
                }

                is VideoDialogEvent.ClickLikeDetailEven -> {
                    val cid = episodeDetailsViewModel.uiStateFlow.value.cid
                    val rootId = episodeDetailsViewModel.uiStateFlow.value.rootId
                    // The synopsis reference mixes the clicked item's cid and rootId with the vid
                    // from the dialog's current state.
                    val parentRef = ResultCode.Synopsis(it.data.cid, it.data.rootId, episodeDetailsViewModel.uiStateFlow.value.vid.toString())
                    sendEvent { MtdEventLogger2(parentRef,cid,rootId)(this) }
                    videoDetailsViewModel.onAction(
                        VideoDetailAction.LikeDetail(it.data)
                    )
                    episodeDetailsViewModel.setLoading(false)
                }

                VideoDialogEvent.NoDataEvent -> {}
            }
        }
    }

    // Dialog that hides itself on dismiss
    AnimatedDialogLayer(
        visible = show,
        onDismiss = {
            episodeDetailsViewModel.setLoading(false)
        }
    ) {
        // The trailing lambda is the screen's close request, handled the same way as a dismiss.
        EpisodeDetailScreen(episodeDetailsViewModel) {
            episodeDetailsViewModel.setLoading(false)
        }
    }
}
