/*
 * Composable lambda for an AnimatedVisibility block. It ignores its scope and renders
 * ForYouVideoUserActiveArea for one video, forwarding index, source, position and both view models
 * while passing null for the three remaining arguments.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel

class TogetherWatchPanel(
    val index: Int,
    val source: String,
    val position: Int,
    val videoInfo: VideoInfoBinding,
    val viewModel: ForYouViewModel,
    val togetherWatchViewModel: TogetherWatchViewModel
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope
    ) {
        ForYouVideoUserActiveArea(
            index,
            source,
            position,
            videoInfo,
            viewModel,
            null,
            null,
            togetherWatchViewModel,
            null
        )
    }
}
