/*
 * Draws a pill-shaped contact button: a 32dp-high box with a rounded border, holding a row with an
 * icon and a label. Tapping anywhere on the box calls OnlineServiceUtils.fetchSobotConfig(). The
 * composable holds no state and takes no callback, so callers can only adjust its outer layout
 * through the modifier. It uses the same text color resource as the rule text widget.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.synomex.R
import com.synomex.base.ext.appClickable

@Composable
fun PayForCustomContact(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so any height it sets constrains the 32dp
    // height that follows. The border and click area then cover whatever size results.
    Box(
        modifier = modifier
            .height(32.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.pay_widget_border),
                RoundedCornerShape(24.dp)
            )
            .appClickable {
                // The click runs this call directly. Because there is no callback parameter,
                // callers cannot replace or intercept the action.
                OnlineServiceUtils.fetchSobotConfig()
            },
        contentAlignment = Alignment.Center,
    ) {
        // The 12dp horizontal padding keeps the icon and label away from the rounded ends. The box
        // centers the row both ways.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_custom_contact),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            // This leaves a fixed 4dp gap between the 24dp icon and the label.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.custom_contact)
                    ,
                color = colorResource(R.color.pay_widget_text),
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )
        }
    }
}
