/*
 * Draws the diamond store page for a DiamondMulChannelActivity, with the multi-channel screen
 * inside a full-size background box. Back finishes the activity. Choosing a channel asks
 * PayActivityStartMgr to start the diamond buy page for that channel and passes along the recharge
 * source this content was built with.
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.synomex.feature.wallet.PayActivityStartMgr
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
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0B13), RectangleShape)
        ) {
            // Remembered per activity, so recomposition hands the screen the same finish lambda
            // each time.
            val backHandler = remember(activity) {
                { activity.finish() }
            }
            // Keyed on both activity and from, so a changed recharge source yields a new handler
            // instead of a stale one.
            // A chosen channel opens its diamond packs.
            val rechargeHandler: (libx.android.billing.base.model.api.PChannel) -> Unit = remember(activity, from) {
                { channel -> PayActivityStartMgr.startToDiamondBuyAct(activity, from, channel) }
            }

            // The screen takes its state from the activity's own view model, so this content keeps
            // no state of its own.
            DiamondMulChannelScreen(
                viewModel = activity.viewModel,
                finishFunction = backHandler,
                gotoBuyFunction = rechargeHandler,
            )
        }
    }
}
