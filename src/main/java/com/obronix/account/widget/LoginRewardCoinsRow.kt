/*
 * Draws one row with a 24dp icon, a 4dp gap and a small text built from a formatted string
 * resource that has the coin value inserted.
 */
package com.obronix.account.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LoginRewardCoinsRow(coins: String) {
    // Vertical centering keeps the 10sp text aligned against the taller 24dp icon.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(2131231633),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(2131952313, coins),
            color = Color(0xFF1B1317),
            fontSize = 10.sp,
            fontWeight = FontWeight(500)
        )
    }
}
