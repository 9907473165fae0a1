/*
 * Renders one game cell from games[index], so index must be within the list's bounds. Its click
 * callback is remembered and rebuilt only when index, games or onGameClick changes.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.grpc.model.room.GameInfoBinding

@Composable
fun LazyGridItemScope.GameGridItem(
    index: Int,
    games: List<GameInfoBinding>,
    onGameClick: (GameInfoBinding) -> Unit
) {
    val game = games[index]
    GameItem(
        game.icon,
        game.name,
        remember(index, onGameClick, games) {
            ListItemCallback(games, index, onGameClick)
        }
    )
}
