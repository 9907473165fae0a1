/*
 * Builds a live-task badge from four parts: a countdown ring drawn by `ProgressArcDrawer`, a
 * pocket image that flickers between two drawables, a pending-count label, and floating "+N"
 * trophy coins. `LiveTaskCard` derives `isVisible` from a positive `upgradeAnim`. It passes that
 * flag to `PocketAnim` and uses it to gate `FloatingCoins`. `FloatingCoins` runs its rise and fade
 * in parallel, then reports completion through `onUpgradeAnimFinish`. The ring fills once over its
 * duration, starting when it first enters composition.
 */
package com.obronix.av.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.offset
import com.synomex.base.ext.PainterImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FloatingCoins(
    modifier: Modifier,
    upgradeAnim: Long,
    onUpgradeAnimFinish: () -> Unit
) {
    // Vertical offset in dp starts at 0 and moves to -120dp, so the coins drift upward.
    val offsetY = remember { Animatable(0.dp, Dp.VectorConverter) }
    // Alpha starts at 0, so nothing shows before the effect runs.
    val alpha = remember { Animatable(0f) }

    // These Animatables are never reset here, so a replay relies on `key(upgradeAnim)` in
    // `LiveTaskCard` creating fresh state; zero or negative values skip the animation.
    LaunchedEffect(upgradeAnim) {
        if (upgradeAnim <= 0L) return@LaunchedEffect

        // Both animations are launched in the effect's scope and run side by side, each lasting
        // 1500ms.
        launch {
            offsetY.animateTo(-120.dp, animationSpec = tween(1500))
        }

        launch {
            // Fades in linearly over 0–400ms, stays fully opaque until 1000ms, then fades out by
            // 1500ms.
            alpha.animateTo(
                targetValue = 1f, animationSpec = keyframes {
                    durationMillis = 1500
                    0f at 0 using LinearEasing
                    1f at 400 using LinearEasing
                    1f at 1000 using LinearEasing
                    0f at 1500 using LinearEasing
                }
            )
            // Runs only after the alpha animation completes; if the effect is cancelled first,
            // `animateTo` throws CancellationException and this callback is skipped.
            onUpgradeAnimFinish()
        }
    }

    // The offset lambda reads `offsetY` during placement, and the caller's modifier is applied
    // after the offset and alpha.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .offset { IntOffset(0, offsetY.value.roundToPx()) }
            .alpha(alpha.value)
            .then(modifier)
    ) {
        Image(
            painter = painterResource(id = R.drawable.classic_trophy_icon),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        // Shows the same amount with a plus sign; for example, 25 renders as "+25".
        Text(
            "+$upgradeAnim",
            color = colorResource(id = R.color.classic_ffe585ff),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun LiveTaskCountdown(
    modifier: Modifier,
    strokeWidth: Dp = 2.dp,
    durationMillis: Int = 15000,
    color: Color = colorResource(R.color.classic_ffe585ff)
) {
    val animatable = remember { Animatable(0f) }
    // Keyed on Unit, so the fill starts once per entry into composition; a later change to
    // `durationMillis` does not restart it.
    LaunchedEffect(Unit) {
        animatable.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(durationMillis, easing = LinearEasing)
        )
    }
    // Converts the stroke to pixels at the current density; for example, 2dp at density 3 gives
    // 6px.
    val widthPx = with(LocalDensity.current) { strokeWidth.toPx() }
    // The drawer is rebuilt only when its inputs change; it reads `animatable.value` while
    // drawing, so progress redraws the canvas without recomposing.
    val arcDrawer = remember(animatable, widthPx, color) {
        ProgressArcDrawer(animatable, widthPx, color)
    }
    Canvas(
        modifier = modifier,
        onDraw = arcDrawer
    )
}

@Composable
fun LiveTaskCard(
    modifier: Modifier = Modifier,
    pendingCount: Long,
    upgradeAnim: Long,
    onUpgradeAnimFinish: () -> Unit
) {
    // Recomputed for each `upgradeAnim` value; it is true only when the value is above 0.
    val isVisible by remember(upgradeAnim) {
        derivedStateOf {
            upgradeAnim > 0
        }
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(contentAlignment = Alignment.Center) {
            // A 46dp dark circle with a 1dp border forms the countdown ring's background.
            LiveTaskCountdown(
                modifier = Modifier
                    .size(46.dp)
                    .background(
                        color = colorResource(id = R.color.classic_222222),
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.classic_frame_end_color1),
                        shape = CircleShape
                    )
            )
            // At 55dp, the pocket image is larger than the 46dp ring, so it overhangs the ring.
            PocketAnim(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(55.dp),
                isVisible = isVisible
            )
            Text(
                text = "$pendingCount",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp),
                color = colorResource(id = R.color.classic_bottom_bar_color),
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Once `upgradeAnim` drops to 0 or below, the coins leave composition and their pending
        // effect is cancelled.
        if (isVisible) {
            // A new upgradeAnim value restarts the coin animation while visible
            key(upgradeAnim) {
                FloatingCoins(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 4.dp),
                    upgradeAnim = upgradeAnim,
                    onUpgradeAnimFinish = onUpgradeAnimFinish
                )
            }
        }
    }
}

@Composable
fun PocketAnim(
    modifier: Modifier,
    isVisible: Boolean
) {
    val isFirstImageVisible = remember { mutableStateOf(false) }
    // Keyed on `isVisible`, so each change cancels the running loop and starts a new one.
    LaunchedEffect(isVisible) {
        while (true) {
            if (isVisible) {
                // Runs 12 steps: odd steps wait 35ms and then set false, even steps wait 65ms and
                // then set true. One pass takes 6 × 35 + 6 × 65 = 600ms and ends on true, then
                // repeats with no pause.
                for (temp in 11 downTo 0) {
                    delay(if (temp % 2 == 0) 65L else 35L)
                    isFirstImageVisible.value = temp % 2 == 0
                }
            } else {
                // While hidden, the flag stays false and the loop just wakes every 3000ms.
                isFirstImageVisible.value = false
            }
            if (!isVisible) {
                delay(3000)
            }
        }
    }

    // The flag picks which drawable resource is passed as the first argument.
    PainterImage(
        if (isFirstImageVisible.value) {
            R.drawable.classic_live_pocket_settings_close
        } else {
            R.drawable.classic_bottom_bar_home_icon
        }, "", modifier,
        painterResource(id = R.drawable.classic_api_live_poket_1),
        contentScale = ContentScale.FillBounds
    )
}
