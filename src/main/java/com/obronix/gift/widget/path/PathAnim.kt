/*
 * Flies a gift icon from a start offset to one or more end offsets and reports completion. Each
 * single-icon composable drives position, alpha and scale from one Boolean transition, which is
 * flipped to true on first composition. An effect then watches that transition and calls onFinish
 * once it has settled in the true state. The two "all" functions compose one icon per end offset
 * in a PathParam and share a remembered flag, so the caller's callback fires once, for the first
 * icon that finishes.
 */
package com.obronix.gift.widget.path

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.synomex.base.ext.ResizedImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.log.LogHub.getMainLog
@Composable
fun AnimToSeat(
    icon: String,
    start: Offset,
    end: Offset,
    onFinish: () -> Unit
) {
    // Starting false makes the first frame render at start, opaque and at scale 1; setting it true
    // inside the effect is what launches every animation below.
    var startAnim by remember { mutableStateOf(false) }

    val transition = updateTransition<Boolean>(
        targetState = startAnim,
        label = "gift transition"
    )
    // 920 ms of movement after an 800 ms delay, so the icon only reaches end 1720 ms after the
    // transition begins.
    val offset by transition.animateOffset(
        transitionSpec = {
            tween(920, 800, CubicBezierEasing(0.3f, 0.6f, 0f, 1f))
        },
        label = "",
    ) {
        when (it) {
            true -> end
            false -> start
        }
    }
    val alpha by transition.animateFloat(
        transitionSpec = {
            keyframes {
                // The only alpha keyframe: fully transparent at 800 ms.
                0.0f.at(800)
            }
        },
        label = "",
    ) {
        when (it) {
            true -> 0.0f
            false -> 1.0f
        }
    }
    val scale by transition.animateFloat(
        transitionSpec = {
            keyframes {
                // Scale keyframes: held at 1 until 500 ms, then 0 at 750 ms.
                1f.at(500)
                0.0f.at(750)
            }
        },
        label = "",
    ) {
        when (it) {
            true -> 1.1f
            false -> 1.0f
        }
    }
    // Start the animation, then report once the transition has settled at the played state
    LaunchedEffect(Unit) {
        startAnim = true
        snapshotFlow {
            // currentState only becomes true once every child animation of the transition has
            // finished. The initial false emission is ignored, and distinctUntilChanged keeps the
            // true value from firing onFinish twice.
            transition.currentState && transition.targetState
        }.distinctUntilChanged().collectLatest {
            if (it) {
                getMainLog().d("AnimToSeat: finish")
                onFinish.invoke()
            }
        }
    }

    Box(
        modifier = Modifier
            .offset { offset.round() }
            .alpha(alpha)
            .scale(scale)
            .size(48.dp),
        contentAlignment = Alignment.Center
    ) {
        icon.ResizedImage(modifier = Modifier.size(48.dp))
    }
}

@Composable
fun AnimToStreamer(
    icon: String,
    start: Offset,
    end: Offset,
    onFinish: () -> Unit
) {
    var startAnim by remember { mutableStateOf(false) }

    val transition = updateTransition<Boolean>(
        targetState = startAnim,
        label = "gift transition"
    )
    // Same curve as the seat variant but with no delay, so movement ends at 920 ms.
    val offset by transition.animateOffset(
        transitionSpec = { tween(920, 0, CubicBezierEasing(0.3f, 0.6f, 0f, 1f)) },
        label = "",
    ) {
        when (it) {
            true -> end
            false -> start
        }
    }
    val alpha by transition.animateFloat(
        transitionSpec = {
            keyframes {
                0.0f.at(800)
            }
        },
        label = "",
    ) {
        when (it) {
            true -> 0.0f
            false -> 1.0f
        }
    }
    val scale by transition.animateFloat(
        transitionSpec = {
            keyframes {
                1f.at(500)
                0.0f.at(750)
            }
        },
        label = "",
    ) {
        when (it) {
            true -> 1.1f
            false -> 1.0f
        }
    }
    // Start the animation, then report once the transition has settled at the played state
    LaunchedEffect(Unit) {
        startAnim = true
        snapshotFlow {
            transition.currentState && transition.targetState
        }.distinctUntilChanged().collectLatest {
            if (it) {
                // Logs the same message text as AnimToSeat.
                getMainLog().d("AnimToSeat: finish")
                onFinish.invoke()
            }
        }
    }
    // The Box has no size of its own here, so it wraps the 40 dp image.
    Box(
        modifier = Modifier
            .offset { offset.round() }
            .alpha(alpha)
            .scale(scale),
        contentAlignment = Alignment.Center
    ) {
        icon.ResizedImage(modifier = Modifier.size(40.dp))
    }
}

@Composable
fun animateAllToStreamer(
    pathParam: PathParam,
    onFinish: (PathParam) -> Unit
) {
    // Shared by every icon composed below. Only the first icon to report finishing calls onFinish
    // with pathParam; later reports see true and do nothing. With an empty ends list, no icon is
    // composed and onFinish is never called.
    var finish by remember { mutableStateOf(false) }
    // One icon per end offset, all leaving from the same start; for example, three ends give three
    // icons flying at once.
    pathParam.ends.forEach {
        AnimToStreamer(
            icon = pathParam.giftIcon,
            start = pathParam.start,
            end = it,
            onFinish = {
                if (!finish) {
                    onFinish.invoke(pathParam)
                    finish = true
                }
            }
        )
    }
}

@Composable
fun animateAllToSeat(
    pathParam: PathParam,
    onFinish: (PathParam) -> Unit
) {
    // Same single-callback guard as in animateAllToStreamer, applied to the seat animation.
    var finish by remember { mutableStateOf(false) }
    pathParam.ends.forEach {
        AnimToSeat(
            icon = pathParam.giftIcon,
            start = pathParam.start,
            end = it,
            onFinish = {
                if (!finish) {
                    onFinish.invoke(pathParam)
                    finish = true
                }
            }
        )
    }
}
