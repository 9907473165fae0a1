/*
 * Shows a lucky-gift multiplier badge: a tiered image with the count drawn over it, scaled by a
 * keyframe pop. Three effects keyed on key share state. The first resets to the static image. The
 * second keeps the last positive count and hides the badge two seconds after a non-positive count
 * arrives. The third runs the scale pop and then switches to the animated image. Because the
 * effects restart only when key (or animation) changes, a new times value with the same key is
 * ignored by them.
 */
package com.obronix.gift.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.CoilImages
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LuckyTimes(
    modifier: Modifier,
    times: Int,
    scale: Float,
    animation: Boolean = false,
    key: Any? = null,
) {
    // Whether the animated image is shown instead of the static drawable
    var playWebp by remember { mutableStateOf(false) }
    // Gates all rendering; it stays true after times drops to zero until the delayed hide job
    // clears it.
    var showTimesAnim by remember { mutableStateOf(false) }
    // Keeps the last positive count so the badge can still show, say, 50 during the hide delay
    // after times becomes 0.
    var lastTimes by remember { mutableStateOf(0) }
    LaunchedEffect(key1 = key) {
        if (times > 0) {
            playWebp = false
        }
    }
    // Holds the pending hide timer so a later non-positive key replaces it rather than running two
    // timers.
    val showAnimJob = remember { mutableStateOf<Job?>(null) }
    LaunchedEffect(key1 = key) {
        if (times > 0) {
            lastTimes = times
            showTimesAnim = true
        } else if (showTimesAnim) {
            showAnimJob.value?.cancel()
            // Runs as a child of the effect, so a key change within the two seconds cancels this
            // timer. A further non-positive key then starts a fresh full delay.
            showAnimJob.value = launch {
                delay(2_000)
                showTimesAnim = false
            }
        }
    }
    val scaleAnimatable = remember { Animatable(initialValue = 1f) }
    val job = remember { mutableStateOf<Job?>(null) }
    // Also keyed on animation, so toggling it to false cancels a running pop and leaves the scale
    // at its current value.
    LaunchedEffect(animation, key) {
        if (times > 0) {
            job.value?.cancel()
            if (animation) {
                job.value = launch {
                    // The first keyframe fixes the start at 3x, so the pop always runs 3 to 0.8 at
                    // 167 ms, to 1.3 at 334 ms, and to 1 at 667 ms.
                    scaleAnimatable.snapTo(targetValue = 1f)
                    scaleAnimatable.animateTo(
                        targetValue = 1f,
                        animationSpec = keyframes {
                            durationMillis = 667
                            3f at 0
                            0.8f at 167
                            1.3f at 334
                            1f at 667
                        }
                    )
                    // Set only after the pop completes; a cancelled pop leaves the static image
                    // showing.
                    playWebp = true
                }
            }
        }
    }
    if (showTimesAnim) {
        Box(
            modifier = modifier.scale(scaleAnimatable.value)
        ) {
            CoilImages.PainterImage(
                model = if (playWebp) {
                    // Tiers are 1–10, 11–100, 101–500, 501–1000 and anything else, so a count of
                    // 250 picks the third path.
                    if (1 <= lastTimes && lastTimes <= 10) {
                        "episode/app/ee5ce3425f610004a98586aa5e327a23"
                    } else if (11 <= lastTimes && lastTimes <= 100) {
                        "episode/app/546aa18a6c6a1c6d18563e296b5dcb15"
                    } else if (101 <= lastTimes && lastTimes <= 500) {
                        "episode/app/848b6725c165c7d5bb996911428f7a1a"
                    } else if (501 <= lastTimes && lastTimes <= 1000) {
                        "episode/app/c280f6dbdb07dbb6574f8969a15899d5"
                    } else {
                        "episode/app/b44267c5d2a3cd1becd4e5ba9c344d72"
                    }
                } else {
                    if (1 <= lastTimes && lastTimes <= 10) {
                        R.drawable.lucky_gift_time1_webp__placeholder
                    } else if (11 <= lastTimes && lastTimes <= 100) {
                        R.drawable.lucky_gift_time2_webp__placeholder
                    } else if (101 <= lastTimes && lastTimes <= 500) {
                        R.drawable.lucky_gift_time3_webp__placeholder
                    } else if (501 <= lastTimes && lastTimes <= 1000) {
                        R.drawable.lucky_gift__time4_webp__placeholder
                    } else {
                        R.drawable.lucky_gift__time5_webp__placeholder
                    }
                },
                contentDescription = "lucky_gift_time",
                modifier = Modifier.fillMaxSize(),
                painter = if (1 <= lastTimes && lastTimes <= 10) {
                    painterResource(R.drawable.lucky_gift_time1_webp__placeholder)
                } else if (11 <= lastTimes && lastTimes <= 100) {
                    painterResource(R.drawable.lucky_gift_time2_webp__placeholder)
                } else if (101 <= lastTimes && lastTimes <= 500) {
                    painterResource(R.drawable.lucky_gift_time3_webp__placeholder)
                } else if (501 <= lastTimes && lastTimes <= 1000) {
                    painterResource(R.drawable.lucky_gift__time4_webp__placeholder)
                } else {
                    painterResource(R.drawable.lucky_gift__time5_webp__placeholder)
                }
            )
            // Draws lastTimes rather than times, so the number stays visible while the badge waits
            // to hide.
            DigitNumber(
                number = lastTimes,
                scale = scale,
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }
}
