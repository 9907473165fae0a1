package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.obronix.av.room.presentation.dialog.ActionRunner
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlin.jvm.internal.Ref

/**
 * 钻石购买界面内容（Composable）
 */
class DiamondBuyScreenContent(
    private val activity: DiamondBuyActivity,
    private val payLoad: Ref.ObjectRef<PayLoad>,
) {
    @Composable
    fun Content() {
        // 背景层，界面内容绘制在其上方
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0B13), RectangleShape)
        ) {
        }
        // Keyed on activity, so the runner is rebuilt only when the activity instance changes, not
        // on every recomposition.
        val backHandler = remember(activity) {
            ActionRunner(activity, 11)
        }

        // A new purchase handler is built each recomposition; it only holds references, and
        // payLoad is shared through the Ref.
        DiamondWalletScreen(
            viewModel = activity.viewModel,
            actionHandler = backHandler,
            onRechargeClick = DiamondPurchaseHandler(activity, payLoad),
        )
    }
}
