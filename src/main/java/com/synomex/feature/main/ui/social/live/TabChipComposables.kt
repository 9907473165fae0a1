/*
 * Supplies a composable lambda that draws one tab chip, a 28 dp tall pill whose width follows its
 * label plus 16 dp of padding on each side. The selected flag drives every visual difference:
 * border, background colour, text colour and font weight. The index argument is accepted but
 * ignored, so the chip looks the same at any position.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TabChipComposables {

    /**
     * Unselected chips get a zero-width transparent border, so no outline shows. Selected chips
     * get a 1 dp outline in the primary colour, drawn with the same 14 dp rounding.
     */
    val tabChipContent: @Composable (name: String, index: Int, selected: Boolean) -> Unit =
        { tabName, _, isSelected ->
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .border(
                        width = if (isSelected) 1.dp else 0.dp,
                        color = if (isSelected) colorResource(R.color.colorPrimary) else Color.Transparent,
                        shape = RoundedCornerShape(14.dp)
                    )
                    .background(
                        color = if (isSelected) {
                            // RectangleShape is enough because the earlier clip already rounds
                            // corners to 14 dp, half of the 28 dp height, giving a pill shape.
                            colorResource(R.color.colorControlBackground)
                        } else {
                            colorResource(R.color.colorControlBackgroundTransparent)
                        },
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The text alone sets the chip's width, because the Box has no width modifier.
                // Bold selected text can make a chip slightly wider than its unselected form.
                Text(
                    text = tabName,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = if (isSelected) Color.White else colorResource(R.color.colorTextNormal),
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
}
