/*
 * Adapts the creation of a PlayerDisposableEffect to the DisposableEffect lambda shape, passing
 * the same state, view model and string on every call.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.synomex.feature.main.ui.square.SquareViewModel
import kotlin.jvm.internal.Ref

class SquareEffectFactory(
    private val state: Ref.ObjectRef<*>,
    private val viewModel: SquareViewModel,
    private val viewHolder2: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope is unused, and each call builds a new result object.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return PlayerDisposableEffect(
            state,
            viewModel,
            viewHolder2
        )
    }
}
