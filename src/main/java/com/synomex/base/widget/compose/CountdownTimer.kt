/*
 * Composable timer widgets that keep a second count in produceState and show it as text. BaseTimer
 * and CountdownTimerByTime each start a producer coroutine that hands the state to a helper, and
 * the helper updates it. They recompose their content with the current value. CountdownTimerText
 * is BaseTimer fixed to COUNTDOWN mode, and TimerText turns a second count into a formatted
 * string.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale

/**
 * 基础定时器内容容器 - 封装定时逻辑
 * 支持倒计时和正计时两种模式
 * @param initialTimeSeconds 初始时间（秒）
 * @param timerMode 定时器模式
 * @param maxTimeSeconds 最大时间限制（默认不限制）
 * @param targetEndTime 目标结束时间（可选）
 * @param onTimeUpdated 时间更新回调
 * @param onTimeFinished 时间结束回调
 * @param content 定时器内容UI
 */
@Composable
fun BaseTimer(
    initialTimeSeconds: Int,
    timerMode: TimerMode,
    maxTimeSeconds: Int = Int.MAX_VALUE,
    targetEndTime: Long? = null,
    onTimeUpdated: ((Int) -> Unit)? = null,
    onTimeFinished: () -> Unit = { },
    content: @Composable (currentTime: Int) -> Unit
) {
    // The producer restarts only when initialTimeSeconds, timerMode or targetEndTime changes. A
    // new maxTimeSeconds or new callbacks reach the helper only after such a restart.
    val currentSeconds = produceState(
        initialValue = initialTimeSeconds,
        key1 = initialTimeSeconds,
        key2 = timerMode,
        key3 = targetEndTime
    ) {
        // A null onTimeUpdated is replaced by an empty lambda, so the helper always gets a
        // non-null callback.
        baseTimerSeconds(targetEndTime, initialTimeSeconds, timerMode, maxTimeSeconds, onTimeFinished, onTimeUpdated ?: {})
    }

    // 渲染内容
    content(currentSeconds.value)
}

/**
 * 通用倒计时文本组件
 * @param initialSeconds 初始时间（秒）
 * @param style 文本样式
 * @param timeFormat 时间显示格式（默认分:秒）
 * @param targetEndTime 目标结束时间（可选）
 * @param onTimeUpdated 时间更新回调
 * @param onTimeFinished 时间结束回调
 */
@Composable
fun CountdownTimerText(
    modifier: Modifier = Modifier,
    initialSeconds: Int,
    targetEndTime: Long? = null,
    timeFormat: TimeFormat = TimeFormat.MINUTES_SECONDS,
    style: TextStyle,
    onTimeUpdated: (Int) -> Unit,
    onTimeFinished: () -> Unit = { }
) {
    // The default maxTimeSeconds of Int.MAX_VALUE applies here.
    BaseTimer(
        initialTimeSeconds = initialSeconds,
        timerMode = TimerMode.COUNTDOWN,
        targetEndTime = targetEndTime,
        onTimeFinished = onTimeFinished,
        onTimeUpdated = onTimeUpdated
    ) { currentTime ->
        // 显示时间 - 根据格式显示
        TimerText(
            modifier = modifier,
            time = currentTime,
            timeFormat = timeFormat,
            style = style
        )
    }
}

/**
 * 按时长倒计时显示组件（仅显示时间，不返回剩余时间）
 * @param durationMs 倒计时时长（毫秒）
 * @param timeFormat 时间显示格式
 * @param style 文本样式
 * @param onRemainingTimeChanged 剩余时间变化回调（秒）
 * @param onTimeFinished 时间结束回调
 */
@Composable
fun CountdownTimerByTime(
    modifier: Modifier,
    durationMs: Long,
    timeFormat: TimeFormat,
    style: TextStyle,
    onRemainingTimeChanged: (Int) -> Unit = {},
    onTimeFinished: () -> Unit
) {
    // The value shows 0 until the helper first sets it, and the producer restarts only when
    // durationMs changes.
    val remainingSeconds = produceState(
        initialValue = 0,
        key1 = durationMs
    ) {
        remainingSeconds(durationMs, onTimeFinished, onRemainingTimeChanged)
    }

    TimerText(
        modifier = modifier,
        time = remainingSeconds.value,
        timeFormat = timeFormat,
        style = style
    )
}

/**
 * Splits time into clock parts. For example, 3725 gives hours 1, minutes 2 and seconds 5.
 */
@Composable
fun TimerText(
    modifier: Modifier,
    time: Int,
    timeFormat: TimeFormat,
    style: TextStyle,
    separator: String? = ":",
    padSingleDigits: Boolean = true,
    textAlign: TextAlign = TextAlign.Center
) {
    val hours = time / 3600
    val minutes = (time % 3600) / 60
    val seconds = time % 60

    // 文本仅在时间、格式或补零设置变化时重新计算
    val timeText = remember(time, timeFormat, padSingleDigits) {
        when (timeFormat) {
            TimeFormat.SECONDS_ONLY -> {
                // Only values below 10 get padded. For example, 7 gives "07" and 125 gives "125".
                if (padSingleDigits && time < 10) String.format(Locale.US, "%02d", time) else time.toString()
            }

            TimeFormat.MINUTES_SECONDS -> {
                if (padSingleDigits) {
                    // The minutes value is time / 60, not the wrapped minutes, so 3725 shows as
                    // "62:05". When padding is off, only the seconds are padded, so 65 gives
                    // "1:05".
                    String.format(Locale.US, "%02d%s%02d", time / 60, separator, seconds)
                } else {
                    "${time / 60}${separator}${String.format(Locale.US, "%02d", seconds)}"
                }
            }

            TimeFormat.HOURS_MINUTES_SECONDS -> {
                if (padSingleDigits) {
                    // 3725 gives "01:02:05". When padding is off, it gives "1:02:05".
                    String.format(Locale.US, "%02d%s%02d%s%02d", hours, separator, minutes, separator, seconds)
                } else {
                    "${hours}${separator}${String.format(Locale.US, "%02d", minutes)}${separator}${String.format(Locale.US, "%02d", seconds)}"
                }
            }
        }
    }

    Text(
        text = timeText,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = 1,
        style = style
    )
}

@Composable
fun timerDownText(
    durationMs: Long,
    onTimeFinished: () -> Unit
): State<String> {
    // The state holds an empty string until the scope's timerDownText extension sets a value, and
    // it restarts only when durationMs changes.
    return produceState(
        initialValue = "",
        key1 = durationMs
    ) { this.timerDownText(durationMs, onTimeFinished) }
}
