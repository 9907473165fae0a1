/*
 * Builds the room's more-tools menu. ShowRoomMenuDialog collects flags from the view models and
 * shows LiveRoomMoreToolsContent in an animated dialog layer. It also composes SoundEffectDialog
 * with the gift, music, game and censor flags, plus runnables that act on them. A shared
 * censorTurned state links the two: the tools content gets the state object, and the sound-effect
 * dialog gets its value and a resetter. RoomMoreToolsPanel lays out an optional game list above a
 * tools grid.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.DialogBackgroundColor

@Composable
fun ShowRoomMenuDialog(
    visible: Boolean,
    viewModels: CylaRaViewModels,
    onDismiss: () -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, and showTools is read through
    // value rather than by delegation.
    val showTools = viewModels.avViewModel.showTools.collectAsStateWithLifecycle().value
    val recordStatus by viewModels.gameViewModel.recordStatus.collectAsStateWithLifecycle()
    // The flag survives recomposition but starts again at false when the composition is recreated.
    // The state object itself is passed on so LiveRoomMoreToolsContent can change it.
    var censorTurned: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    var giftEffect = viewModels.giftViewModel
    val giftEnabled by giftEffect.giftEnabled.collectAsStateWithLifecycle()
    val gameEnabled by giftEffect.gameEnabled.collectAsStateWithLifecycle()
    AnimatedDialogLayer(
        visible = visible,
        onDismiss = onDismiss
    ) {
        LiveRoomMoreToolsContent(
            viewModels,
            showTools,
            onDismiss,
            recordStatus,
            censorTurned
        )
    }

    // Reading value here makes this function recompose when the tools content flips the flag, so
    // SoundEffectDialog gets the current value.
    val censorTurnedValue: Boolean = censorTurned.value
    val giftEnabledValue: Boolean = giftEnabled
    val playBgmEnabledValue: Boolean = viewModels.roomEffectViewModel.playBgmEnabled.collectAsStateWithLifecycle().value
    val gameEnabledValue: Boolean = gameEnabled
    // Keyed remember rebuilds a runnable only when its view model instance changes, so
    // SoundEffectDialog receives the same objects across recompositions.
    val onClickEffect = remember(giftEffect) { GiftEffectRunnable(giftEffect) }
    val onClickCensor = remember(viewModels) { CylaRaCensorActRunnable(viewModels) }
    val onClickBgm = remember(giftEffect) { BgmEffectRunnable(giftEffect) }
    val resetCensorTurned = remember { ResetCensorTurned(censorTurned) }

    // This is composed on every pass whatever visible is, because it sits outside
    // AnimatedDialogLayer.
    SoundEffectDialog(
        censorTurnedValue,
        giftEnabledValue,
        playBgmEnabledValue,
        gameEnabledValue,
        onClickEffect,
        onClickCensor,
        onClickBgm,
        resetCensorTurned
    )
}

@Composable
fun RoomMoreToolsPanel(
    isLiveRoom: Boolean,
    isHost: Boolean,
    games: List<GameInfoBinding>,
    onShareClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onMusicClick: () -> Unit,
    onSoundEffectClick: () -> Unit,
    onGameClick: (GameInfoBinding) -> Unit,
    onReportClick: () -> Unit,
    onMinimizeClick: () -> Unit,
    onExitClick: () -> Unit
) {
    // Clip comes before background so the fill takes the rounded top corners. Safe drawing padding
    // then keeps the content clear of system bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(DialogBackgroundColor, RectangleShape)
            .padding(top = 16.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The game section is left out for an empty list, and its first argument depends on
        // isLiveRoom.
        if (games.isNotEmpty()) {
            GameListSection(if (isLiveRoom) 2131953389 else 2131953390, games, onGameClick)
        }
        // The callbacks reach RoomToolsGrid by position, in an order that differs from this
        // function's own parameters, so any reordering must match.
        DialogSection(null, if (isLiveRoom) 2131953391 else 2131953395) {
            RoomToolsGrid(
                onMinimizeClick,
                onSettingsClick,
                onSoundEffectClick,
                onMusicClick,
                onReportClick,
                onShareClick,
                onExitClick,
                isLiveRoom,
                isHost
            )
        }
    }
}
