package com.synomex.base.widget.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** The receiver of a dialog layer's content. */
class DialogScope

/** What a tap outside a dialog layer is doing; taps are handled only while it is idle. */
sealed class DialogTapState {
    object Idle : DialogTapState()
}

/** Calls [onDismiss] each time the layer, once shown, has become hidden (its exit has ended). */
internal suspend fun MutableTransitionState<Boolean>.observeDismiss(onDismiss: () -> Unit) {
    snapshotFlow { currentState || targetState }
        .distinctUntilChanged()
        .drop(1)
        .collect { shown -> if (!shown) onDismiss() }
}

/** A back press: runs [onConfirm]; with animation on, the layer then hides (and is dismissed). */
internal fun MutableTransitionState<Boolean>.handleBackClick(animateEnabled: Boolean, onConfirm: () -> Unit) {
    onConfirm()
    if (animateEnabled) targetState = false
}
