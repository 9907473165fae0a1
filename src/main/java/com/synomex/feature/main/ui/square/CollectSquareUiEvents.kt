/*
 * Routes UI events to handleSquareUiEvent; a newer event cancels unfinished handling.
 */
package com.synomex.feature.main.ui.square

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SquareViewModel.collectSquareUiEvents() {
    eventFlowReadOnly.collectLatest { event ->
        handleSquareUiEvent(event)
    }
}
