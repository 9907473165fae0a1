package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.zalrimex.utils.DeviceUtil
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.DragAnchors
import com.synomex.base.ext.AnchorsStateHolder

/**
 * 统一的可拖动状态管理 Hook
 * @param testOnly 是否只在测试环境生效
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberLiveScreenDraggableState(
    testOnly: Boolean,
    defaultFullscreen: Boolean,
    onScreenStateChange: (Boolean) -> Unit, // 屏幕切换回调（必填）
): AnchorsStateHolder<DragAnchors> {
    val density = LocalDensity.current
    val decay: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
    // Read once and remembered, so a drag range that changes later is not picked up.
    // The drag range is the screen's width: the test build's message list waits one width away.
    val anchorOffset = remember { DeviceUtil.getScreenWidth() }

    // 1. 定义Anchors（随环境变化）
    val anchors = if (!defaultFullscreen) {
        // 小屏
        DraggableAnchors<DragAnchors> { DragAnchors.Center at 0f }
    } else {
        // The test anchors are used only when this is a test build and the caller also passes
        // testOnly.
        if (AppInfoData.isTestVersion && testOnly) {
            // 独立封装测试环境锚点逻辑
            // The test build's message list waits one screen width away (the full-screen layout's
            // test branch): End brings it in.
            DraggableAnchors<DragAnchors> {
                DragAnchors.Center at 0f
                DragAnchors.End at anchorOffset.toFloat()
            }
        } else {
            // 独立封装正常环境锚点逻辑
            val normalAnchors = remember { SwipeAnchorsConfig(anchorOffset) }
            DraggableAnchors(normalAnchors)
        }
    }

    // 2. 初始化 AnchoredDraggableState
    val offsetState = remember(testOnly, defaultFullscreen) {
        // The state is keyed only on testOnly and defaultFullscreen, so later changes to the drag
        // range, density or test-version flag keep the anchors it was first built with.
        AnchoredDraggableState(
            initialValue = DragAnchors.Center,
            anchors = anchors,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = decay
        )
    }

    // 3. 监听锚点变化，主动通知外部
    LaunchedEffect(offsetState) {
        // snapshotFlow emits the current value as soon as it starts, so the callback also fires
        // once with the initial Center state.
        snapshotFlow { offsetState.currentValue }.collect {
            // Only Center counts as the large screen; every other anchor is reported as small.
            val newIsLarge = it == DragAnchors.Center
            onScreenStateChange(newIsLarge)
        }
    }

    // 4. 状态计算
    val isLargeScreen = (offsetState.currentValue == DragAnchors.Center)

    // isLargeScreen is read during composition, so each anchor change recomposes and returns a
    // fresh holder.
    return AnchorsStateHolder(offsetState, isLargeScreen, defaultFullscreen)
}
