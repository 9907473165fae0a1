/*
 * Declares the same bubble-and-arrow layout as a composable lambda object. Invoking it inside
 * composition first writes contentTracker. It then resets the given ConstraintLayoutScope and
 * declares the bubble (check icon plus text) and a down arrow constrained to it. Unlike the
 * content function, it takes no constraint snapshot and sends nothing to a channel.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.synomex.base.ext.bubbleStyle
import com.synomex.base.widget.compose.ResourceImage
import com.synomex.feature.main.R

/**
 * Keeps its inputs as fields so one instance can be passed wherever a composable content lambda is
 * expected.
 */
class SocialTabTipsBubbleLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val content: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on each invocation so that readers of this state, such as a measure pass, are
        // tied to this content.
        contentTracker.value = Unit
        with(scope) {
            // Without reset, each recomposition would add fresh references and constraints on top
            // of those left in the scope.
            reset()

            val (bubbleImage, arrowImage) = createRefs()

            // bubbleStyle comes before padding in the chain, so the 8 dp padding lies between the
            // styled bubble and the row.
            Box(modifier = Modifier.constrainAs(bubbleImage, TipBubbleCenterConstraints).bubbleStyle().padding(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.component_icon_finish),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = content, fontSize = 14.sp, fontWeight = FontWeight.W500, color = Color(0xFF1B1317))
                }
            }
            ResourceImage(id = R.drawable.com_synomex_res_direction_down, clickIds = 0, modifier = Modifier.constrainAs(arrowImage, TipBubbleEndConstraints(bubbleImage)))
        }
    }
}
