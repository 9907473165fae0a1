/*
 * Header cell for the profile grid. It fills the cell and passes the view model, the shared offset
 * state and the number of loaded cars to HeaderUserInfoUI.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.customization.CarInfoBinding

class ProfileHeaderItem(
    private val viewModel: ProfileViewModel,
    private val offsetState: MutableFloatState,
    private val pagingItems: LazyPagingItems<CarInfoBinding>
) {

    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            // itemCount is read during composition, so this header recomposes when paging changes
            // the number of loaded cars.
            HeaderUserInfoUI(viewModel, offsetState, pagingItems.itemCount)
        }
    }

}
