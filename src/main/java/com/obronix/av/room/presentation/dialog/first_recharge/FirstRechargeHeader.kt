/*
 * Shows the first-recharge header, a box with rounded top corners. It reads the task details from
 * the shared state and passes their total reward, converted with toInt, to TaskLevelCard. The
 * card's callback sends the user to recharge through the growth view model.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.grpc.model.recharge.QueryDiyTaskDetailsRspBinding
import com.synomex.base.widget.compose.ColorTokens

@Composable
fun FirstRechargeHeader(
    growthViewModel: GrowthViewModel,
    detailsState: MutableState<QueryDiyTaskDetailsRspBinding?>,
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
        // The state must already hold details when this runs, because a null value makes the !!
        // throw. Reading the state here also makes the box recompose whenever the details change.
        val conditionLevel = detailsState.value!!.getTotalReward()
            .toInt()
        TaskLevelCard(conditionLevel, 0) {
            growthViewModel.jumpToRecharge()
        }
    }
}
