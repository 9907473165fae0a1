/*
 * Shows a centred placeholder for an empty gift panel: an 80dp icon stacked above a bold 14sp
 * message, with both the image and the text taken from app resources. The caller's modifier goes
 * only to the outer Box, which sizes the area the content is centred within.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.gift.GiftDrawables
import com.obronix.gift.GiftStrings
import com.synomex.base.widget.compose.ComposeBrushes

/**
 * The preview can render this directly because the only parameter has a default.
 */
@Composable
@Preview
fun GiftPanelEmpty(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription keeps accessibility services from announcing the icon, so
            // only the message below is read.
            Image(
                painterResource(GiftDrawables.emptyIcon),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            // A fixed 43dp gap separates icon and message.
            Spacer(Modifier.height(43.dp))
            Text(
                stringResource(GiftStrings.emptyMessage),
                color = ComposeBrushes.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
        }
    }
}
