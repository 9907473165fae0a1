package com.synomex.feature.main.ui.me.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Me page's games row: the game toolbar's games (RoomManagerService GetGameToolbar), loaded
 * on refresh; a failed call keeps the list it had.
 */
class GameViewModel : ViewModel() {
    private val gameList = MutableStateFlow<List<GameInfoBinding>>(emptyList())
    val games: StateFlow<List<GameInfoBinding>> = gameList

    fun refresh() {
        viewModelScope.launch {
            GrpcManager.roomManagerService.getGameToolbar().execute().handle({ success ->
                gameList.value = success.data.gameListList
            })
        }
    }
}
