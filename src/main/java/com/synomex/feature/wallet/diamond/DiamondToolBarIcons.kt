/*
 * Supplies the record icon for the diamond toolbar as a RowScope composable: a 24 dp image from a
 * drawable resource with a no-ripple click modifier. recordIconLambda wraps it for slots that take
 * RowScope content.
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obronix.im.im.presentation.widget.MiniCardStyle
import com.synomex.base.ext.noRippleClickable

object DiamondToolBarIcons {

    object ToolBarRecordIcon {
        @Composable
        fun RowScope.Content() {
            Image(
                painter = painterResource(2131232011),
                contentDescription = "icon record",
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable(remember { MiniCardStyle(2) })
            )
        }
    }

    /**
     * run brings ToolBarRecordIcon into scope, so its RowScope extension Content can be called on
     * the lambda's own RowScope receiver.
     */
    val recordIconLambda: (@Composable RowScope.() -> Unit) = { ToolBarRecordIcon.run { Content() } }
}
