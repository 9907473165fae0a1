package com.synomex.feature.video.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * 单例类，用于缓存一组无状态的 lambda
 */
object ComposableSingletonsVideoLastFragmentKt {
/**
 * 第一个 lambda，缓存于 lambda-1
 * 作为 CommonToolBar 的 RowScope 内容，空实现
 */
val `lambda-1`: @Composable RowScope.() -> Unit = {}

/**
 * 第二个 lambda，缓存于 lambda-2
 * 也是作为 CommonToolBar 的 RowScope 内容，空实现
 */
val `lambda-2`: @Composable RowScope.() -> Unit = {}
}
