/*
 * Shows a full-screen dialog layer in Compose, where two public entry points fix the alignment and
 * transition (bottom slide or centered fade) and hand everything else to the private DialogLayer.
 * DialogLayer drives AnimatedVisibility through one remembered MutableTransitionState whose target
 * follows visible, and it starts observeDismiss on that state once with onDismiss. While visible,
 * a full-size Spacer beneath the content turns outside taps into a counter bump when modal, or a
 * close when dismissible. Back presses go to handleBackClick on the same state.
 */
package com.synomex.base.widget.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun AnimatedDialogLayer(
    visible: Boolean,
    expanded: Boolean = true,
    dismissible: Boolean = false,
    modal: Boolean = false,
    animateEnabled: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable DialogScope.() -> Unit
) {
    // The offset lambda returns the full content height, so the dialog starts just below the
    // bottom edge and slides up over 300 ms.
    DialogLayer(
        visible = visible,
        alignment = Alignment.BottomCenter,
        expanded = expanded,
        dismissible = dismissible,
        modal = modal,
        animateEnabled = animateEnabled,
        enterTransition = slideInVertically(tween(300)) { it },
        exitTransition = slideOutVertically(tween(300)) { it },
        onDismiss = onDismiss,
        content = content
    )
}

@Composable
fun FadeDialogLayer(
    visible: Boolean,
    expanded: Boolean = true,
    modal: Boolean = false,
    animateEnabled: Boolean = true,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = {},
    content: @Composable DialogScope.() -> Unit
) {
    // The dismissible argument is not passed, so DialogLayer's default of false applies and
    // outside taps act only when modal is true.
    DialogLayer(
        visible = visible,
        alignment = Alignment.Center,
        expanded = expanded,
        modal = modal,
        animateEnabled = animateEnabled,
        enterTransition = fadeIn(tween(100)),
        exitTransition = fadeOut(tween(100)),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        content = content
    )
}

@Composable
private fun DialogLayer(
    visible: Boolean,
    alignment: Alignment,
    expanded: Boolean,
    dismissible: Boolean = false,
    modal: Boolean,
    animateEnabled: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = {},
    content: @Composable DialogScope.() -> Unit
) {
    // Remembered without keys, so the state survives recomposition and starts hidden, which makes
    // a first composition with visible true play the enter animation.
    val state = remember {
        MutableTransitionState(false)
    }

    // Keyed on Unit, so it starts once for the layer's lifetime with the onDismiss captured at
    // first composition.
    LaunchedEffect(Unit) {
        state.observeDismiss(onDismiss)
    }

    // Restarts whenever visible changes, and setting targetState is what starts the enter or exit
    // transition.
    LaunchedEffect(visible) {
        state.targetState = visible
    }

    // currentState changes only when the transition settles, so the dim appears after the enter
    // animation finishes and stays until the exit animation ends.
    val bg = if (expanded && state.currentState) Color.Black.copy(alpha = 0.5f) else Color.Transparent
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bg),
        contentAlignment = alignment
    ) {
        // Enabled only while visible is true; both animateEnabled and onConfirm are handed to the
        // state's back handling.
        BackHandler(enabled = visible) { state.handleBackClick(animateEnabled, onConfirm) }

        val dialogScope = remember { DialogScope() }

        val keyboardController = LocalSoftwareKeyboardController.current
        val ime = WindowInsets.ime
        val density = LocalDensity.current
        // rememberUpdatedState lets the tap effect read the latest keyboard height in pixels
        // without restarting when the keyboard moves.
        val imeBottom by rememberUpdatedState(ime.getBottom(density))

        var tapState by remember { mutableStateOf<DialogTapState>(DialogTapState.Idle) }
        // Used as an effect key: each modal outside tap increments it and relaunches the effect
        // below.
        var outsideTapCount by remember { mutableStateOf(0) }

        if (modal) {
            // 点击外部时：键盘弹出则先收起键盘，否则关闭弹窗
            LaunchedEffect(outsideTapCount) {
                // The effect also runs at first composition with a count of 0, and this return
                // keeps that run from closing anything.
                if (outsideTapCount == 0) return@LaunchedEffect
                // For example, with the keyboard open, the first outside tap only hides it; a
                // second tap with imeBottom at 0 sets the target to false and plays the exit
                // animation.
                if (imeBottom > 0) {
                    keyboardController?.hide()
                } else {
                    state.targetState = false
                }
            }
        }

        // 全屏遮罩层，显示时拦截触摸并处理外部点击
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (visible) {
                        Modifier
                            .pointerInput(Unit) {
                                awaitPointerEventScope {
                                    while (true) {
                                        // Each event is only read, not consumed.
                                        awaitPointerEvent()
                                    }
                                }
                            }
                            .pointerInput(Unit) {
                                detectTapGestures {
                                    if (tapState != DialogTapState.Idle) return@detectTapGestures
                                    // When modal and dismissible are both true, modal wins; with
                                    // neither set, a tap does nothing.
                                    when {
                                        modal -> outsideTapCount++
                                        dismissible -> if (animateEnabled) {
                                            state.targetState = false
                                        } else {
                                            // Without animation, onDismiss is called at once and
                                            // the transition target is left unchanged.
                                            onDismiss()
                                        }
                                    }
                                }
                            }
                    } else {
                        // While hidden, the spacer has no pointer handlers.
                        Modifier
                    }
                )
        )

        // Because it reads the shared state, the content stays composed until the exit transition
        // completes.
        AnimatedVisibility(
            visibleState = state,
            enter = enterTransition,
            exit = exitTransition
        ) {
            dialogScope.content()
        }
    }
}
