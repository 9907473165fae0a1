/*
 * Helpers that give views 500 ms debounced clicks, switch them between visible and gone, and
 * convert pixels to Dp inside Compose.
 */
package com.synomex.base.ext

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * 防抖式点击监听器
 *
 * @param views 需要绑定的视图列表
 */
fun View.OnClickListener.setOnClickListeners(vararg views: View) {
    // Each view gets its own debounce state, and its click is forwarded with the clicked view to
    // this listener.
    views.forEach {
        it.setOnDebouncedClickListener {
            this.onClick(it)
        }
    }
}


/**
 * 为 [View] 设置防抖式点击监听器，两次有效点击之间的最短间隔为 500ms。
 *
 * @param clickAction 通过防抖校验后需要执行的逻辑，点击仅需编写业务逻辑。
 */
fun View.setOnDebouncedClickListener(clickAction: () -> Unit) {
    val debouncedClickListener = DebouncedClickListener(
        intervalMillis = 500L,//点击时间限制0.5s
        action = clickAction
    )
    setOnClickListener(debouncedClickListener)
}

fun View.setVisible(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 像素转Dp
 */
@Composable
fun toDp(f: Float): Dp {
    // LocalDensity is read here, which is why this must run inside a composable.
    val density = LocalDensity.current
    return with(density) {
        f.toDp()
    }
}
