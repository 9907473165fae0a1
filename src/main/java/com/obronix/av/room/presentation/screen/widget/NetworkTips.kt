/*
 * Shows a one-line pill holding the localized network tips message in white text on a near-black
 * background. Its height is fixed, and its width follows the text.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.advertise.StringResIds

@Composable
fun NetworkTips() {
    // Padding comes after background, so the dark pill extends 16dp past the text on each side. A
    // 22dp corner radius on a 28dp-tall box gives fully rounded ends.
    Box(
        Modifier
            .wrapContentWidth()
            .height(28.dp)
            .background(
                Color(0xFF151516),
                shape = RoundedCornerShape(22.dp)
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // A single line with ellipsis keeps long translations inside the fixed 28dp height.
        // Setting lineHeight equal to fontSize keeps the text vertically centred in the pill.
        Text(
            text = stringResource(StringResIds.network_tips),
            color = Color.Companion.White,
            fontSize = 12.sp,
            lineHeight = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
