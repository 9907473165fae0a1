package com.synomex.base.ext

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.draw.clipToBounds as composeClipToBounds

/*
 * Modifiers under the names the Square view holders call them by: the click is the kit's
 * ripple-less click, the bounds clip is Compose's, the skeleton a pulsing placeholder.
 */

fun Modifier.clickableWith(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickableAction(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clipToBounds(): Modifier = composeClipToBounds()

/** A skeleton image keeps to its bounds. */
fun Modifier.applyFillBounds(): Modifier = clipToBounds()

fun Modifier.fillModifier(): Modifier = clipToBounds()

/** A loading skeleton: its alpha pulses between 0.4 and 1. */
fun Modifier.skeletonEffect(): Modifier = composed {
    val alpha = rememberInfiniteTransition(label = "skeleton").animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "skeleton",
    )
    alpha(alpha.value)
}

/** A cover's address asked for at [maxWidth] dp wide (the CDN's resize parameters). */
fun String.buildResizedImageUrlWithDefaults(maxWidth: Float): String =
    buildImageUrl(width = ImageSize(maxWidth).width, url = this)

/** A press; [addCache] (whether the press is remembered against double taps) is not used here. */
fun Modifier.clickableModifier(addCache: Boolean = true, onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.onClickAction(action: () -> Any?): Modifier = noRippleClickable { action() }

/** A text field gives up its focus when the keyboard is closed. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    var focused by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    if (focused) {
        val imeVisible = androidx.compose.foundation.layout.WindowInsets.isImeVisible
        val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
        var wasVisible by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(imeVisible) }
        androidx.compose.runtime.LaunchedEffect(imeVisible) {
            if (wasVisible && !imeVisible) focusManager.clearFocus()
            wasVisible = imeVisible
        }
    }
    onFocusEvent { focused = it.isFocused }
}
