/*
 * Shows the gift panel's empty state: an image above one line of text, stacked in a centered
 * column inside a box. The caller's modifier decides the box's size and placement. The image and
 * text have fixed sizes, so only the surrounding box adapts.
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
import com.obronix.gift.R
import com.synomex.base.widget.compose.DialogColors

@Composable
@Preview
fun GiftEmptyContent(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is null, so accessibility services skip the image and the
            // text below carries the whole message.
            Image(
                painter = painterResource(id = R.drawable.ic_gift_empty),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Spacer(modifier = Modifier.height(43.dp))
            // The color comes from the shared dialog palette, not from the gift panel's own
            // colors.
            Text(
                text = stringResource(id = R.string.no_gifts_available),
                color = DialogColors.overlayColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        }
    }
}
