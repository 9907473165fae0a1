/*
 * Runs one autoFlipStep in the given coroutine scope each time a java.util.Timer fires this task.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.TimerTask

class AutoFlipTimerTask(
    val scope: CoroutineScope,
    val dragOffset: Animatable<Float, AnimationVector1D>,
    val pageSize: Int,
    val currentPageIndex: MutableState<Int>
) : TimerTask() {

    override fun run() {
        // run returns at once on the timer's thread; the flip animates inside the launched
        // coroutine.
        scope.launch {
            autoFlipStep(dragOffset,pageSize,currentPageIndex)
        }
    }
}
