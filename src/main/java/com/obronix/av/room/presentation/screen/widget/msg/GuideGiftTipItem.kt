/*
 * Renders a full-width tip row that nudges the user to send a gift: a white 14sp tip text followed
 * by a gift-button image, 8dp apart and centred vertically. It keeps no state. The caller's
 * onGiftClick runs only when the image is clicked, not when the text is tapped.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.click

@Composable
fun GuideGiftTipItem(onGiftClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = StringResIds.guideGiftTip),
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier
                .weight(1f)
        )
        Image(
            painter = painterResource(id = DrawableRes2.guideGiftButton),
            contentDescription = "",
            modifier = Modifier.click {
                onGiftClick.invoke()
            }
        )
    }
}

@Preview
@Composable
private fun PreviewUI() {
    // The empty trailing lambda is passed as onGiftClick, so the preview renders but ignores taps.
    GuideGiftTipItem {
    }
}
