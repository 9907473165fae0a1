/*
 * Holds three reusable slider pieces as composable lambda values: a small white round thumb, a
 * track that lays a white fill over a tinted pill-shaped bar, and a placeholder that draws
 * nothing. None of them keeps state of its own. The track reads everything it shows from the
 * SliderState it is given, so the thumb and track can be passed together as slot arguments
 * wherever a slider takes them.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.synomex.base.widget.compose.progress

object MusicWidgetComposables {

    /**
     * Draws an 8 dp white circle centred in the thumb box, because RoundedCornerShape(50) rounds
     * each corner by half the size; the Int argument does not affect what is drawn.
     */
    val sliderThumbLambda: @Composable BoxScope.(Int) -> Unit = {
        val thumbModifier = Modifier.align(Alignment.Center)
            .size(4.dp * 2)
            .background(Color.White, RoundedCornerShape(50))
        Spacer(modifier = thumbModifier)
    }

    /**
     * The outer box is a full-width bar at least 2 dp tall, clipped to a pill shape and tinted
     * from a color resource looked up by its raw id.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val sliderTrackLambda: @Composable (SliderState) -> Unit = { sliderState ->
        val trackShape = RoundedCornerShape(50)
        val backgroundTrack = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .heightIn(min = 2.dp)
            .clip(trackShape)
            .background(colorResource(2131100430))
        Box(
            modifier = backgroundTrack,
            contentAlignment = Alignment.CenterStart
        ) {
            // The fill is anchored to the start by CenterStart and gets its size from progress,
            // using the slider state, a 2 dp height and the same pill shape as the bar.
            Box(
                modifier = Modifier.progress(
                    sliderState,
                    2.dp,
                    trackShape
                ).background(Color.White.copy(alpha = 0.9f))
            )
        }
    }

    /**
     * Composes nothing, for slots that need a composable but should stay empty.
     */
    val placeholderLambda: @Composable (Int) -> Unit = {
        // Placeholder composable when no content needed
    }
}
