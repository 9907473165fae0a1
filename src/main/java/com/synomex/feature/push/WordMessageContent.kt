/*
 * Shows one pushed effect message as a banner that fades and expands in, and fades and shrinks
 * out, whenever the shared visibility state changes. The outer box carries a gesture handler, and
 * the message body is drawn by EffectPushContent. Both are handed the same visibility state, so
 * either of them can hide the banner. The gesture handler also gets the coroutine scope, the host
 * view and the message queue.
 */
package com.synomex.feature.push

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.base.widget.zalvofen.helper.WorldMsgView
import app.zalvofen.QueuedEffect

class WordMessageContent(
    private val worldMsgView: WorldMsgView,
    private val messageStore: QueuedEffect<EffectPushState>,
    private val visible: MutableState<Boolean>,
    private val message: EffectPushState,
    private val activity: Activity
) {


    @Composable
    operator fun invoke() {
        // The scope is remembered across recompositions, so coroutines that the gesture handler
        // starts are not restarted on each redraw. They are cancelled when this content leaves
        // composition.
        val scope = rememberCoroutineScope()
        // Because the key is Unit, the gesture block starts once and is not restarted on
        // recomposition, so it keeps the values it captured the first time.
        val modifier = Modifier.pointerInput(Unit) {
            // Gestures on the banner work on the shared scope, visibility state, view and queue
            handleWordMessageGestures(scope, visible, worldMsgView, messageStore)
        }

        // Reading the state here subscribes this composable to it. Setting the state to false
        // anywhere recomposes the banner and plays the exit animation instead of removing it at
        // once.
        val visibleNow = visible.value
        // The fade runs on a spring, so it has no fixed duration. The height grows over a fixed
        // 500 ms.
        val enterAnim = fadeIn(
            spring(
                dampingRatio = 0.8f,
                stiffness = 500f
            )
        ) + expandVertically(
            animationSpec = tween(
                durationMillis = 500
            )
        )

        // The shrink takes 300 ms against 500 ms for the expand, so the banner collapses faster
        // than it opened.
        val exitAnim = fadeOut(
            spring(
                dampingRatio = 0.8f,
                stiffness = 500f
            )
        ) + shrinkVertically(
            animationSpec = tween(
                durationMillis = 300
            )
        )
        // Anchor live notifications sit 4 dp from the top, and every other effect type sits 8 dp
        // from the top.
        val topPadding = if (message.entity.effect is EffectEntityType.AnchorLiveNotify) {
            4.dp
        } else {
            8.dp
        }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopCenter
        ) {
            // The padding is set on the AnimatedVisibility itself, so the top gap stays the same
            // while the content inside expands or shrinks.
            AnimatedVisibility(
                modifier = Modifier.padding(
                    top = topPadding
                ),
                visible = visibleNow,
                enter = enterAnim,
                exit = exitAnim
            ) {
                EffectPushContent(message, activity, visible)
            }
        }

    }

}
