/*
 * Draws the wallet screen as a full-size dark backdrop with the wallet panel centred on it. The
 * panel gets the view model, the payload and a close action that finishes the activity.
 */
package com.synomex.feature.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.screen.WalletPanel
import kotlin.jvm.internal.Ref

@Composable
fun WalletScreenContent(
    activity: WalletActivity,
    payLoad: PayLoad,
    viewModel: WalletViewModelRefactored,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0B13), shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        WalletPanel(
            viewModel,
            payLoad,
            remember(activity) {
                { activity.finish() }
            }
        )
    }
}
