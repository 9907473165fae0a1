/*
 * Draws a background image over the whole available area, with a centered column on top holding a
 * heading and, below a fixed gap, a gradient action button. The only input is the click callback,
 * which goes straight to the button. The text, color and image all come from fixed resources, and
 * the composable keeps no state of its own.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.R

import ui.GradientBackgroundLabel

@Composable
fun EmptyStateWidget(onClick: () -> Unit) {

    // With a bare Modifier the Box passes on the parent's constraints. The image's fillMaxSize
    // then grows the Box to the largest size the parent allows, so the column is centered in that
    // whole area.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Background stretched over the whole box
        Image(
            painter = painterResource(R.drawable.no_data_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The 48 dp side padding narrows the width the heading can wrap in. Since the column only
        // wraps its content and the Box centers it, Top arrangement just stacks the children.
        Column(
            modifier = Modifier
                .padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Center alignment matters once the title wraps onto several lines inside the padded
            // column.
            Text(
                text = stringResource(R.string.empty_watch_history_title),
                color = colorResource(R.color.white_50),
                fontSize = 18.sp,
                fontWeight = FontWeight.W900,
                textAlign = TextAlign.Center
            )

            // Fixed 24 dp gap between the heading and the button.
            Spacer(Modifier.height(24.dp))

            // Action button
            GradientBackgroundLabel(
                modifier = Modifier
                    .widthIn(min = 155.dp)
                    .height(40.dp),
                textModifier = Modifier.padding(horizontal = 16.dp),
                textStr = stringResource(R.string.discover_video_action),
                textColor = Color.Black,
                textFontWeight = FontWeight.W300,
                textFontSize = 14.sp,
                onClick = { onClick() }
            )
        }
    }
}
