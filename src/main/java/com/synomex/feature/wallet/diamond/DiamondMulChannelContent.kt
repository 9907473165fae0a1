package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.obronix.av.room.presentation.screen.gift.GiftActionHandler
import com.obronix.av.room.presentation.screen.liveMultiMic.MicCallback
import com.synomex.base.serviceapi.RechargeFrom

/**
 * 钻石商城内容（Composable）
 */
class DiamondMulChannelContent(
    private val activity: DiamondMulChannelActivity,
    private val from: RechargeFrom,
) {
    @Composable
    fun Content() {
        // The handlers and screen are created inside the Box, so the screen draws on top of the
        // dark background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0B13), RectangleShape)
        ) {
            // Remembered per activity, so recomposition reuses one handler.
            val backHandler = remember(activity) {
                MicCallback(activity, 12)
            }
            // Keyed on both activity and from, so a changed recharge source yields a new handler
            // instead of a stale one.
            val rechargeHandler = remember(activity, from) {
                GiftActionHandler(2, activity, from)
            }

            DiamondMulChannelScreen(
                viewModel = activity.viewModel,
                actionHandler = backHandler,
                onRechargeClick = rechargeHandler,
            )
        }
    }
}
