package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

/**
 * The time left until [endTime] (epoch milliseconds) as HH:mm:ss, counting down each second; when it reaches
 * zero [onFinish] runs once. An end already passed shows 00:00:00 and finishes at once.
 */
@Composable
fun rememberTimerState(endTime: Long, onFinish: () -> Unit): State<String> {
    val finish = rememberUpdatedState(onFinish)
    val left = remember(endTime) { mutableStateOf(format(endTime - System.currentTimeMillis())) }
    LaunchedEffect(endTime) {
        while (true) {
            val millis = endTime - System.currentTimeMillis()
            left.value = format(millis)
            if (millis <= 0) break
            delay(millis % 1000 + 1)
        }
        finish.value()
    }
    return left
}

private fun format(millis: Long): String {
    val seconds = (millis.coerceAtLeast(0) + 999) / 1000
    return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}
