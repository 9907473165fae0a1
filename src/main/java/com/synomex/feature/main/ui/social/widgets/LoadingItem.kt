/*
 * Shows a loading indicator 16dp below the content while the shared state is true; it reads the
 * state during composition, so flipping the state recomposes this row.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows the loading indicator while loading
class LoadingItem(
    private val showLoading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (showLoading.value) {
            LoadingIndicator(modifier = Modifier.padding(top = 16.dp))
        }
    }
}
