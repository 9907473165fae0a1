package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.deeplink.DeeplinkRouter
import app.room.layout.H5GameUrl
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.grpc.model.room.GameInfoBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.R
import com.synomex.feature.main.ui.me.widget.GameItem

// Written from their callers (in no file): showGameDialog's content and GameInfoGridContent's cell.

/** The games dialog's sheet: the games under their title; a game opens through its link (MiscLambda2's kind 3). */
@Composable
fun VideoInfoItemContent(games: List<GameInfoBinding>) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)).background(getDialogColor())
            .padding(vertical = 24.dp).navigationBarsPadding()
    ) {
        showGameList(R.string.room_title_games, games) { game ->
            DeeplinkRouter.dispatch(H5GameUrl.buildH5GameUrl(game.action), DeeplinkSource.Other())
        }
    }
}

/** A game's icon and name (the Me page's GameItem); a tap hands the game on. */
@Composable
fun GameInfoItem(gameInfo: GameInfoBinding, onItemClick: (GameInfoBinding) -> Unit) {
    GameItem(Modifier.clickable { onItemClick(gameInfo) }, gameInfo.icon, gameInfo.name)
}
