/*
 * Shows the remaining time as an hours:minutes:seconds countdown and calls dismiss once it runs
 * out. A remembered state holds the remaining seconds. A LaunchedEffect keyed on that value waits
 * one second, then either decrements the value, which restarts the effect, or calls dismiss. Each
 * new value is split by TimeFormatter.splitDuration, and the result is read under the keys
 * "hours", "minutes" and "second". Each part is drawn in a timeBox, with a colonSeparator between
 * parts.
 */
package com.synomex.feature.wallet.retire

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.utils.TimeFormatter
import kotlinx.coroutines.delay

@Composable
fun CountDownWidget(
    modifier: Modifier,
    countDownSecond: Long,
    dismiss: () -> Unit
) {
    // remember has no key, so countDownSecond only seeds the first composition; a different
    // countDownSecond passed later does not restart the countdown while this widget stays
    // composed.
    val state = remember { mutableStateOf(countDownSecond) }
    // Each decrement changes the key, which cancels and relaunches the effect, giving one tick per
    // second. Starting at 3, the values go 3, 2, 1, 0, and one second after reaching 0 dismiss is
    // called. At 0 the key stops changing, so the effect is not relaunched. A start value of 0 or
    // below calls dismiss after the first second.
    LaunchedEffect(key1 = state.value) {
        delay(1000)
        if (state.value > 0) {
            state.value = state.value.dec()
        } else {
            dismiss.invoke()
        }
    }
    Column(
        modifier = modifier
            .height(24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The split is recomputed only when the remaining seconds change, not on every
        // recomposition.
        remember(state.value) {
            TimeFormatter.splitDuration(state.value)
        }.also {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 小时
                timeBox(it["hours"].toString())
                Spacer(modifier = Modifier.width(4.dp))

                colonSeparator()
                Spacer(modifier = Modifier.width(4.dp))

                // 分钟
                timeBox(it["minutes"].toString())
                Spacer(modifier = Modifier.width(4.dp))

                colonSeparator()
                Spacer(modifier = Modifier.width(4.dp))

                // 秒
                timeBox(it["second"].toString())

            }
        }
    }
}

// 时间格子
@Composable
fun timeBox(time: String) {
    // The height is fixed at 20dp and the width follows the text plus 4dp padding on each side, so
    // longer strings widen the box.
    Box(
        Modifier
            .height(20.dp)
            .background(
                color = Color(0xFFC15100),
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = time,
            style = TextStyle(
                color = Color(0xFFFFF5D2),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = 4.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Two 2dp round dots are stacked with a 4dp gap, 8dp tall in all; the Row's CenterVertically
 * aligns them with the time boxes.
 */
@Composable
fun colonSeparator() {
    // 使用 Column 和 Box 模拟冒号
    Column(horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier
                .size(2.dp) // 点的大小
                .clip(CircleShape)
                .background(
                    color = Color(0xFFC15100),
                )
        )
        Spacer(modifier = Modifier.height(4.dp)) // 两个点之间的间距
        Box(
            modifier = Modifier
                .size(2.dp) // 点的大小
                .clip(CircleShape)
                .background(
                    color = Color(0xFFC15100),
                )
        )
    }
}
