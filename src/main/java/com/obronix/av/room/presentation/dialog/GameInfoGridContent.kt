/*
 * Shows game entries in a lazy vertical grid of four fixed columns with 16dp between rows.
 * GameInfoItem draws each cell, and every cell reports taps through the one shared onItemClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.room.GameInfoBinding

class GameInfoGridContent(
    private val gameInfos: List<GameInfoBinding>,
    private val onItemClick: (GameInfoBinding) -> Unit
) {

    @Composable
    operator fun invoke() {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // An empty list gives an empty grid.
            items(gameInfos) { gameInfo ->
                GameInfoItem(gameInfo, onItemClick)
            }
        }
    }
}
