/*
 * Draws every queued gift path animation in a full-size, center-aligned box laid out left to
 * right. Each PathParam in the snapshot list gets its own animateAllToSeat call, and finished
 * paths are reported through onAnimFinish.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.obronix.gift.widget.path.PathParam
import com.obronix.gift.widget.path.animateAllToSeat
import com.synomex.base.perf.withPerfTag

/**
 * 礼物路径动画图层
 */
@Composable
fun GiftPathAnimScreen(
    paths: SnapshotStateList<PathParam>,
    onAnimFinish: (PathParam) -> Unit,
) {
    // The callback is wrapped and remembered per onAnimFinish, then passed through
    // rememberUpdatedState. Running animations therefore call the latest callback instead of the
    // one captured when they started.
    val onFinish = remember(onAnimFinish) { { path: PathParam -> onAnimFinish(path) } }
    // 始终使用最新的结束回调
    val currentOnAnimFinish by rememberUpdatedState(onFinish)

    // 强制 LTR 布局方向
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = Modifier.fillMaxSize().withPerfTag("GiftPathAnimScreen"),
            contentAlignment = Alignment.Center,
        ) {
            // Reading the SnapshotStateList here makes additions and removals recompose the box.
            for (path in paths) {
                // 以 hashCode 作为 key，每个 PathParam 保持独立的动画状态
                key(path.hashCode()) {
                    animateAllToSeat(path, currentOnAnimFinish)
                }
            }
        }
    }
}
