/*
 * Wraps tip content in a ConstraintLayout that holds one Box pinned to the parent's top, start and
 * end. The two public tips differ only in the content placed inside.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

object TipComposables {
    @Composable
    public fun LoginRewardCoins(modifier: Modifier, loginRewardCoins: String) {
        FbTipConstraintLayout(modifier) { LoginRewardCoinsRow(loginRewardCoins) }
    }

    @Composable
    public fun TipLabel(modifier: Modifier) {
        FbTipConstraintLayout(modifier, TipLabelComposables.tipLabelLambda)
    }

    @Composable
    public fun FbTipConstraintLayout(modifier: Modifier, content: @Composable BoxScope.(Modifier) -> Unit) {
        ConstraintLayout(modifier = modifier) {
            val tip = createRef()
            Box(modifier = Modifier.constrainAs(tip, ConstrainToParentAnchors)) {
                // The content receives a bare Modifier, not the outer modifier, which applies only
                // to the ConstraintLayout.
                content(Modifier)
            }
        }
    }
}
