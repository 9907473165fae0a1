/*
 * Exposes a Compose int state that a 4000 ms CountTimer sets to each tick number, so it reads 1,
 * 2, 3 upward; with autoStart false, call timer.start().
 */
package com.synomex.base.ext.compose

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.MainScope

class CountdownHolder(autoStart: Boolean = true) {
    val remaining = mutableIntStateOf(0)
    var timer = CountTimer(MainScope()).apply {
        this.intervalMillis = 4000L
        this.onTick = { remaining.intValue = it }
        if (autoStart) {
            start()
        }
    }
}
