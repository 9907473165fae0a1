/*
 * Wraps PopupSurface in a fade-in and fade-out AnimatedVisibility driven by the caller's
 * transition state, and passes the popup state and action callback through unchanged.
 */
package com.synomex.base.widget.compose.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun PopupAnimatedVisibility(
    visibleState: MutableTransitionState<Boolean>,
    popupState: PopupState,
    onEvent: (PopupAction) -> Unit
) {
    // Because the state is a MutableTransitionState, the surface stays composed while it fades out
    // and only leaves composition once the exit finishes.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        PopupSurface(
            state = popupState,
            onEvent = onEvent
        )
    }
}
