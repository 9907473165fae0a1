/*
 * Shows caller content in a full-screen Compose dialog with a coloured backdrop and a panel that
 * slides or fades in from the configured direction. Two remembered flags carry the state: isShow
 * feeds them through showDialogEffect, and isVisible drives both the panel's AnimatedVisibility
 * and the backdrop colour animation. Outside taps and back presses share one dismiss lambda that
 * only flips these flags. A window styler, built from the host activity window and the dialog
 * window, runs again after every composition.
 */
package com.synomex.base.widget.dialog

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.synomex.base.widget.compose.findDialogWindow

/**
 * The Dialog window is composed whenever this function is; isShow, which defaults to false, only
 * moves the visibility flags, so the panel stays hidden until the caller sets it true.
 */
@Composable
fun DialogFullScreen(
    isShow: Boolean = false,
    onDismiss: () -> Unit,
    dialogConfig: DialogConfig = DialogConfig(),
    content: @Composable () -> Unit
) {
    val isVisible = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }

    // Keyed on isShow, so each change cancels the running effect and starts a new one with the
    // same two state holders.
    LaunchedEffect(isShow) {
        showDialogEffect(isShow, dialogVisible, isVisible)
    }

    // Hides the content and sets dialogVisible, so the window styler (which shows the content again
    // while both flags are clear) does not undo it; onDismiss is left to animateDialogBackground.
    val onDismissClick = remember {
        { dialogVisible.value = true; isVisible.value = false }
    }

    // This is the caller's context; the loop below instead starts from the dialog view's own
    // context.
    val context = LocalContext.current

    // The window's own back and outside-click dismissal are off; the matching config flags are
    // honoured below by BackHandler and the backdrop tap, so both go through onDismissClick.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false,
            securePolicy = dialogConfig.securePolicy
        )
    ) {
        // Starts transparent and, being remembered inside the dialog content, starts over from
        // transparent whenever the dialog content is composed anew.
        val backgroundAlpha = remember { Animatable(Color.Transparent) }

        // Restarts on every isVisible flip, so showing and hiding each launch a fresh backdrop
        // animation.
        LaunchedEffect(isVisible.value) {
            animateDialogBackground(dialogConfig, backgroundAlpha, onDismiss, isVisible)
        }

        val view = LocalView.current
        val contextActivity = run {
            var context = view.context
            // Unwraps ContextWrapper layers until an Activity is reached or the chain ends; if
            // none is found, window is null and that null is what the styler gets.
            while (context !is android.app.Activity && context is android.content.ContextWrapper) {
                context = context.baseContext
            }
            context as? android.app.Activity
        }
        val window = contextActivity?.window
        val dialogWindow = findDialogWindow()
        val dialogView = LocalView.current.parent as View

        // SideEffect takes a function, so the styler object is invoked after every successful
        // composition; remember rebuilds it only when one of its five keys changes.
        SideEffect(
            remember(window, dialogWindow, context, dialogView, dialogConfig) {
                DialogWindowStyler(window, dialogWindow, context, dialogView, dialogConfig, dialogVisible, isVisible)
            }
        )

        // Any direction not listed lands at bottom centre and, below, enters from the bottom edge.
        val alignment = when (dialogConfig.direction) {
            DirectionState.BOTTOM_LEFT -> Alignment.BottomStart
            DirectionState.BOTTOM_RIGHT -> Alignment.BottomEnd
            DirectionState.CENTER -> Alignment.Center
            DirectionState.TOP -> Alignment.TopCenter
            DirectionState.LEFT -> Alignment.CenterStart
            DirectionState.RIGHT -> Alignment.CenterEnd
            else -> Alignment.BottomCenter
        }

        // 背景
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = alignment
        ) {
            // Keyed on Unit so the tap detector is not restarted on recomposition; onDismissClick
            // is remembered, so the captured lambda stays current.
            val pointerModifier = if (dialogConfig.dismissOnClickOutside) Modifier.pointerInput(Unit) {
                detectTapGestures { onDismissClick() }
            } else Modifier

            // Fills the whole box beneath the panel and paints whatever colour backgroundAlpha
            // currently holds.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundAlpha.value, shape = RectangleShape)
                    .then(pointerModifier)
            )

            // 内容
            val contentModifier = Modifier.pointerInput(Unit) {
                // Swallow taps on the content so they do not reach the background
                detectTapGestures { }
            }

            // The panel stays composed through its exit animation and leaves composition only once
            // that finishes.
            AnimatedVisibility(
                visible = isVisible.value,
                modifier = contentModifier,
                enter = when (dialogConfig.direction) {
                    DirectionState.CENTER -> fadeIn()
                    // Starts its full width off the left edge; for a 400px-wide panel that is
                    // -400px, matching right-hand entry, which also uses the full width.
                    DirectionState.LEFT, DirectionState.BOTTOM_LEFT -> slideInHorizontally(initialOffsetX = { -it })
                    // Positive offset places it a full width past the right edge.
                    DirectionState.RIGHT, DirectionState.BOTTOM_RIGHT -> slideInHorizontally(initialOffsetX = { it })
                    DirectionState.TOP -> slideInVertically(initialOffsetY = { -it })
                    else -> slideInVertically(initialOffsetY = { it })
                },
                exit = when (dialogConfig.direction) {
                    // Each exit mirrors its enter, so the panel leaves toward the side it came
                    // from.
                    DirectionState.CENTER -> fadeOut()
                    DirectionState.LEFT, DirectionState.BOTTOM_LEFT -> slideOutHorizontally(targetOffsetX = { -it })
                    DirectionState.RIGHT, DirectionState.BOTTOM_RIGHT -> slideOutHorizontally(targetOffsetX = { it })
                    DirectionState.TOP -> slideOutVertically(targetOffsetY = { -it })
                    else -> slideOutVertically(targetOffsetY = { it })
                },
            ) {
                content()
            }
        }

        // Registered after the content, so while enabled it takes back presses ahead of handlers
        // registered earlier.
        BackHandler(enabled = dialogConfig.dismissOnBackPress, onBack = onDismissClick)
    }
}
