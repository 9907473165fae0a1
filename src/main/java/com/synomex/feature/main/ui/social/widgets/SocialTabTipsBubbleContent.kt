/*
 * Emits a tip bubble (check icon plus text) and a downward arrow inside a ConstraintLayoutScope,
 * then snapshots the scope's constraint set once each composition is applied. The snapshot takes
 * one of two paths. The first fills both startConstraintSetState and endConstraintSetState. Each
 * later snapshot is sent into channel for its receiver to handle. compositionSource and
 * contentTracker are written during composition so that code sharing them can see that content was
 * composed.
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
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.synomex.base.ext.bubbleStyle
import com.synomex.base.widget.compose.ResourceImage
import com.synomex.feature.main.R
import kotlinx.coroutines.channels.Channel

@Composable
fun SocialTabTipsBubbleContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startConstraintSetState: MutableState<RawConstraintSet?>,
    endConstraintSetState: MutableState<RawConstraintSet?>,
    content: String,
) {
    // Assigned on every composition; readers of this state, such as a measure pass, see the write
    // subject to the state's equality policy.
    contentTracker.value = Unit
    // Only moves the source from Unknown to Content; any value already set is left alone.
    if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    with(scope) {
        // Clears references and constraints from the previous composition so createRefs and
        // constrainAs start from an empty scope instead of adding to old ones.
        reset()

        val (bubbleImage, arrowImage) = createRefs()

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
        // The arrow's constraints are built from the bubble's reference, so its position follows
        // wherever the bubble is placed.
        ResourceImage(id = R.drawable.com_synomex_res_direction_down, clickIds = 0, modifier = Modifier.constrainAs(arrowImage, TipBubbleEndConstraints(bubbleImage)))
    }

    // SideEffect runs after the composition is applied, so containerObject already holds the
    // constraints declared above; cloning keeps the snapshot apart from the next reset of this
    // scope.
    SideEffect {
        val newConstraintSet = with(scope) {
            RawConstraintSet(containerObject.clone())
        }

        // The first set seeds both states; later sets are sent to the animation channel
        if (startConstraintSetState.value == null || endConstraintSetState.value == null) {
            startConstraintSetState.value = newConstraintSet
            // Both states hold the same set after the first pass, so any later composition takes
            // the channel branch.
            endConstraintSetState.value = startConstraintSetState.value
        } else {
            // trySend never suspends; if the channel cannot accept the set, the result is ignored
            // and that set is dropped.
            channel.trySend(newConstraintSet)
        }
    }
}
