package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.protobuf.game.GameServiceOuterClass.GameScene
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The room's game entry; the room screen holds it beside its other view models. The games of a scene come from
 * GameServer PlayGameList (a failed call keeps the list it had); the games dialog shows while gameVisible.
 */
class GameViewModel : BaseChatRoomViewModel() {
    private val games = MutableStateFlow<List<GameInfoBinding>>(emptyList())
    val gameList: StateFlow<List<GameInfoBinding>> = games
    private val visible = MutableStateFlow(false)
    val gameVisible: StateFlow<Boolean> = visible

    fun updateGameScene(scene: GameScene) {
        viewModelScope.launch {
            GrpcManager.apiGameService.playGameList(AccountManager.getUid(), scene).execute().handle({ success ->
                games.value = success.data.gameListList
            })
        }
    }

    /** The bar's game entry (LiveRoomBottomActionBarOpenGame's openScene): the scene's games, shown. */
    fun openScene(scene: GameScene) {
        updateGameScene(scene)
        visible.value = true
    }

    fun hideGameList() {
        visible.value = false
    }
}
