/*
 * Renders one line of small text from a fixed resource inside a vertically centred row that takes
 * the caller's modifier.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun TipLabelContent(modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The text styling matches the coin reward row, so both tips share the same font size,
        // weight and colour.
        Text(text = stringResource(2131952314), color = Color(0xFF1B1317), fontSize = 10.sp, fontWeight = FontWeight(500))
    }
}
