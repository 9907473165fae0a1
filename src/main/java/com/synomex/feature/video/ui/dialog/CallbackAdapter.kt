/*
 * Adapts a stored callback to a one-argument function chosen by kind: kind 0 forwards the argument
 * as a QualityItem to a quality callback, and any other kind resumes a Continuation<Unit>,
 * ignoring the argument.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.video_sdk.exo.player.player.QualityItem

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// 适配回调：0 为画质选择回调，其余为恢复协程
class CallbackAdapter<T>(private val callback: T, private val kind: Int) : (Any?) -> Any {
    /**
     * Both branches return Unit; a callback or argument of the wrong type for its kind fails the
     * cast and throws.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (callback as (QualityItem) -> Unit)(p1 as QualityItem)
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (callback as Continuation<Unit>).resume(Unit)
                Unit
            }
        }
    }
}
