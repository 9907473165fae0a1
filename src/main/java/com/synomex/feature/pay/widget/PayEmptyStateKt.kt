/*
 * Shows the empty state for the coin pack list: a small box icon above a centred tip string. They
 * sit in a column that is centred in a box 124dp wide that fills the available height. Every size,
 * colour and string comes from fixed values or resources, so the function takes no parameters.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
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

@Composable
fun PayEmptyState() {
    // The width is fixed and the height fills the parent, so the content is centred vertically in
    // whatever height the parent gives.
    Box(
        modifier = Modifier
            .width(124.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .height(32.dp)
                    .width(26.dp),
                painter = painterResource(id = R.drawable.img_empty_box),
                contentDescription = "empty icon"
            )
            // Inside the box's 124dp width the text wraps at 124dp, so the 243dp cap only limits
            // it if the box gets wider.
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .widthIn(max = 243.dp),
                text = stringResource(R.string.empty_coin_pack_tips),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.color_525662)
            )
        }
    }
}
