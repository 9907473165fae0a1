/*
 * Packs three unrelated callbacks into one function object and picks one by kind; first and second
 * hold the captured values, and each branch casts them to the type it needs. Kind 0 feeds 0L to a
 * Long consumer and then runs a no-argument action. Kind 1 attaches an observer to a lifecycle
 * owner and returns a disposer. Any other kind emits list items into the LazyListScope passed as
 * arg. Callers must pair each kind with matching first and second values, or the casts throw
 * ClassCastException.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import com.synomex.base.widget.compose.LifecycleCallbackObserver
import com.synomex.base.widget.compose.LifecycleObserverDisposer
import com.synomex.feature.main.ui.me.widget.WidgetComposables
import com.synomex.feature.main.ui.me.widget.`LayoutGameModuleKt$LayoutGameModule$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$2`
import com.synomex.feature.main.ui.me.widget.`LayoutGameModuleKt$LayoutGameModule$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$3`

/**
 * Shared callback whose behaviour depends on [kind]:
 * 0 resets a value to zero and then runs a follow-up action,
 * 1 registers a lifecycle observer inside a DisposableEffect,
 * anything else fills a LazyRow with game items padded to four entries.
 */
class PkContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only the list branch reads arg; kinds 0 and 1 ignore it.
        when (kind) {
            0 -> {
                (first as (Long) -> Unit)(0L)
                (second as () -> Unit)()
                return Unit
            }
            1 -> {
                val observer = LifecycleCallbackObserver(second as () -> Unit)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The returned LifecycleObserverDisposer gets the same owner and observer
                // instances that were just registered, so whatever it detaches matches what was
                // added.
                return LifecycleObserverDisposer(owner, observer)
            }
            else -> {
                val scope = arg as LazyListScope
                val games = first as List<*>
                val contentType =
                    `LayoutGameModuleKt$LayoutGameModule$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$2`(games)
                val itemContent =
                    `LayoutGameModuleKt$LayoutGameModule$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$3`(
                        games,
                        second as Context
                    )
                // Emits one item per game with null keys, so Compose tracks these rows by
                // position, not by identity.
                scope.items(
                    games.size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, itemContent)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // Pad the row with placeholders up to four entries.
                repeat(4 - games.size) {
                    // With three games the loop runs once and the row holds four entries; with
                    // four or more games the count is zero or negative, and repeat adds nothing.
                    scope.item(null, null, WidgetComposables.placeholderItem)
                }
                return Unit
            }
        }
    }
}
