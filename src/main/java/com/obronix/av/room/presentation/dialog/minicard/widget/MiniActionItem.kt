/*
 * Renders one tappable 100dp square tile with a 24dp icon above a bold 12sp centred label, both
 * looked up from the given resource ids.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.customClickable

@Composable
fun MiniActionItem(
    iconRes: Int,
    textRes: Int,
    onClick: () -> Unit
) {
    // The whole column takes the click through customClickable, so the tap area is the full tile
    // and not just the icon.
    Column(
        modifier = Modifier
            .size(100.dp)
            .customClickable(onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The label is centred and limited to two lines, keeping long text inside the fixed tile
        // height.
        Text(
            text = stringResource(id = textRes),
            color = colorResource(R.color.yoo_fff2f2f7),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
