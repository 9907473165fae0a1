/*
 * Draws the diamond purchase page for a DiamondBuyActivity: a full-size background box, then the
 * purchase screen bound to the activity's view model. Closing the screen finishes the activity,
 * and buying a pack goes through a DiamondPurchaseHandler built from this activity and payLoad.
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
import com.synomex.feature.wallet.paypanel.bean.PayLoad

/**
 * 钻石购买界面内容（Composable）
 */
class DiamondBuyScreenContent(
    private val activity: DiamondBuyActivity,
    private val payLoad: PayLoad,
) {
    /**
     * The finish lambda is remembered per activity, so each recomposition passes the same instance
     * as long as the activity stays the same.
     */
    @Composable
    fun Content() {
        // 背景层，界面内容绘制在其上方
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0B13), RectangleShape)
        ) {
        }
        // The screen of the activity's own view model: back closes the page, a pack is bought.
        DiamondBuyScreen(
            viewModel = activity.viewModel,
            finishFunction = remember(activity) { { activity.finish() } },
            clickGoBuy = DiamondPurchaseHandler(activity, payLoad),
        )
    }
}
