/*
 * Forwards an untyped argument to a typed callback, choosing the cast by kind.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import coil.compose.AsyncImagePainter
import com.obronix.av.room.model.LayoutInfo

/**
 * 合并的回调转发器：kind 为 0 时转发座位点击，其他值转发图片加载状态（此时回调可为空）。
 */
class CallbackAdapter<T>(
    private val callback: Function1<T, Unit>?,
    private val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val userSeatInfo = p1 as LayoutInfo.Block
                // Kind 0 needs a non-null callback, and its argument must be a LayoutInfo.Block.
                callback!!.invoke(userSeatInfo as T)
            }
            else -> {
                val state = p1 as AsyncImagePainter.a_2.c_2
                // Any other kind casts to the painter state and does nothing when the callback is
                // null.
                callback?.invoke(state as T)
            }
        }
    }
}
