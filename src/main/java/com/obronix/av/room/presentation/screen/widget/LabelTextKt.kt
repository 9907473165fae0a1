/*
 * Shows a small fixed label, centred in a box, only when isShowLabelText is true. When it is false
 * nothing is emitted, so the caller's modifier and the space it would take are dropped as well.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun LabelText(modifier: Modifier, isShowLabelText: Boolean) {
    if (isShowLabelText) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // The style is fixed here and callers cannot override it: 8sp, light W300 weight, grey
            // from the color_7d7d7d resource.
            Text(
                text = stringResource(R.string.label),
                color = colorResource(R.color.color_7d7d7d),
                fontSize = 8.sp,
                fontWeight = FontWeight.W300
            )
        }
    }
}
