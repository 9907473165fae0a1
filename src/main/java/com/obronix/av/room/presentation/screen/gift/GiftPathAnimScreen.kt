/*
 * Draws one PathAnim for each PathAnimData, stacked in a full-screen Box, and gives each the same
 * finish callback, which receives the finished item.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.obronix.gift.widget.path.PathAnim
import com.obronix.gift.widget.path.PathAnimData

@Composable
fun GiftPathAnimScreen(
    paths: List<PathAnimData>,
    onAnimFinish: (PathAnimData) -> Unit,
) {
    // The wrapper lambda is rebuilt only when onAnimFinish changes, and reading it through the
    // updated state hands each PathAnim the latest one.
    val animCallBack = rememberUpdatedState(
        remember(onAnimFinish) {
            { param: PathAnimData -> onAnimFinish(param) }
        }
    )
    // 强制从左到右布局，不随语言方向镜像
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Box stacks children in list order, so later paths draw above earlier ones.
            paths.forEach { path ->
                // 按 hashCode 为每条路径设置 key，避免按 index 复用
                key(path.hashCode()) {
                    PathAnim(path, animCallBack.value)
                }
            }
        }
    }
}
