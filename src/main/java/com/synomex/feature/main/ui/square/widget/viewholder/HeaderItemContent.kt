/*
 * Wraps a composable lambda so that a lazy list item can render it by calling invoke.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HeaderItemContent(
    private val content: @Composable () -> Unit
) {
    @Composable operator fun invoke(scope: LazyItemScope) {
        content()
    }
}
