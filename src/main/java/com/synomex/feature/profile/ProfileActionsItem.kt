/*
 * Wraps UserProfileHeader as a grid item drawn from the UI state captured at construction; Content
 * needs a LazyGridItemScope receiver.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class ProfileActionsItem(
    private val state: ProfileViewModel.UiState
) {
    @Composable
    fun LazyGridItemScope.Content() {
        UserProfileHeader(state)
    }
}
