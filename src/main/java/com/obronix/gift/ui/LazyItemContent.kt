/*
 * Holds composable content and draws it unchanged inside a lazy grid item through Item.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class LazyItemContent(private val content: @Composable () -> Unit) {
    @Composable
    fun LazyGridItemScope.Item() {
        content()
    }
}
