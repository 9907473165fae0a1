/*
 * Loops on the caller's coroutine and never returns while the scope stays active. It ends when an
 * isActive check fails, or when cancelling the caller's coroutine makes animateTo throw.
 */
package com.obronix.av.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 直播任务倒计时进度:线性从 0→1，满 1 即回到 0 继续。
 * @param durationMs 单次倒计时时长(毫秒)
 */
suspend fun liveTaskCountdown(
    scope: CoroutineScope,
    progress: Animatable<Float, AnimationVector1D>,
    durationMs: Int,
) {
    // An already inactive scope leaves progress untouched.
    if (!scope.isActive) return
    progress.snapTo(0f)
    while (true) {
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = durationMs,
                easing = LinearEasing,
            ),
        )
        // This check runs only after a full cycle, so an inactive scope returns with progress left
        // at 1.
        if (!scope.isActive) return
        progress.snapTo(0f)
    }
}
