/*
 * A one-argument callback whose kind picks one of three jobs on its scope: kind 0 adds one
 * UserHead item per payload entry to a LazyListScope, kind 1 fills a ParamHolder, and any other
 * kind unlocks the payload mutex. The file-wide suppression lets the code reach the internal
 * MutexImpl types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obronix.av.room.presentation.screen.widget

import app.analytics.dsl.ReceiverHolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import kotlinx.coroutines.sync.MutexImpl
import app.tracking.ParamHolder
import app.tracking.StringParamMapper

class WidgetCallback(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Only the function's arity is checked at runtime, so a handler with other
                // parameter types fails only when it is called.
                val onUserClick = extra as (Any?) -> Unit
                (scope as LazyListScope).itemsIndexed(payload as List<*>) { _, user ->
                    UserHead(user, onUserClick)
                }
            }

            // The source is produced by StringParamMapper from extra and 2 applied to
            // ReceiverHolder; a null payload leaves params untouched, otherwise all its entries
            // are added.
            1 -> (scope as ParamHolder).let { holder ->
                holder.source = StringParamMapper(extra as String, 2).invoke(ReceiverHolder) as String
                (payload as Map<String, Any?>?)?.let { holder.params.putAll(it) }
            }

            // Releases the lock on behalf of the cancelled waiter.
            else -> (payload as MutexImpl).unlock((extra as MutexImpl.CancellableContinuationWithOwner).owner)
        }
    }
}
