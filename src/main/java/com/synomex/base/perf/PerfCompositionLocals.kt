/*
 * Three static composition locals carry an enabled flag, a parent path and an optional listener,
 * and withPerfTag reads them to report recompositions. When enabled and given a listener, it joins
 * the parent path and tag with a slash. After each committed composition, a SideEffect bumps a
 * remembered counter and passes the counter and path to the listener. It adds no drawing or layout
 * of its own.
 */
package com.synomex.base.perf

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.recompose.RecomposeListener

/**
 * 当前作用域的重组监听器，未提供时为 null。
 */
val LocalPerfScope = staticCompositionLocalOf<RecomposeListener?> { null }

/**
 * 全局开关：关闭时 [withPerfTag] 直接返回 `this`。
 */
val LocalPerfEnabled = staticCompositionLocalOf { false }

/** 外层提供的父路径。 */
val LocalPerfPath = staticCompositionLocalOf{ "" }

/**
 * 按路径为修饰的节点上报重组：开关关闭或没有监听器时原样返回。
 */
fun Modifier.withPerfTag(tag: String): Modifier = composed {
    // 开关
    val enabledLocal = LocalPerfEnabled.current
    if (!enabledLocal) this else {
        // 父路径：由调用位置的外层 provider 提供
        val parentPath = LocalPerfPath.current
        // 计算当前路径
        val selfPath = remember(tag, parentPath) {
            // With parent "screen" and tag "list", selfPath is "screen/list"; an empty parent
            // gives just "list".
            if (parentPath.isEmpty()) tag
            else "$parentPath/$tag"
        }

        // 查询跟踪监听器（未提供时为 null）
        val listener: RecomposeListener? = LocalPerfScope.current
        // 每次组合提交后：按 selfPath 为当前路径上报一次
        if(listener!=null) {
                val refreshKey = remember { mutableIntStateOf(0) }
                // The lambda is rebuilt when the listener or path changes, while refreshKey keeps
                // its count.
                val handle = remember(listener, selfPath) {
                    {
                        // The counter starts at 0, so the first report passes 1.
                        refreshKey.intValue++
                        listener.onRecompose(refreshKey.intValue, selfPath)
                    }
                }
                SideEffect(handle)


        }
        this
    }
}
