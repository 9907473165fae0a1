/*
 * Builds the LazyGridScope block that lays out one cell per item. Each item is paired with action
 * objects that send clicks to selectItem and set toggles to requestChangeItem on the given view
 * model. An empty list produces no cells.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel

/**
 * Grid内容实现 - 完全通用
 */
fun <T : Any> CustomizationGridContent(
    items: List<T>,
    itemContent: @Composable (T, () -> Unit, (Boolean) -> Unit) -> Unit,
    viewModel: BaseCustomizationViewModel<T>
): LazyGridScope.() -> Unit {
    return {
        items(items) { item ->
            itemContent(
                item,
                ViewModelInvokeAction(viewModel, item),
                ViewModelBooleanAction(viewModel, item)
            )

        }
    }
}
