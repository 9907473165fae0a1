/*
 * Draws a fixed-height panel for automatic PK matching, made of a title bar and one labelled
 * switch row. The composable holds no state of its own. The caller passes the current checked
 * value and gets requested changes through onCheckedChange. The switch picture therefore changes
 * only when the caller recomposes it with the new value. onClick is tied only to the leading icon
 * in the title bar, not to the whole bar or the switch row.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.click

@Composable
fun PkSettingItem(
    checked: Boolean,
    height: Dp,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The children use 8 + 44 + 56 = 108 dp. Because the arrangement is Top, any height above that
    // stays as empty background below the switch row.
    Column(
        modifier = Modifier
            .height(height)
            .background(colorResource(R.color.najsdka), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        // The box fills the full width, so the title is centred across the panel while the icon
        // sits at the start edge.
        Box(
            modifier = Modifier.height(44.dp)
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(1f)
        ) {
            // Only this 24 dp icon responds to taps in the title bar. Tapping it calls onClick.
            Image(
                painter = painterResource(R.drawable.av_ic_pk_auto_match),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .click { onClick() }
                    .align(Alignment.CenterStart)
                    .autoMirror()
            )
            Text(
                text = stringResource(R.string.pk_auto_match),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.r359),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 13.dp)
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(R.string.pk_auto),
                modifier = Modifier.widthIn(max = 250.dp),
                color = colorResource(R.color.r359),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // This weighted box takes all the width left over and pushes the switch to the end of
            // the row. The label before it is capped at 250 dp.
            Box(Modifier.weight(1f))
            // The picture depends only on checked. A tap reports the opposite value, so when
            // checked is true, a tap sends false.
            Image(
                painter = painterResource(if (checked) R.drawable.ic_switch_on else R.drawable.ic_switch_off),
                contentDescription = "",
                modifier = Modifier.height(28.dp)
                    .click { onCheckedChange(!checked) },
                contentScale = ContentScale.Fit
            )
        }
    }
}
