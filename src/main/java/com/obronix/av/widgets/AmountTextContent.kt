/*
 * Shows an amount as 12sp black-weight text in the diamond colour, centred vertically within a
 * flow row.
 */
package com.obronix.av.widgets

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun FlowRowScope.AmountTextContent(
    amount: Long
) {
    Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = amount.toString(),
        fontSize = 12.sp,
        color = colorResource(id = R.color.diamond_color),
        fontWeight = FontWeight.Black
    )
}
