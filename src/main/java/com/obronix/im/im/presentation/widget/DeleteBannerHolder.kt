/*
 * Defines the content of an AnimatedVisibility block that shows a delete prompt. A full-width
 * background image sets the banner size, and a column with a text label, a trash icon and spacing
 * is stacked at its bottom center. The value's type is a composable AnimatedVisibilityScope
 * extension, so it can be passed directly as AnimatedVisibility content, and that block's visible
 * flag shows or hides it.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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

// AnimatedVisibility 中显示的删除提示内容
val deleteBannerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.background(Color.Transparent), contentAlignment = Alignment.TopStart) {
        // The image's fixed 264dp height sets the box's height, because the column below is
        // shorter. FillWidth scales the drawable to the full width and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.bg_chat_delete_focus),
            contentDescription = "bg",
            modifier = Modifier
                .fillMaxWidth()
                .height(264.dp),
            contentScale = ContentScale.FillWidth
        )

        // The column is aligned to the bottom center of the background rather than placed below
        // it, so the text and icon overlap the lower part of the image.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.remove_from_drama),
                color = colorResource(R.color.color_DFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // With the 16dp and 28dp spacers, the stack is 100dp plus the text height, which stays
            // well inside the 264dp background.
            Image(
                painter = painterResource(R.drawable.icon_chat_delete_focus),
                contentDescription = "icon trash",
                modifier = Modifier
                    .size(56.dp)
            )
            // This trailing spacer lifts the icon 28dp above the banner's bottom edge.
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}
