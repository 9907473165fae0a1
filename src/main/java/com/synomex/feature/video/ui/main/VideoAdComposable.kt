/*
 * Renders EpisodePickLayout with no-op primary and secondary actions and a close action that
 * finishes the host activity.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.synomex.feature.video.ui.main.widget.EpisodePickLayout

class VideoAdComposable(private val fragment: VideoAdFragment) {

    @Composable
    operator fun invoke(){
        val viewModel = fragment.videoDetailViewModel
        // remember keeps the same lambdas across recompositions, and onClose is rebuilt only when
        // fragment changes.
        val onPrimaryAction = remember { {} }
        val onSecondaryAction = remember { {} }
        val onClose = remember(fragment) {
            { fragment.requireActivity().finish() }
        }
        EpisodePickLayout(viewModel, onPrimaryAction, onSecondaryAction, onClose)
    }
}
