/*
 * Starts a new Timer each time a DisposableEffect runs. It runs a banner task after an initial
 * delay of period milliseconds and then every period milliseconds. It returns a TimerDisposable
 * that cancels that timer on disposal.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.Timer

class TimerEffectCallback(
    val period: Long,
    val scope: CoroutineScope,
    val animatable: Animatable<Float, AnimationVector1D>,
    val pageCount: Int,
    val state: MutableState<Int>
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val timer = Timer() // 初始化定时器
        // A new task is built for each run because a TimerTask can be scheduled only once.
        val task = CustomOverlayBannerTask(scope, animatable, pageCount, state)
        // 将定时器任务安排
        timer.schedule(task, period, period)
        return TimerDisposable(timer)
    }
}
