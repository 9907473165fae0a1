/*
 * Draws an empty-result screen: a back toolbar over a full-size Box, with a centered column
 * holding an icon, a tip message and an outlined return button. The toolbar's onBack and the
 * button both call finishFunction, so the caller decides what leaving does; the default does
 * nothing.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.ext.click
import com.synomex.common.widget.CommonToolBar

@Composable
fun VideoRecommendEmptyScreen(
    finishFunction: () -> Unit = {}
) {
    // Box stacks its children, so the column is centered in the whole screen, not in the space
    // below the toolbar's 48dp (4dp padding plus 44dp height).
    Box(modifier = Modifier.fillMaxSize()) {
        // With an empty title and an empty trailing lambda, the back icon is the toolbar's only
        // supplied content.
        CommonToolBar(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(44.dp)
                .fillMaxWidth(),
            onBack = { finishFunction() },
            leftIcon = DrawableRes2.ic_back,
            title = "",
            titleColor = Color.White,
            titleSize = 20.sp,
            rightIconSize = 16.dp,
            lineHeight = 0.dp
        ) {}

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Image(
                painter = painterResource(DrawableRes2.ic_empty),
                contentDescription = "icon",
                modifier = Modifier.size(40.dp)
            )
            // Alpha 0x80 is 128 of 255, about half-transparent white. Padding wraps widthIn, so
            // the text itself stays within 263dp and the whole element within 311dp (24 + 263 +
            // 24).
            Text(
                text = stringResource(StringRes2.recommend_empty_tip),
                fontSize = 16.sp,
                color = Color(0x80FFFFFF),
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .widthIn(max = 263.dp),
                textAlign = TextAlign.Center
            )
            // A 20dp corner radius on a 40dp height turns the ends into full semicircles. Width
            // follows the label plus its 16dp side padding.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(40.dp)
                    .border(1.dp, Color(0xFFCAFB5C), RoundedCornerShape(20.dp))
                    .click { finishFunction() }
            ) {
                Text(
                    text = stringResource(StringRes2.go_back),
                    fontSize = 16.sp,
                    color = Color(0xFFCAFB5C),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
