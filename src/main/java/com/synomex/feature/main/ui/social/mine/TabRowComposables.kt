/*
 * Holds the two composable slots that MineTabRow passes to StateTabRow: an empty indicator slot
 * and a tab cell that draws each label inside a 28dp pill. The cell takes the label, its index and
 * a selected flag. It draws either a highlighted pill with a border and white medium text, or a
 * plain pill with secondary-colored text. Both lambdas are object properties, so the same
 * instances are passed on every call.
 */
package com.synomex.feature.main.ui.social.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TabRowComposables {
    /**
     * The indicator slot content is empty, so it adds nothing to draw.
     */
    val tabRowContent: @Composable (BoxScope.() -> Unit) = {}

    /**
     * The index argument is ignored; only the label and the selected flag change what is drawn.
     */
    val tabItemContent: @Composable ((String, Int, Boolean) -> Unit) = { tab, _, selected ->
        if (selected) {
            // A 14dp corner radius is half the 28dp height, so the ends form full semicircles. The
            // border draws without taking layout space, so selected and plain pills stay the same
            // size.
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.b1b1b1), shape = RoundedCornerShape(14.dp))
                    .border(1.dp, colorResource(R.color.surface_tertiary), RoundedCornerShape(14.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // This text style is fixed here and does not depend on any style passed to
                // StateTabRow.
                Text(
                    text = tab,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        } else {
            // The size, shape and padding match the selected pill, so switching selection does not
            // shift the layout; only the fill and border change.
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.surface_primary), shape = RoundedCornerShape(14.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The secondary color and default weight mark the unselected label.
                Text(
                    text = tab,
                    style = TextStyle(
                        color = colorResource(R.color.txt_secondary),
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
