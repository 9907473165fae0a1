/*
 * Stacks the gift and game reward streamers below the status bar. It also clears each non-null
 * gift reward from the shared view model three seconds after it arrives.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import kotlinx.coroutines.delay

@Composable
fun RewardStreamerScreen(
    modifier: Modifier,
    hasTopBanner: Boolean
) {
    // viewModel() returns the owner-scoped instance, so both streamers and the clearing effect
    // share one GiftViewModel.
    val giftViewModel: GiftViewModel = viewModel()

    // Keyed on Unit, the collector starts once and runs until this screen leaves composition.
    LaunchedEffect(Unit) {
        giftViewModel.giftRewardState.collect {
            if (it != null) {
                // collect handles values one at a time, so a later reward waits until this delay
                // and clear finish.
                delay(3000)
                giftViewModel.clearGiftReward()
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(
                start = 12.dp,
                top = if (hasTopBanner) 92.dp else 86.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GiftRewardStreamer(giftViewModel)
        GameRewardStreamer(giftViewModel)
    }
}
