/*
 * Shows a red-packet grab dialog as a dimmed full-screen overlay whose content fades in on first
 * composition and fades out before the caller is told to close. The overlay passes the view model
 * and one shared close action to a container that reads the view model's state and picks a screen
 * from the current page: a grab card, a fail screen or a result screen. The container rotates that
 * screen by an animated angle, which a page-keyed effect changes through a callback that adds to
 * it. A separate effect reacts to changes in the grab error state.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.base.ext.noRippleClickable

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 单个红包
 * @param viewModel 数据层
 * @param onClose 关闭事件回调
 *
 */
@Composable
@Preview
fun GrabPacketOverlay(
    viewModel: RedPacketViewModel,
    onClose: () -> Unit,
) {
    val redPacketState = viewModel.state.collectAsStateWithLifecycle().value
    val scope = rememberCoroutineScope()

    // Starting at false with a target of true makes AnimatedVisibility play the enter fade when
    // the overlay first appears; starting at true would show the content with no fade.
    val visibility = remember { MutableTransitionState(false).apply { targetState = true } }
    // Hide with the exit animation, then notify the caller once it has finished
    val closeAction: () -> Unit = remember(scope, visibility, onClose) {
        {
            scope.launch {
                visibility.targetState = false
                // snapshotFlow re-reads isIdle on each snapshot change, and first suspends until
                // it is true, so onClose runs only after the exit fade has settled.
                snapshotFlow { visibility.isIdle }.first { it }
                onClose()
            }
        }
    }

    // A tap on the dimmed backdrop runs the same close action as the card's own close.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .noRippleClickable(closeAction),
    ) {
        AnimatedVisibility(
            visibleState = visibility,
            enter = fadeIn(initialAlpha = 0f),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The empty click handler takes taps on the card, so they do not fall through to
                // the backdrop and close the dialog.
                GrabPacketPageContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .noRippleClickable { },
                    viewModel = viewModel,
                    onClose = closeAction,
                )
            }
        }
    }
}

/**
 * 单个红包显示
 * @param viewModel data层
 * @param onClose close callback
 */
@Composable
fun GrabPacketPageContainer(
    modifier: Modifier,
    viewModel: RedPacketViewModel,
    scale: Float = 1f,
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val idleState by viewModel.state.collectAsStateWithLifecycle()

    val nty: RedPacketNtyBinding = idleState.redPacketNtyBinding
    var rotationDegree by remember { mutableFloatStateOf(0f) }
    var animationDuration by remember { mutableIntStateOf(500) }
    // The angle eases from its current value to rotationDegree over animationDuration
    // milliseconds. Because the callback adds to rotationDegree, steps accumulate: two calls of
    // +180 would end at 360.
    val animatedRotation by animateFloatAsState(
        targetValue = rotationDegree,
        animationSpec = tween(durationMillis = animationDuration),
        label = "rotationAnima",
    )

    // Keyed on the page, so the effect restarts with the new state whenever the page changes, and
    // the running one is cancelled.
    LaunchedEffect(idleState.page) {
        handleGrabPacketRotationEffect(
            state = idleState,
            delayTime = 500,
            setRotationDegree = { rotationDegree += it },
        )
    }

    // Keyed on the error state, so it runs again only when that value changes.
    LaunchedEffect(idleState.grabPacketErrorState) {
        handleGrabPacketErrorEffect(state = idleState)
    }

    Box(
        modifier = modifier.graphicsLayer { rotationZ = animatedRotation },
        contentAlignment = Alignment.Center,
    ) {
        when (val page = idleState.page) {
            is PageGrabState.PageGrab -> {
                // Keyed on idleState, so the lambda is rebuilt on each state change and grabs with
                // the current binding.
                val invoke: () -> Unit = remember(idleState, viewModel) {
                    { viewModel.grabRedPacket(idleState.redPacketNtyBinding) }
                }
                RedPacketCard(
                    redPacket = nty,
                    grabState = page,
                    offset = scale,
                    onGrab = invoke,
                    onClose = onClose,
                )
            }

            // The Idle page shows the fail screen for the same binding, with scale passed as
            // topOffsetPractical and onClose passed as packetSize.
            PageGrabState.Idle -> RedPacketFailScreen(
                binding = nty,
                topOffsetPractical = scale,
                packetYOffset = 0f,
                packetSize = onClose,
            )

            PageGrabState.Finished -> {
                // Remembered against onClose, so the same lambda is reused until the caller passes
                // a new close action.
                val onClickAction: () -> Unit = remember(onClose) { { onClose() } }
                RedPacketScreen(
                    redPacket = nty,
                    grabResult = idleState.grabPacketState,
                    largeAlpha = scale,
                    smallAlpha = 1f,
                    onClose = onClickAction,
                )
            }
        }
    }
}
