/*
 * Shows a horizontal row of Copy and @ actions as a popup beside an anchor, with an arrow on
 * whichever side faces the anchor. PopupHost follows state.visible() through a
 * MutableTransitionState and keeps the popup composed until the exit animation ends. PopupSurface
 * reads state.above and state.arrowOffset, which PopupPositioner writes while placing the popup,
 * to choose the arrow's side and shift. Each PopupItemRow calls onItemClick first and then
 * state.dismiss().
 */
package com.synomex.base.widget.compose.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import com.synomex.base.R
import com.synomex.base.ext.appClickable
import kotlin.math.roundToInt

@Composable
fun PopupHost(state: PopupState, onItemClick: (PopupAction) -> Unit) {
    // The transition state is remembered, so one instance lives across recompositions, and
    // targetState is reassigned on each recomposition so the animation follows state.visible().
    val visibleState =
        remember { MutableTransitionState(false) }.apply {
            targetState = state.visible()
        }
    // This keeps the layer composed while the exit animation runs. After visible() turns false,
    // currentState stays true until the animation is idle, and only then is the popup removed.
    if (visibleState.currentState || visibleState.targetState || !visibleState.isIdle) {
        // The positioner writes above and arrowOffset into the same state that PopupSurface reads,
        // so the popup's placement and the arrow's side come from one calculation.
        val positionProvider = remember { PopupPositioner(state) }
        // The properties make the popup non-focusable and ignore back presses, and an outside tap
        // reaches state.dismiss().
        PopupLayer(
            popupPositionProvider = positionProvider,
            onDismissRequest = { state.dismiss() },
            properties =
                PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = true,
                ),
        ) {
            AnimatedVisibility(visibleState = visibleState) {
                PopupSurface(state, onItemClick)
            }
        }
    }
}

@Composable
private fun PopupSurface(
    state: PopupState, onItemClick: (PopupAction) -> Unit
) {
    Surface(color = Color.Transparent) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the popup sits below the anchor, the arrow is drawn before the row and rotated
            // to point up at the anchor.
            if (!state.above.value) {
                ExpandArrow(state, true)
            }
            Row(
                modifier = Modifier
                    .height(38.dp)
                    .background(
                        color = Color(0xFFF6F7F7),
                        shape = RoundedCornerShape(10.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Items are drawn in list order inside a fixed 38dp-high rounded row.
                state.items.value.forEachIndexed { index, item ->
                    PopupItemRow(index, item, state, onItemClick)
                }
            }
            if (state.above.value) {
                ExpandArrow(state, false)
            }
        }
    }
}


/**
 * Centres the arrow under or over the row, then shifts it by arrowOffset so it still points at the
 * anchor when the popup has been clamped sideways.
 */
@Composable
private fun ColumnScope.ExpandArrow(
    state: PopupState,
    expanded: Boolean
) {
    Image(
        painter = painterResource(R.mipmap.app_icon_arrow_down),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .width(18.dp)
            .height(8.dp)
            .offset {
                // arrowOffset is a float pixel value, so it is rounded here: for example 12.6
                // becomes a shift of 13px to the right.
                IntOffset(state.arrowOffset.value.roundToInt(), 0)
            }
            .rotate(if (expanded) 180f else 0f),
        contentScale = ContentScale.FillBounds
    )
}


@Composable
private fun PopupItemRow(
    index: Int,
    item: PopupAction,
    state: PopupState,
    onItemClick: (PopupAction) -> Unit
) {
    // A divider is drawn before every item except the first, so n items get n-1 dividers between
    // them.
    if (index != 0 && state.items.value.size > 1) {
        Divider(
            modifier = Modifier.fillMaxHeight().width(1.dp),
            color = colorResource(R.color.color_96FFFFFF)
        )
    }
    Box(
        modifier = Modifier
            .appClickable {
                // The callback runs before the popup hides, so the caller sees the action while
                // the state is still visible.
                onItemClick.invoke(item)
                state.dismiss()
            }
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = when (item) {
                PopupAction.Copy -> stringResource(R.string.app_copy)
                // The At action has no string resource and shows a literal "@".
                PopupAction.At -> "@"
            },
            color = Color(0xFF1D212C),
            fontSize = 14.sp
        )
    }
}
