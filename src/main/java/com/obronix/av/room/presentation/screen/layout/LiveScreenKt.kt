/*
 * Renders one page of the room pager. It reads the room profile, privacy flag and current room id
 * from the activity's session, picks the audio or live layout, and layers a cover label, dialogs
 * and a gift animation on top. configSettled, which is true once the session's room id matches
 * this page's room, gates the dialogs and the gift animation and is passed to both layouts.
 * showCover is recomputed in a LaunchedEffect whenever settlement, mode or the profile's room id
 * changes.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.RoomOverlayDialogs
import com.obronix.av.room.presentation.screen.gift.GiftSendAnimScreen
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.LiveTypeBinding
import com.synomex.base.perf.withPerfTag

@Composable
fun LiveScreen(
    currentPage: Int,
    page: Int,
    enabled: Boolean,
    viewModels: CylaRaViewModels,
    uiModel: AvRoomItemUiModel,
    onClick: (() -> Unit)?
) {
    val viewModel = viewModels.activity.getAVRoomSession()
    val roomInfo by viewModel.roomProfileFlow.collectAsStateWithLifecycle()
    val isPrivate by viewModel.roomPrivateFlow.collectAsStateWithLifecycle()
    val currentRoomId by viewModel.roomIdFlow.collectAsStateWithLifecycle()

    val currentRoomInfo = roomInfo
    val liveTypeValue = currentRoomInfo.liveTypeValue

    // A non-null liveTypeValue from the live profile wins: kAudioOnly gives AUDIO and any other
    // value gives LIVE. Only a null value falls back to uiModel.roomMode.
    val currentRoomMode = remember(liveTypeValue, uiModel.roomMode) {
        LogHub.mainLog.d("LiveScreen: roomInfo.liveTypeValue" + liveTypeValue + " uiModel.roomMode" + uiModel.roomMode)
        liveTypeValue
            ?.let {
                if (it == LiveTypeBinding.kAudioOnly) {
                    RoomMode.AUDIO.mode
                } else {
                    RoomMode.LIVE.mode
                }
            }
            ?: uiModel.roomMode
    }
    //语音房背景优先采用背景图，其他情况采用uiModel中的cover
    val bg = remember(uiModel.roomId) {
        if (uiModel.roomMode != RoomMode.LIVE.mode && uiModel.background.isNotBlank()
        ) {
            uiModel.background
        } else {
            uiModel.cover
        }
    }

    // If uiModel.roomId is 42 and the session is still on 17, this is false until the session
    // switches to 42. A roomId of 0 or less counts as settled at once.
    val configSettled by remember(uiModel, currentRoomId) {
        derivedStateOf {
            if (uiModel.roomId > 0) currentRoomId == uiModel.roomId else true
        }
    }
    // Starts false, so no cover label shows before the first effect run.
    var showCover by remember { mutableStateOf(false) }

    //配置未就绪时显示封面；语音房在房间ID无效时也显示
    LaunchedEffect(configSettled, uiModel.roomMode, currentRoomInfo.roomId) {
        showCover = if (uiModel.roomMode == RoomMode.LIVE.mode){
                !configSettled
            } else {
                !configSettled || roomInfo.roomId <= 0
            }
        LogHub.networkLog.i(
            "LiveScreen: showCover=" + showCover + ", uiModel.roomId = " + uiModel.roomId + ", settled = " + configSettled +
                ", uiModel.roomMode = " + uiModel.roomMode + " currentRoomId:" + currentRoomId + "  roomInfo.roomId = " + roomInfo.roomId
        )
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .withPerfTag("LiveScreen")) {
        // Recreated with the new value each time currentRoomId changes.
        val roomIdState = remember(currentRoomId) { mutableStateOf(currentRoomId) }
        val roomLogAction = remember(currentRoomId, uiModel, currentPage,  page) {
            LiveRoomLogAction(uiModel, currentPage, page, roomIdState)
        }
        // SideEffect runs the action after every successful recomposition. The action is rebuilt
        // when the room, model or page keys change.
        SideEffect(roomLogAction)
        if (currentRoomMode == RoomMode.LIVE.mode) {
            // Remembered on onClick so the layout gets a stable lambda. A null onClick makes it a
            // no-op.
            val backAction: () -> Unit = remember(onClick) { { onClick?.invoke() } }
            renderFullScreenLayout(enabled, configSettled, uiModel, viewModels, backAction)
        } else {
            // configSettled arrives in RoomOverlay as hasRoomAuth.
            RoomOverlay(viewModels, configSettled)
        }

        // The label needs a pending cover, a non-private room and a non-empty image.
        val showRoomName = showCover && !isPrivate && bg.isNotEmpty()

        // Appears instantly and fades out once the room settles.
        AnimatedVisibility(
            visible = showRoomName,
            enter = EnterTransition.None,
            exit = fadeOut(),
        ) {
            AnimatedTextLabel(bg)
        }

        if (configSettled) {
            RoomOverlayDialogs(viewModels)
        }

        // Only the audio path hosts the gift animation here, and only after settling.
        if (configSettled && currentRoomMode == RoomMode.AUDIO.mode) {
            GiftSendAnimScreen(giftViewModel = viewModels.giftViewModel)
        }
    }
}
