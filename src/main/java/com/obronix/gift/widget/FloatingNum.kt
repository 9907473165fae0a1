/*
 * Shows a signed amount as coloured text that slides in with a fade, then fades out, driven by a
 * single MutableTransitionState. One effect runs animateVisible once for the composable's lifetime
 * together with onFinished. A second effect reruns animateAmountChange whenever amount changes.
 * Both act on the same state that AnimatedVisibility observes.
 */
package com.obronix.gift.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.LtrText

// 滑入出现并淡出的数字组件。
@Composable
@Preview
fun FloatingNum(
    modifier: Modifier,
    amount: Long,
    onFinished: () -> Unit,
) {
    // 控制数字出现和消失的状态值。
    val visibleState =
        remember {
            // The state starts hidden, so the enter transition can play once something sets its
            // target to true.
            MutableTransitionState(false)
        }

    LaunchedEffect(Unit) {
        animateVisible(visibleState, onFinished)
    }

    // This effect is keyed on amount, so a new value cancels the running coroutine and starts a
    // fresh one on the same state.
    LaunchedEffect(amount) {
        animateAmountChange(visibleState)
    }

    // The vertical start offset ignores the content height and uses the fixed value from
    // DpToPx(-5f), truncated to Int.
    val slideIn =
        slideInVertically(
            initialOffsetY = { DpToPx(-5f).toInt() },
        )

    AnimatedVisibility(
        modifier = modifier,
        visibleState = visibleState,
        enter = slideIn.plus(fadeIn()),
        exit = fadeOut(),
    ) {
        // Positive amounts get an explicit plus sign, while zero and negatives print as they are:
        // 5 becomes "+5", -3 stays "-3", and 0 stays "0".
        LtrText(
            text =
                if (amount > 0) {
                    "+${amount}"
                } else {
                    "$amount"
                },
            fontWeight = FontWeight.SemiBold,
            color = Color(0xFFCAFB5C), // 数字颜色。
            fontSize = 14.sp,
        )
    }
}
