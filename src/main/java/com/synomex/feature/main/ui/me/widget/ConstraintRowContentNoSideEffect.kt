/*
 * Same row layout as ConstraintRowContent, without the composition-source update and the
 * post-composition side effect. Only the tracker write and the scope reset come before the layout,
 * and onHelpersChanged is not called here. The result is a reward box with an icon and a
 * plus-prefixed label, plus a trailing image placed over that box's end.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.synomex.R
import com.synomex.base.ext.applyCommonStyle
import com.synomex.base.widget.compose.ResourceImage

@Composable
fun ConstraintRowContentNoSideEffect(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    loginRewardCoins: String
) {
    // for composition tracking
    contentTracker.value = Unit
    // Resetting first makes createRefs start from a clean scope on every recomposition.
    scope.reset()
    with(scope) {
        val (reference, reference1) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(reference) {
                    // No parameter here is named start or end, so the bare names resolve to the
                    // constraint anchors.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .applyCommonStyle()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_store_money),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                //icon 到文本4dp的距离
                Spacer(modifier = Modifier.width(4.dp))
                // For loginRewardCoins "5" the shown text is "+" followed by login_task_gold
                // formatted with "5".
                Text(
                    text = "+" + stringResource(R.string.login_task_gold, loginRewardCoins),
                    color = Color(0xFF1B1317),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // Top, bottom and end all link to the first box, so this image overlaps the first box's
        // right side.
        Box(
            modifier = Modifier.constrainAs(reference1) {
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
                end.linkTo(reference.end)
            },
            contentAlignment = Alignment.Center
        ) {
            ResourceImage(
                imageRes = R.drawable.ic_store_set_num,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 10.dp)
            )
        }
    }
}
