/*
 * Draws a customization list that follows the view model's items flow. Each new UiState is logged
 * and mapped to one refreshing flag, shared by the pull-refresh state and its indicator. Success
 * shows a two-column grid, UiStateLoaded and Loading draw nothing, and any other state shows an
 * empty view. Pulling down or pressing retry calls viewModel.refresh(), and browse opens the store
 * for the given type. The caller's itemContent draws each grid cell.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel
import customization.CustomizationType
import uistate.UiState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomizationListScreen(
    viewModel: BaseCustomizationViewModel,
    type: CustomizationType,
    itemContent: @Composable (
        item: CustomizationItem,
        onClick: (CustomizationItem) -> Unit,
        onLongClick: (CustomizationItem) -> Unit) -> Unit) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, the default for
    // collectAsStateWithLifecycle.
    val items by viewModel.itemsFlow.collectAsStateWithLifecycle()

    // Keyed on items, so the logging reruns only when a different state value arrives, not on
    // every recomposition.
    LaunchedEffect(items) {
        when (items) {
            is UiState.Error -> {
                VFLog.e("CustomizeItemsTag", "CustomizationContent error: ${(items as UiState.Error<*>).msg}")
            }
            is UiState.Success -> {
                val listItems = (items as UiState.Success<*>).items
                VFLog.d("CustomizeItemsTag", "CustomizationContent items.items ${listItems}")
            }
            is UiState.Loading -> {
                VFLog.e("CustomizeItemsTag", "CustomizationContent loading")
            }
            else -> {}
        }
    }
    // Success carries its own loading flag, so a refresh can spin over existing items. For
    // example, Success with loading true keeps the grid and the spinner, Loading gives true, and
    // any other state gives false.
    val loading = when (items) {
        is UiState.Success<*> -> (items as UiState.Success<*>).loading
        is UiState.Loading -> true
        else -> false
    }
    // onRefresh only asks the view model to reload. The spinner stops when a later state makes
    // loading false.
    val state = rememberPullRefreshState(
        refreshing = loading,
        onRefresh = {
            viewModel.refresh()
        }
    )
    Box(
        modifier =  Modifier
            .pullRefresh(state)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // UiStateLoaded and Loading leave only the indicator visible. Any state matching none of
        // the first three branches gets the empty view with retry and browse actions.
        when(items) {
            is UiState.UiStateLoaded<*> -> {

            }
            is UiState.Loading -> {
            }
            is UiState.Success -> {
                // Shadows the outer items with the inner list. The cast to List<CustomizationItem>
                // is unchecked, so an element of another type fails only when it is used.
                val items = (items as UiState.Success<List<CustomizationItem>>).items
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier =  Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    CustomizationGridContent(items, itemContent, viewModel = viewModel)
                }
            }
            else -> {
                EmptyStateView(
                    retry =  {
                        viewModel.refresh()
                    },
                    onBrowse = {
                        openCustomizationStore(context, type)
                    }
                )
            }
        }
        // Drawn after the content so it sits on top at the top center. It reads the same loading
        // flag as the pull state, so the two agree.
        PullRefreshIndicator(
            refreshing = loading,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
