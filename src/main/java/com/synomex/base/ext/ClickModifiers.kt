package com.synomex.base.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import libx.uikit.ext.autoMirror

/** Clickable without the ripple or any other press indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The app's plain click: no ripple. */
fun Modifier.click(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.appClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.myClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = throttleClick(onClick)

fun Modifier.withClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickAction(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.noRippleClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** Flips the content horizontally under RTL. */
fun Modifier.mirrorInRtl(): Modifier = autoMirror()

fun Modifier.customClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickableNS(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** Icons follow the layout direction: flipped under RTL. */
fun Modifier.iconStyle(): Modifier = autoMirror()

/** The room bars' icons: as iconStyle, they follow the layout direction. */
fun Modifier.iconModifier(): Modifier = autoMirror()

fun Modifier.applyIconStyle(): Modifier = autoMirror()

fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.styled(): Modifier = autoMirror()

/** The PK panels' background image: follows the layout direction as its sibling panels' styled()/autoMirror(). */
fun Modifier.fitImageSize(): Modifier = autoMirror()

fun Modifier.imageMask(): Modifier = autoMirror()

fun Modifier.imageModifier(): Modifier = autoMirror()

/** The PK invite list's header image, as its sibling panels' styled(). */
fun Modifier.headerImage(): Modifier = autoMirror()

/** The PK invite list's buttons: no ripple, a second tap within 500 ms dropped (throttleClick). */
fun Modifier.clickableWithNoRippleDebounce(onClick: () -> Unit): Modifier = throttleClick(onClick)

fun Modifier.onPreventClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.thumbClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** Grows the touch target to the minimum interactive size (48dp) around a small icon. */
fun Modifier.expandTouchArea(): Modifier = minimumInteractiveComponentSize()

/** 防抖点击: like setThrottledClickListener, a tap within 500 ms of the previous tap is dropped. */
fun Modifier.throttleClick(onClick: () -> Unit): Modifier = composed {
    val lastClickTime = remember { LongArray(1) }
    noRippleClickable {
        val currentClickTime = System.currentTimeMillis()
        if (lastClickTime[0] == 0L || currentClickTime - lastClickTime[0] > 500L) {
            onClick()
        }
        lastClickTime[0] = currentClickTime
    }
}

fun Modifier.clickWith(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** An icon's press look, as its siblings' iconStyle(): follows the layout direction. */
fun Modifier.clickEffect(): Modifier = autoMirror()

/** A title bar's action icon (the customization page's): 24 dp. */
fun Modifier.toolbarIcon(): Modifier = size(24.dp)
