/*
 * Copies each collected loading flag into the UI state's isLoading field and leaves all other
 * fields unchanged.
 */
package com.synomex.feature.pay

import kotlinx.coroutines.flow.update

class PayWallLoadingCollector(private val viewModel: PayWallViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        viewModel._uiState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }
}
