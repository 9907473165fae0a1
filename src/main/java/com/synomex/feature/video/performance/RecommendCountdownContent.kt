/*
 * Shows a recommendation as a draggable floating widget with a countdown that starts at 10
 * seconds. One MutableState of seconds is created here and shared with RecommendTimerContent and
 * the handlers it builds. A LaunchedEffect keyed on that value restarts recommendCountdown on
 * every change, and onTimeout is handed to both the countdown and the timer content. The widget's
 * starting position is derived from the screen size and kept in a remembered flow passed to
 * watchFloatWidget.
 */
package com.synomex.feature.video.performance

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.ext.toDp
import com.synomex.feature.main.ui.history.watchFloatWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.recommend.RecItem
import app.recommend.RoomPushState

/**
 *@Description 倒计时内容
 */
class RecommendCountdownContent(
    private val onTimeout: () -> Unit,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val action: RoomPushState,
    private val context: Context,
    private val state: RecItem,
    private val onClose: () -> Unit,
    private val onProfileClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        visibilityScope: AnimatedVisibilityScope
    ) {
        // Fixed initial value, passed down alongside secondsState so the timer content and its
        // handlers get both the starting count and the live one.
        val seconds = remember { 10 }
        val secondsState = remember { mutableStateOf(seconds) }
        // Because the key is the value itself, a write from any holder of secondsState cancels the
        // running countdown and starts a new one.
        LaunchedEffect(secondsState.value) {
            // 秒数变化时重新启动倒计时
            recommendCountdown(secondsState, onTimeout)
        }
        // Subtracting 121 dp and 236 dp from the screen width and height places the widget's start
        // near the bottom-right corner.
        val start = Offset(
            (ComposeWidgets.screenWidthDp - 121.dp).toDp().value, (ComposeWidgets.screenHeightDp - 236.dp).toDp().value
        )
        watchFloatWidget(
            remember {
                // Remembered without keys, so the dragged position survives recomposition and
                // later changes to start do not move the widget.
                MutableStateFlow<Offset>(start)
            }, width = 105f, height = 140f
        ) {
            // A new RecommendTimerContent is built on each recomposition of the float content; it
            // reads secondsState, so the label follows the countdown.
            RecommendTimerContent(
                enabled,
                scope,
                action,
                context,
                state,
                onClose,
                onProfileClick,
                seconds,
                secondsState,
                onTimeout
            )()
        }
    }
}
