/*
 * Shows the button row with an enter animation when it first appears. isVisible starts false and
 * is set to true once composition has run, so AnimatedVisibility sees a change from hidden to
 * shown and plays a 300ms fade plus slide.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.video.VideoInfoBinding

@Composable
fun BottomBtn(
    modifier: Modifier,
    collected: Boolean,
    video: VideoInfoBinding,
    onRetire: (VideoInfoBinding) -> Unit,
    onSeatClick: (VideoInfoBinding) -> Unit,
) {
    // 动画控制状态
    var isVisible by remember { mutableStateOf(false) }
    var shouldRemove by remember { mutableStateOf(false) }
    // Keyed on Unit, this runs once while BottomBtn stays composed; setting the flag after the
    // first composition is what makes the enter transition play instead of starting shown.
    LaunchedEffect(Unit) {
        isVisible = true
    }
    // The 24dp horizontal padding is applied first, and the caller's modifier is chained after it.
    AnimatedVisibility(
        isVisible,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .then(modifier),
        enter = fadeIn(animationSpec = tween(300)) +
                slideInHorizontally(animationSpec = tween(300)) { it },
    ) {
        VideoRetireBtnContent(
            collected,
            onSeatClick,
            video,
            onRetire,
        ).run {
            Content()
        }
    }
}
