/*
 * Shows content in a dialog window stretched to the activity's size, sliding it in from a chosen
 * edge over a scrim that can fade to translucent black, and plays the reverse slide before
 * reporting dismissal. Two state flags drive the flow: the window setup in SideEffect sets
 * isAnimateLayout to true to start the entry, while a back press, an outside tap or
 * dismissAnimated clear it and set isBackPress. The LaunchedEffect keyed on isAnimateLayout then
 * runs the background animation, or waits the same duration, and only afterwards calls
 * onDismissRequest.
 */
package com.synomex.base.widget.dialog

import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import com.synomex.base.widget.compose.getActivityWindow
import com.synomex.base.widget.compose.getDialogWindow
import kotlinx.coroutines.delay

@Composable
fun DialogFullScreen(
    dismissAnimated: Boolean = false,
    onDismissRequest: () -> Unit = {},
    properties: DialogFullScreenProperties = DialogFullScreenProperties(),
    content: @Composable () -> Unit,
) {

    // isAnimateLayout is the entered state, and isBackPress latches once a dismissal starts so
    // later triggers are ignored and the window is not set up again.
    var isAnimateLayout by remember { mutableStateOf(false) }
    var isBackPress by remember {
        mutableStateOf(false)
    }
    // Lets the caller start the animated exit by passing true; the effect reruns only when the
    // value changes.
    LaunchedEffect(dismissAnimated) {
        if (dismissAnimated) {
            isBackPress = true
            isAnimateLayout = false
        }
    }
    // Remembered once so BackHandler and the scrim tap share one lambda; the guard makes repeated
    // presses during the exit animation do nothing.
    val handleBackPress: () -> Unit = remember {
        {
            if (!isBackPress) {
                isBackPress = true
                isAnimateLayout = false
            }
        }
    }
    // Platform back and outside-tap dismissal are turned off so both go through handleBackPress
    // and the exit animation instead of closing the window at once.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = properties.securePolicy,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false
        )
    ) {
        val animColor = remember {
            Animatable(Color.Transparent)
        }
        // Restarts whenever isAnimateLayout flips, cancelling the previous run. With animDuration
        // 300 and animateBackground on, entering fades to black at 0.45 alpha over 300 ms, and
        // leaving fades to transparent over 300 ms before calling onDismissRequest. Without
        // background animation it waits 300 ms so the slide can finish first.
        LaunchedEffect(isAnimateLayout) {
            if (properties.animateBackground) {
                val target = if (isAnimateLayout) Color.Black.copy(alpha = 0.45f) else Color.Transparent
                val spec = tween<Color>(properties.animDuration)
                animColor.animateTo(target, spec)
            } else {
                delay(properties.animDuration.toLong())
            }
            if (!isAnimateLayout) {
                onDismissRequest.invoke()
            }
        }
        val activityWindow = getActivityWindow()
        val dialogWindow = getDialogWindow()
        val parentView = LocalView.current.parent as View
        SideEffect {
            // SideEffect runs after every composition, so these checks limit the setup to before
            // the entry starts and skip it once a dismissal has begun.
            if (activityWindow != null && dialogWindow != null && !isBackPress && !isAnimateLayout) {
                val layoutParams = WindowManager.LayoutParams()

                // Starts from the activity window's attributes but keeps the dialog's own window
                // type, and drops the platform dim so only animColor darkens the screen.
                layoutParams.copyFrom(activityWindow.attributes)
                layoutParams.type = dialogWindow.attributes.type
                layoutParams.dimAmount = 0f
                layoutParams.format = PixelFormat.TRANSPARENT

                dialogWindow.attributes = layoutParams


                // Sizes the dialog to the activity's decor view, replacing the platform default
                // width.
                dialogWindow.setLayout(
                    activityWindow.decorView.width,
                    activityWindow.decorView.height
                )

                WindowCompat.getInsetsController(dialogWindow, parentView)
                    .setAppearanceLightStatusBars(properties.lightSystemBars)

                // Triggers both the AnimatedVisibility enter and the background LaunchedEffect.
                isAnimateLayout = true
            }
        }
        val parentModifier = Modifier
            .fillMaxSize()
        Box(
            parentModifier,
            contentAlignment = when (properties.direction) {
                DirectionState.TOP -> Alignment.TopCenter
                DirectionState.LEFT -> Alignment.CenterStart
                DirectionState.RIGHT -> Alignment.CenterEnd
                else -> Alignment.BottomCenter
            },
        ) {
            // Full-screen scrim drawn beneath the content, colored by the animated value.
            Spacer(modifier = Modifier
                .fillMaxSize()
                .background(animColor.value)
                .clickOutSideModifier(properties.dismissOnClickOutside, handleBackPress)
            )
            val layoutModifier = Modifier
                .pointerInput(Unit) { }
            AnimatedVisibility(
                visible = isAnimateLayout,
                modifier = layoutModifier,
                enter = when (properties.direction) {
                    // A full-size negative offset starts the content just past the top or left
                    // edge; positive offsets start it past the bottom or right.
                    DirectionState.TOP -> slideInVertically { -it }
                    DirectionState.LEFT -> slideInHorizontally { -it }
                    DirectionState.RIGHT -> slideInHorizontally { it }
                    else -> slideInVertically { it }
                },
                exit = when (properties.direction) {
                    DirectionState.TOP -> slideOutVertically { -it }
                    DirectionState.LEFT -> slideOutHorizontally { -it }
                    DirectionState.RIGHT -> slideOutHorizontally { it }
                    else -> slideOutVertically { it }
                },
            ) {
                content.invoke()
            }
        }
        // Registered inside the dialog so it handles back for the dialog window, and only when
        // dismissOnBackPress is set.
        BackHandler(
            enabled = properties.dismissOnBackPress,
            onBack = handleBackPress
        )
    }
}

/**
 * Adds tap detection only when canTap is true and otherwise returns the receiver unchanged; keyed
 * on Unit, so the detector is not restarted when onTap changes.
 */
private fun Modifier.clickOutSideModifier(canTap: Boolean, onTap: () -> Unit): Modifier {
    return this.then(if (canTap) Modifier.pointerInput(Unit) {
        detectTapGestures {
            onTap.invoke()
        }
    } else Modifier)
}
