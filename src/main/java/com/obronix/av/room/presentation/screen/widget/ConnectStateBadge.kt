/*
 * Draws a dark, fixed-height pill with centred white text taken from a connection state,
 * optionally prefixed by a localized hint.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.ConnectState

/**
 * Pill that shows state.codeDesc, preceded directly by the hint text when showHint is true.
 */
@Composable
fun ConnectStateBadge(
    modifier: Modifier = Modifier,
    state: ConnectState,
    showHint: Boolean = false
) {
    // wrapContentWidth sizes the pill to its text; a 22dp corner radius on a 28dp-high shape is
    // clamped by the height, giving fully round ends.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(28.dp)
            .background(Color(0xFF151516), shape = RoundedCornerShape(22.dp))
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
            // Resolved on every composition, even when showHint is false and the string goes
            // unused.
            val hintText = stringResource(2131953240)
            val descText = state.codeDesc
            // The two strings are joined with no separator, and lineHeight equal to fontSize keeps
            // the single line tight inside the 28dp pill.
            Text(
                text = if (showHint) hintText + descText else descText,
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis
            )
    }
}
