/*
 * Lays out a PK inside a live: a 16dp animated score bar above a 250dp row of both sides' seats.
 * The bar takes the PK context's two scores and the time this side's score last changed. The seats
 * take the PK stage; only a Settle stage passes its result and turns on the seats' animation. Seat
 * taps go to the user view model, and the mic toggle writes the opponent's mic state both to the
 * PK context and to the opponent's stream.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.priletec.state.PKStageState
import app.priletec.state.PrileTecContext
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.widget.seats.PKSeatsLayout

/**
 * A live's PK: both sides' seats (PKSeatsLayout: this room's host at seat 0, the opponent at seat 1) under
 * the score bar. A tap on a side opens that user's card; the host turns the opponent's sound on or off.
 */
@Composable
fun PrileTecLayout(
    modifier: Modifier,
    layoutModifier: Modifier,
    roomConnectState: ConnectState,
    layoutInfo: LayoutInfo,
    viewModel: CylaRaViewModels,
    pkInfo: PrileTecContext,
) {
    val userViewModel = viewModel.userViewModel
    val stage = pkInfo.stage
    // The 88dp top padding comes after the status-bar padding, so the PK sits 88dp below the
    // status bar. The caller's layoutModifier is applied last.
    Column(modifier.statusBarsPadding().padding(top = 88.dp).fillMaxWidth().then(layoutModifier)) {
        // The score bar and the seats read the same stage value, so they always show the same PK
        // phase.
        PrileTecAnimScoreBar(Modifier.fillMaxWidth().height(16.dp), stage, pkInfo.score.myScore, pkInfo.score.opponentScore, pkInfo.myScoreChangeTimeStamp)
        // In onMicToggle, the toggle's value is inverted once and the same value goes to the
        // context and to handleMicState, so the two stay in step. onClickHost passes seat zero's
        // user info, which is null when that seat holds no user.
        PKSeatsLayout(
            modifier = Modifier.fillMaxWidth().height(250.dp),
            pkState = stage,
            layoutInfo = layoutInfo,
            connectState = roomConnectState,
            isLive = true,
            isMicOn = pkInfo.opponentMicEnabled,
            isOwner = viewModel.roomViewModel.isHost(),
            isActive = false,
            result = (stage as? PKStageState.Settle)?.result,
            shouldAnimate = stage is PKStageState.Settle,
            onMicToggle = { on ->
                val pkService = viewModel.prileTecViewModel.requireAVRoom().getPkService()
                pkService.updatePKContext { it.copy(opponentMicEnabled = !on) }
                pkService.handleMicState(pkInfo.opponentStreamId, !on)
            },
            onFollowClick = { userViewModel.followUser(pkInfo.opponent.uid) },
            onClickHost = { userViewModel.showUserInfo(layoutInfo.findBlockOfSeatZero()?.seatUser?.seatUserInfo?.userInfo) },
            onClickOpponent = { userViewModel.showUserInfo(pkInfo.opponent) },
        )
    }
}
