/*
 * Full-screen dialog overlays. Two public wrappers pick an alignment and a slide or fade
 * transition, then hand off to a private container. The container keeps a MutableTransitionState
 * whose target follows show; back presses and backdrop taps set the target to false.
 * AnimatedVisibility then plays the exit. A collector watching the current and target states calls
 * onDismiss whenever both are false.
 */
package com.synomex.base.widget.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.synomex.base.ext.noRippleClickable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 底部弹窗 - 由下往上滑入，由上往下滑出 + 点击空白取消显示
 * @param show 是否显示弹窗
 * @param onDismiss 点击外部或返回时触发的回调
 * @param content 弹窗内容
 */
@Composable
fun BottomDialogLayer(show: Boolean, dimBehind: Boolean = true, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // The offset lambda returns the full content height, so the panel starts and ends just below
    // the bottom edge; each slide takes 300 ms.
    DialogLayer(
        show = show,
        alignment = Alignment.BottomCenter,
        dimBehind = dimBehind,
        enterTransition = slideInVertically(animationSpec = tween(durationMillis = 300)) { it }, // 从下往上进入
        exitTransition = slideOutVertically(animationSpec = tween(durationMillis = 300)) { it }, // 从上往下退出
        onDismiss = onDismiss,
        content = content
    )
}

/**
 * 居中弹窗 - 渐隐 + 点击空白取消显示
 */
@Composable
fun CenterDialogLayer(show: Boolean, dimBehind: Boolean = true, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    DialogLayer(
        show = show,
        alignment = Alignment.Center,
        dimBehind = dimBehind,
        enterTransition = fadeIn(), // 淡入
        exitTransition = fadeOut(), // 淡出
        onDismiss = onDismiss,
        content = content
    )
}

/**
 * 通用弹窗容器 - 处理遮罩 + 返回键 + 点击空白取消
 * @param show 是否显示弹窗
 * @param alignment 弹窗对齐方式
 * @param enterTransition 进入动画
 * @param exitTransition 退出动画
 * @param onDismiss 点击外部或返回时触发的回调
 * @param content 弹窗内容
 */
@Composable
private fun DialogLayer(
    show: Boolean,
    alignment: Alignment,
    dimBehind: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Starting at false means the first show = true animates in instead of appearing at once.
    val visibleState = remember { MutableTransitionState(false) }
    LaunchedEffect(Unit) { // 整个Dialogue退出后才执行onDismiss
        // While the exit plays, currentState stays true, so this turns true only after the content
        // has fully left and nothing is pending.
        snapshotFlow {
            !visibleState.currentState && !visibleState.targetState
        }.distinctUntilChanged().collectLatest {
            // distinctUntilChanged makes this fire on each change to true, not on every state
            // read.
            if (it) onDismiss()
        }
    }

    LaunchedEffect(show) {
        // Because this is keyed on show, a caller setting show to false also plays the exit and,
        // afterwards, triggers onDismiss.
        visibleState.targetState = show
    }

    // The dim follows targetState, so it vanishes at once when the exit starts rather than fading
    // with the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (dimBehind && visibleState.targetState) Color.Black.copy(alpha = 0.5f) else Color.Transparent), // 半透明遮罩
        contentAlignment = alignment
    ) {
        // 处理返回键
        BackHandler(enabled = show) {
            // Only the target changes here; onDismiss waits for the exit animation to finish.
            visibleState.targetState = false
        }

        // Drawn before the content, so taps on the content reach it; taps elsewhere hit this
        // backdrop.
        Spacer(if (show) Modifier.fillMaxSize().noRippleClickable {
            visibleState.targetState = false
        } else {
            Modifier.fillMaxSize()
        })

        // 弹窗内容（带动画）
        AnimatedVisibility(
            visibleState = visibleState,
            enter = enterTransition,
            exit = exitTransition
        ) {
            content()
        }
    }
}
