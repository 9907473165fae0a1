/*
 * Shows the placeholder for an empty goods list: an icon with a hint message below it, centred in
 * a full-width band. It takes no parameters and holds no state, so the caller only decides when to
 * show it.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2

@Composable
fun GoodListIsEmpty() {
    // The fixed 124dp height keeps the band the same size no matter how long the message is. The
    // column is centred inside it both vertically and horizontally.
    Box(
        modifier = Modifier.height(124.dp).fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has a fixed 32x26dp size, so it does not depend on the size of the drawable
            // resource.
            Image(
                painter = painterResource(DrawableRes2.ic_goods_empty),
                contentDescription = "empty icon",
                modifier = Modifier.width(32.dp).height(26.dp)
            )
            // The 243dp width cap makes longer messages wrap into centred lines instead of running
            // across the full width. The 16dp top padding sets the gap between the icon and the
            // text.
            Text(
                text = stringResource(StringRes2.goods_list_empty),
                modifier = Modifier.padding(top = 16.dp).widthIn(max = 243.dp),
                color = colorResource(ColorRes.empty_hint_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}
