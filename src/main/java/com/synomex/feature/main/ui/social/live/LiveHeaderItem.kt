/*
 * Fills a grid item with the full-width empty state placed 212dp below its top, and routes that
 * state's follow callback to the caller's refresh.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
internal fun LazyGridItemScope.LiveHeaderItem(
    viewModel: SocialSquareViewModel,
    onRefresh:()->Unit
) {
    val centerModifier = Modifier
        .padding(top = (120 + 92).dp)
        .fillMaxWidth()

    EmptyState(
        modifier = centerModifier,
        vm = viewModel,
        onFollow = onRefresh,
    )
}
