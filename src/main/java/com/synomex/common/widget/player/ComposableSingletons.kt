/*
 * Defines one stored composable lambda that draws a compact mini-player control. A 28dp-high box
 * with a faint rounded outline centres a row that puts a bold white text label before a 20dp icon.
 * Because the lambda is a val on an object, every caller shares the same instance.
 */
package com.synomex.common.widget.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.synomex.AppResourceIds
import com.synomex.StringRes2

/**
 * Mini player control content: a rounded pill with a translucent border holding a label and a trailing icon.
 */
object ComposableSingletons {
    val lambda1 = @Composable {
        Box(
            modifier = Modifier
                .height(28.dp)
                .border(1.dp, Color(0x1AFFFFFF), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.padding(start = 12.dp, end = 6.dp)
            ) {
                Text(
                    stringResource(StringRes2.miniPlayerControlLabel),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painterResource(AppResourceIds.miniPlayerControlIcon), "",
                    Modifier.size(20.dp)
                )
            }
        }
    }
}
