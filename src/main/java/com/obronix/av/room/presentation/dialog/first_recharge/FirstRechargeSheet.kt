/*
 * Renders the first-recharge sheet from the shared details state. When the state holds details, it
 * builds TaskLevelDialog and wires each of its seven actions to the growth view model, the user
 * view model, the activity listener or the dismiss flag. When the state is empty, it asks the
 * growth view model to hide the reward sheet instead.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.recharge.QueryDiyTaskDetailsRspBinding
import com.synomex.base.widget.compose.ColorTokens

@Composable
fun FirstRechargeSheet(
    detailsState: MutableState<QueryDiyTaskDetailsRspBinding?>,
    growthViewModel: GrowthViewModel,
    userViewModel: UserViewModel,
    listener: CylaRaActivity.CylaRaViewModels,
    context: Context,
    dismissState: MutableState<Boolean>
) {
    Box(
        modifier = Modifier.Companion
            .background(
                ColorTokens.color,
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            )
            .navigationBarsPadding(),
        contentAlignment = Alignment.Companion.TopCenter
    ) {
        // Reading detailsState.value inside the composable subscribes to it, so the box switches
        // between the dialog and the hide branch whenever the details are set or cleared. The hide
        // call runs during composition, so it repeats on every recomposition while the state stays
        // null.
        detailsState.value?.let { details ->
            TaskLevelDialog(
                details,
                {
                    growthViewModel.queryMusicById()
                },
                {
                    growthViewModel.jumpToRecharge()
                },
                {
                    growthViewModel.applyReceiveReward()
                },
                {
                    userViewModel.visitSpace(listener)
                },
                {
                    listener.onUserClick(growthViewModel)
                },
                {
                    growthViewModel.jumpToFrameStore(context)
                },
                {
                    // This only sets the flag to true; closing the sheet is left to whatever
                    // observes dismissState.
                    dismissState.value = true
                }
            )
        } ?: run {
            // Nothing to show: hide the reward sheet
            growthViewModel.setReceiveRewardVisible(false)
        }
    }
}
