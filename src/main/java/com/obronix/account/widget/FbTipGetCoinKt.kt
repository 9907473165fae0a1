/*
 * Holds two prebuilt composable lambdas for a short hint about earning coins. One shows only text,
 * and the other puts a coin icon before a different text. Each lambda runs with a BoxScope
 * receiver and applies the caller's modifier to a start-aligned, vertically centered Row. Both use
 * the same colour, size and weight for their text.
 */
package com.obronix.account.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds

/**
 * Both properties are vars, so any code in the module can swap a tip lambda at runtime. Every
 * later caller then draws the replacement.
 */
internal object FbTipGetCoinKt {
    /**
     * Storage for the lambda expressions without remember calls
     */
    internal var textOnlyTip: @Composable BoxScope.(Modifier) -> Unit =
        { modifier ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The colour is opaque ARGB; this 10sp, weight-500 style matches the coin
                // variant's text.
                Text(
                    text = stringResource(StringResIds.fb_tip_get_coin_default),
                    color = Color(0xFF1B1317),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                )
            }
        }

    /**
     * The row puts the icon first, then the text, with the text vertically centered against the
     * 24dp image.
     */
    internal var coinIconTip: @Composable BoxScope.(Modifier) -> Unit =
        { modifier ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = DrawableRes2.ic_fb_tip_coin),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                // A fixed 4dp gap separates the icon from the label.
                Spacer(modifier = Modifier.width(4.dp))
                // This uses a separate string resource from the text-only tip, so the two variants
                // can word the hint differently.
                Text(
                    text = stringResource(StringResIds.fb_tip_get_coin_with_icon),
                    color = Color(0xFF1B1317),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                )
            }
        }
}
