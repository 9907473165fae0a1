/*
 * Shows a full-screen dialog of the view model's game list, and lays out a titled grid of games
 * that passes each tap to a caller callback.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.GameViewModel
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.base.widget.dialog.DialogFullScreen

@Composable
fun showGameDialog(
    visible: Boolean,
    gameViewModel: GameViewModel,
    onDismiss: () -> Unit,
) {

    if (visible) {
        // The game list is collected only while visible is true, so it is not observed when the
        // dialog is hidden.
        val gameListState by gameViewModel.gameList.collectAsStateWithLifecycle()
        DialogFullScreen(onDismissRequest = onDismiss) {
            VideoInfoItemContent(gameListState)
        }
    }
}

@Composable
fun showGameList(
    titleResId: Int,
    games: List<GameInfoBinding>,
    onClick: (GameInfoBinding) -> Unit
) {
    TitledSection(title = titleResId) {
        GameInfoGridContent(games, onClick)()
    }
}
