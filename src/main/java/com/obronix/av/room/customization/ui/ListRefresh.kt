/*
 * Reads the list state once. Only UiStateLoaded triggers requestItemList(false); any other state
 * returns without a request.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.State
import com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel
import uistate.UiState

// 列表已加载时重新请求列表数据
suspend fun <T : Any> refreshIfLoaded(
    viewModel: BaseCustomizationViewModel<T>,
    itemListState: State<UiState<List<T>>>
) {
    if (itemListState.value is UiState.UiStateLoaded) {
        viewModel.requestItemList(false)
    }
}
