/*
 * Wraps a grid item body as a class: invoking it in a LazyGridItemScope draws EmptyState, full
 * width and pushed 212dp down, passing on the view model and go-watch action given at
 * construction.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.feature.main.ui.social.live.EmptyState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

class SquareLiveItem(
    private val viewModel: SocialSquareViewModel,
    private val goWatchAction: () -> Unit
) : @Composable LazyGridItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        EmptyState(
            modifier = Modifier
                .padding(top = 212.dp)
                .fillMaxWidth(), viewModel = viewModel, goWatchFunction = goWatchAction
        )
    }

}
