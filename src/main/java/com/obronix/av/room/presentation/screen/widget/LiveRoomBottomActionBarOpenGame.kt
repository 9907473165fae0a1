package com.obronix.av.room.presentation.screen.widget

import com.synomex.protobuf.game.GameServiceOuterClass
import viewmodels.RoomController

private suspend fun openGameScene(viewModels: RoomController) {
    // Opens the game controller's scene for the live room bottom entry point.
    viewModels.getGameController().openScene(GameServiceOuterClass.GameScene.LIVE_ROOM_BOTTOM)
}
