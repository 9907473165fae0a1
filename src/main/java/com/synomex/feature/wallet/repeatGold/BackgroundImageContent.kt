/*
 * Draws a fixed 74 by 32 dp background image with a 35 dp top inset and a 61 dp side inset, placed
 * on the end side for Rtl layouts and on the start side otherwise.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun BackgroundImageContent(
    layoutDirection: LayoutDirection
) {

    // Keyed on null, so syncLayoutDirection runs once on first composition and is not relaunched
    // if layoutDirection later changes.
    LaunchedEffect(null) {
        layoutDirection.syncLayoutDirection()
    }

    val painter = painterResource(id = R.drawable.bg_repeat_buy_pack_bg_tip)

    val modifier = if (layoutDirection == LayoutDirection.Rtl) {
        Modifier.padding(top = 35.dp, end = 61.dp)
    } else {
        Modifier.padding(top = 35.dp, start = 61.dp)
    }.width(74.dp).height(32.dp)

    Image(
        painter = painter,
        contentDescription = "bg2",
        modifier = modifier,
        contentScale = ContentScale.h,
    )
}
