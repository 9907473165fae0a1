/*
 * Shared composable lambdas for the square tabs, kept in an object so each lambda is one instance
 * reused on every composition instead of being rebuilt.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SquareComposableSingletons {
    /**
     * Content for animated tab text. It shows one line at most 245dp wide in the primary text
     * colour, ellipsized when longer, so a changing label never wraps.
     */
    val animatedTabTextLambda: @Composable (AnimatedContentScope.(char: String) -> Unit) =
        { char ->
            Text(
                modifier = Modifier.widthIn(max = 245.dp),
                text = char,
                color = colorResource(R.color.colorTextPrimary),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }


    /**
     * Tab cell for a tab row; the Int argument is ignored. A selected tab is white and bold, and
     * every other tab uses the inactive colour at normal weight, both at 16sp.
     */
    val tabItemLambda: @Composable (String, Int, Boolean) -> Unit = { tabName, _, selected ->
        val textSize = 16.sp
        Box(
            modifier = Modifier.size(30.dp),
        ) {
            Text(
                tabName,
                modifier = Modifier.align(Alignment.Center),
                color = if (selected) {
                    Color.White
                } else {
                    colorResource(R.color.subscribe_inactive_text)
                },
                fontSize = textSize,
                fontWeight =  if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }

}
