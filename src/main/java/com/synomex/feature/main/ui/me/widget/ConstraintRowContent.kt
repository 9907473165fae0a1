/*
 * Composable content for a ConstraintLayout row: a styled box holding a coin icon and a
 * plus-prefixed reward label, with a trailing image overlaid on that box's end. Each composition
 * writes the tracker state, marks the composition source as Content if it is still Unknown, and
 * resets the scope before creating new references. After each successful composition, SideEffect
 * runs ComposeStartEndAction, which builds a constraint set from the scope and puts it either into
 * the start and end states or into the channel.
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
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.synomex.R
import com.synomex.base.ext.applyCommonStyle
import com.synomex.base.widget.compose.ResourceImage

import kotlinx.coroutines.channels.f_2

@Composable
fun ConstraintRowContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: f_2,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    loginRewardCoins: String
) {
    // for composition tracking
    contentTracker.value = Unit
    // Only the Unknown value is replaced; any other source set earlier is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resetting before createRefs makes the references below start over on every recomposition
    // instead of adding to the previous ones.
    scope.reset()
    with(scope) {
        val (reference, reference1) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(reference) {
                    // The explicit this is required because the start parameter shadows the
                    // constraint anchor of the same name.
                    this.start.linkTo(parent.start)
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
                // The plus sign is added outside the resource, so loginRewardCoins "20" gives "+"
                // followed by whatever login_task_gold formats with "20".
                Text(
                    text = "+" + stringResource(R.string.login_task_gold, loginRewardCoins),
                    color = Color(0xFF1B1317),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // This box shares top, bottom and end with the first box, so it sits over that box's
        // trailing edge rather than beside it.
        Box(
            modifier = Modifier.constrainAs(reference1) {
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
                // The explicit this is needed because the end parameter shadows the anchor.
                this.end.linkTo(reference.end)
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
    // SideEffect runs after every successful composition, so a new constraint set is built each
    // time.
    SideEffect(
        ComposeStartEndAction(scope, start, end, channel)
    )
}
