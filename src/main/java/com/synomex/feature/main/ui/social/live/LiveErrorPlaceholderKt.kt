/*
 * Shows a centered error state: an icon, a description line and a bordered retry button, stacked
 * in a column that sits inside a box filling the available space. The composable keeps no state of
 * its own, and its only behavior is to pass a tap on the retry button to the caller's onClick.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.R

/**
 * The caller decides what a retry does; this composable calls onClick with no arguments and does
 * not check or change any loading state.
 */
@Composable
fun ErrorPlaceholder(
    onClick: () -> Unit
) {
    // The outer box fills its parent so that the centered column lands in the middle of the whole
    // area, not just in the space the content needs.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has a fixed 40dp size, so the drawable's own size does not affect the
            // layout.
            Image(
                painter = painterResource(R.drawable.detail_error),
                contentDescription = "error ic",
                modifier = Modifier.size(40.dp)
            )
            // Padding here and on the button keeps 16dp between the icon, the description and the
            // button.
            Text(
                text = stringResource(R.string.social_square_error_desc),
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                color = colorResource(R.color.c_b9bbbf),
                fontSize = 16.sp,
                fontWeight = FontWeight(
                    400
                )
            )
            // The modifier order matters: padding comes before the border, so the top gap stays
            // outside the outline, and widthIn lets a long retry label widen the button beyond
            // 104dp.
            Box(
                modifier = Modifier.padding(
                    top = 16.dp
                ).border(
                    width = 1.dp,
                    color = Color(0xFFB1FB5C),
                    shape = RoundedCornerShape(20.dp)
                ).widthIn(min = 104.dp).height(40.dp).noRippleClickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                // The label shares its color literal with the border and keeps 16dp on each side
                // so the text never touches the outline.
                Text(
                    text = stringResource(R.string.social_square_error_retry),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(
                        400
                    )
                )
            }
        }
    }
}
