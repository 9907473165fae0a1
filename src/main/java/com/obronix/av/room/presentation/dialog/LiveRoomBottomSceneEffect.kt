/*
 * Calling run sets the game view model's scene to LIVE_ROOM_BOTTOM and does nothing else.
 */
package com.obronix.av.room.presentation.dialog

import com.synomex.protobuf.game.GameServiceOuterClass.GameScene
import app.viewmodels.RoomViewModels

class LiveRoomBottomSceneEffect(private val viewModels: RoomViewModels) {

    fun run() {
        viewModels.gameViewModel.updateGameScene(GameScene.LIVE_ROOM_BOTTOM)
    }
}
