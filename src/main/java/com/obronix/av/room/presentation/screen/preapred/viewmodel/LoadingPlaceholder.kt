/*
 * Draws a fixed-size loading card: a rounded dark panel with a white spinner above a centred white
 * caption taken from string resources. It keeps no state and takes only a modifier, which comes
 * first in the chain, ahead of the width, height and background set here.
 */
package com.obronix.av.room.presentation.screen.preapred.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    // The card height is fixed at 108dp. The three 16dp spacers and the 24dp spinner use 72dp of
    // it, which leaves 36dp for the caption.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(108.dp)
            .background(colorResource(R.color.color_black_29), RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top gap separates the spinner from the card's rounded upper edge.
        Spacer(modifier = Modifier.height(16.dp))
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Horizontal padding keeps the centred caption away from the card's rounded sides.
        Text(
            text = stringResource(R.string.loading_tip),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        // The bottom gap matches the top one, so the content sits evenly inside the card.
        Spacer(modifier = Modifier.height(16.dp))
    }


}
