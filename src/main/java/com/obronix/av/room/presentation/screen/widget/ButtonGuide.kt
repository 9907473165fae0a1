package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import app.viewmodels.RoomViewModels
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.AnchorsStateHolder
import com.synomex.base.ext.DragAnchors

/**
 * The bottom bar's button guide, composed after BottomActionBar with the places its position callbacks
 * wrote (Rect.Zero while a button is not drawn). The game entry's tip (GameGuideTipPop) shows over the
 * entry once for a user (UserInfoMkv.isShowRoomGameTips is set when it is dismissed), while the room is
 * in view. The live mic and PK buttons' places are handed in too, but no file holds their tips' text,
 * so nothing shows over them.
 */
@Composable
fun ButtonGuide(
    viewModels: RoomViewModels,
    movableState: AnchorsStateHolder<DragAnchors>,
    gameBtnRect: Rect,
    anchorLiveMicBtnRect: Rect,
    audienceLiveMicBtnRect: Rect,
    anchorLivPkBtnRect: Rect,
) {
    var gameTipsShown by remember { mutableStateOf(AccountManager.getUserInfoMkv().isShowRoomGameTips) }
    if (!gameTipsShown && gameBtnRect != Rect.Zero) {
        GameGuideTipPop(movableState.visible, gameBtnRect) {
            AccountManager.getUserInfoMkv().isShowRoomGameTips = true
            gameTipsShown = true
        }
    }
}
