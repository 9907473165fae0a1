package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.obronix.av.room.model.ScoreSettingState
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.BottomDialogLayer

/**
 * The host's mic score dialog, written from its calls (the room dialogs' AudioScoreSettingDialog(isHost,
 * isAnchor, viewModel), its decompiled restart lambdas and AudioScoreNavLambda's three routes): it shows
 * while the view model's setting flag is set. With no counter open, "dialogStart" lists the time options
 * and starts the counter; with one open, "dialogCancel" is ScorePanel (the time, and for the host the
 * settle button, which asks AudioScoreScreen's confirm); "dialogRuler" shows the rules.
 */
@Composable
fun AudioScoreSettingDialog(isConfigEnabled: Boolean, hasHost: Boolean, viewModel: AudioScoreViewModel) {
    val show by viewModel.settingDialogVisibleFlow.collectAsStateWithLifecycle()
    BottomDialogLayer(show, onDismiss = { viewModel.showScoreSettingDialog(false) }) {
        AudioScoreSettingContent(isConfigEnabled, hasHost, viewModel)
    }
}

@Composable
fun AudioScoreSettingContent(isConfigEnabled: Boolean, hasHost: Boolean, viewModel: AudioScoreViewModel) {
    val open by viewModel.audioOpenFlow.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    // pressed: the start (or settle) was asked and its answer is awaited
    val startPressed = remember(open) { mutableStateOf(false) }
    val settlePressed = remember(open) { mutableStateOf(false) }
    val rulerHeight = remember { mutableStateOf(362) }
    val rulerFocus = remember { mutableStateOf(false) }
    NavHost(
        navController = navController,
        startDestination = if (open) "dialogCancel" else "dialogStart",
        builder = AudioScoreNavLambda(viewModel, navController, startPressed, isConfigEnabled, hasHost, settlePressed, 362f, rulerHeight, rulerFocus)
    )
}

/** The counter's time options (the view model's items, the service's GetCounterConf) and its start. */
@Composable
fun AudioScoreSettingDialogStart(viewModel: AudioScoreViewModel, navController: NavHostController, showState: MutableState<Boolean>) {
    Column(
        modifier = Modifier.fillMaxWidth().height(362.dp)
            .background(Color(0xFF181B26), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.relish_score), color = Color(0xFFB1EEAA), fontSize = 16.sp, modifier = Modifier.align(Alignment.Center))
            Text(
                stringResource(R.string.league_ruler_title), color = Color.White, fontSize = 12.sp,
                modifier = Modifier.align(Alignment.CenterEnd).noRippleClickable { navController.navigate("dialogRuler") }
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val select: (ScoreSettingState) -> Unit = { item -> viewModel.scoreItems.forEach { it.beSelected.value = it === item } }
            viewModel.scoreItems.forEach { item ->
                AudioScoreSettingItem(Modifier.noRippleClickable(ItemClickAction(select, item)), item.name, item.beSelected.value)
            }
        }
        Text(stringResource(R.string.relish_score_tip), color = Color(0xFFB8AC9C), fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        AudioScoreSettingItem(
            Modifier.fillMaxWidth().noRippleClickable {
                if (!showState.value) {
                    showState.value = true
                    viewModel.changeAudioOpenScore(true)
                }
            },
            stringResource(R.string.confirm),
            true
        )
    }
}

/** One option (or the start button): its label in a rounded box, outlined green when chosen. */
@Composable
fun AudioScoreSettingItem(modifier: Modifier, text: String, selected: Boolean) {
    Box(
        modifier = modifier
            .height(40.dp)
            .border(1.dp, if (selected) Color(0xFF16CC71) else Color(0x33FAFAFC), RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = Color(0xFFE6E1D8), fontSize = 14.sp)
    }
}

/** The open counter: ScorePanel with the time left; the host (or the anchor) settles it. */
@Composable
fun AudioScoreSettingDialogCancel(
    cancelable: Boolean,
    confirmed: Boolean,
    navController: NavHostController,
    viewModel: AudioScoreViewModel,
    cancelState: MutableState<Boolean>
) {
    val seconds by viewModel.pendingScoreFlow.collectAsStateWithLifecycle()
    ScorePanel(
        duration = seconds.toLong(),
        enabled = cancelable,
        expanded = confirmed,
        onDismiss = { viewModel.showScoreSettingDialog(false) },
        onConfirm = {
            cancelState.value = true
            viewModel.showScoreConfirmSettleDialog(true)
        }
    )
}

/** The rules, as tall as the dialog's pages; back returns to the page before. */
@Composable
fun AudioScoreSettingDialogRuler(rulerValue: Float, navController: NavHostController, rulerState: MutableState<Int>, rulerFocusState: MutableState<Boolean>) {
    RulerPanel(Modifier.height(rulerValue.dp), stringResource(R.string.relish_score_tip)) { navController.popBackStack() }
}
