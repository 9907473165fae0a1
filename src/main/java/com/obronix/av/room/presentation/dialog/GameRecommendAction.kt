package com.obronix.av.room.presentation.dialog

import app.deeplink.DeeplinkRouter
import app.log.LogHub
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.GameRecommendNotifyBinding
import com.obronix.stat.mtd.DeeplinkSource

/** The chat's game recommendation card pressed: its action link goes to the app's router (the game's page). */
class GameRecommendAction(private val roomInfo: RoomProfileBinding, private val content: GameRecommendNotifyBinding) {
    fun runAction() {
        LogHub.getNetworkLog().d("game recommend ${content.gameId} in room ${roomInfo.roomId}: ${content.action}")
        if (content.action.isNotEmpty()) DeeplinkRouter.dispatch(content.action, DeeplinkSource.Other())
    }
}
