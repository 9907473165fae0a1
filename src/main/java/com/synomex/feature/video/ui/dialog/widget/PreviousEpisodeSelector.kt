/*
 * Serves as a no-argument click callback that sends a ClickEpisodeEven event with the current
 * episode and the entry before index.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import com.synomex.feature.video.ui.dialog.VideoDialogEvent

internal class PreviousEpisodeSelector(
    private val index: Int,
    private val episodes: SnapshotStateList<EpisodeInfoBinding>,
    private val viewModel: EpisodeDetailsViewModel,
    private val currentEpisode: EpisodeInfoBinding
) : () -> Unit {
    override fun invoke() {
        viewModel.uiEventIntent(
            VideoDialogEvent.ClickEpisodeEven(
                currentEpisode,
                episodes.getOrNull(index - 1)
            )
        )
    }
}
