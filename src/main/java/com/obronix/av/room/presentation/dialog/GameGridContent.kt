/*
 * Lays out a fixed four-column lazy grid with 16dp vertical spacing. Its item content comes from
 * LiveRoomGridContent, which receives every callback and both flags. The content is cached with
 * remember, keyed on all nine parameters, so it is rebuilt only when one of them changes. Callers
 * should pass stable lambdas, or the cache is replaced on each recomposition.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

@Composable
fun GameGridContent(
    onRefresh: () -> Unit,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    onEdit: () -> Unit,
    onPin: () -> Unit,
    onMute: () -> Unit,
    onKick: () -> Unit,
    isEnabled: Boolean,
    isVisible: Boolean
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = remember(onRefresh, isEnabled, onAdd, isVisible, onRemove, onEdit, onPin, onMute, onKick) {
            LiveRoomGridContent(
                onRefresh,
                onAdd,
                onRemove,
                onEdit,
                onPin,
                onMute,
                onKick,
                isEnabled,
                isVisible
            )
        }
    )
}
