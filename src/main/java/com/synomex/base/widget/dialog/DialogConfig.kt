package com.synomex.base.widget.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.SecureFlagPolicy
import kotlinx.coroutines.delay

/** The side of the screen that a full-screen dialog's content sits on and slides in from. */
enum class DirectionState { TOP, BOTTOM, LEFT, RIGHT, CENTER, BOTTOM_LEFT, BOTTOM_RIGHT }

/** The options of [DialogFullScreen] (isShow / onDismiss form). [behavior]: light system-bar icons. */
data class DialogConfig(
    val direction: DirectionState = DirectionState.BOTTOM,
    val dismissOnClickOutside: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val behavior: Boolean = false,
    val backgroundColor: Color = Color.Black.copy(alpha = 0.45f),
    val animDuration: Int = 300,
)

/** The options of [DialogFullScreen] (dismissAnimated / onDismissRequest form). */
data class DialogFullScreenProperties(
    val direction: DirectionState = DirectionState.BOTTOM,
    val dismissOnClickOutside: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val lightSystemBars: Boolean = false,
    val animateBackground: Boolean = true,
    val animDuration: Int = 300,
)

/** Shows or hides the dialog and its content together, as [isShow] says. */
fun showDialogEffect(isShow: Boolean, dialogVisible: MutableState<Boolean>, isVisible: MutableState<Boolean>) {
    dialogVisible.value = isShow
    isVisible.value = isShow
}

/**
 * Fades the scrim to the config's colour while the content is visible; once it is hidden, fades it
 * out and then dismisses the dialog.
 */
suspend fun animateDialogBackground(
    config: DialogConfig,
    background: Animatable<Color, AnimationVector4D>,
    onDismiss: () -> Unit,
    isVisible: MutableState<Boolean>,
) {
    val target = if (isVisible.value) config.backgroundColor else Color.Transparent
    if (background.value == target) {
        delay(config.animDuration.toLong())
    } else {
        background.animateTo(target, tween(config.animDuration))
    }
    if (!isVisible.value) {
        onDismiss()
    }
}
