package com.obronix.av.room.presentation.screen.widget

import app.tracking.MiscEventFunction
import app.tracking.ClickEventLambda3
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import com.obronix.av.room.music.widget.DensityFloatProvider
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.DragAnchors
import com.synomex.base.ext.AnchorsStateHolder
import com.synomex.base.utils.SimInfoUtils

/**
 * 统一的可拖动状态管理 Hook
 * @param testOnly 是否只在测试环境生效
 */
@Composable
fun rememberLiveScreenDraggableState(
    testOnly: Boolean,
    defaultFullscreen: Boolean,
    onScreenStateChange: (Boolean) -> Unit, // 屏幕切换回调（必填）
): AnchorsStateHolder {
    val density = LocalDensity.current
    val sideEffect = remember { DraggableSideEffectLambda(0) }
    SideEffect(sideEffect)
    val decay: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
    // Read once and remembered, so a drag range that changes later is not picked up.
    val anchorOffset = remember { SimInfoUtils.getDragRange() }

    // 1. 定义Anchors（随环境变化）
    val anchors = if (!defaultFullscreen) {
        // 小屏
        val noOpAnchors = remember { ClickEventLambda3(6) }
        DraggableAnchors(noOpAnchors)
    } else {
        // The test anchors are used only when this is a test build and the caller also passes
        // testOnly.
        if (AppInfoData.isTestVersion() && testOnly) {
            // 独立封装测试环境锚点逻辑
            val testAnchors = remember { TestAnchorsLambda(anchorOffset) }
            DraggableAnchors(testAnchors)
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
            positionalThreshold = MiscEventFunction(3),
            velocityThreshold = DensityFloatProvider(density, 1),
            snapAnimationSpec = tween(),
            decayAnimationSpec = decay
        )
    }

    // 3. 监听锚点变化，主动通知外部
    LaunchedEffect(offsetState) {
        // snapshotFlow emits the current value as soon as it starts, so the callback also fires
        // once with the initial Center state.
        snapshotFlow { offsetState.g.value }.collect {
            // Only Center counts as the large screen; every other anchor is reported as small.
            val newIsLarge = it == DragAnchors.Center
            onScreenStateChange(newIsLarge)
        }
    }

    // 4. 状态计算
    val isLargeScreen = (offsetState.g.value == DragAnchors.Center)

    // isLargeScreen is read during composition, so each anchor change recomposes and returns a
    // fresh holder.
    return AnchorsStateHolder(offsetState, isLargeScreen, defaultFullscreen)
}
