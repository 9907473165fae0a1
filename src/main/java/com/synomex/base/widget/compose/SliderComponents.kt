/*
 * Supplies building blocks for a custom slider: a track, a round thumb, and two text boxes for a
 * label and a value indicator. Defaults come from top-level values in this package. They are
 * written fully qualified because each parameter has the same name as the value it defaults to.
 * Each part is a Box whose modifier chain is ordered so that clipping happens before painting.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SliderComponents {
    @Composable
    fun Track(
        sliderState: SliderState,
        modifier: Modifier = Modifier,
        thumbColor: Color = com.synomex.base.widget.compose.thumbColor,
        trackColor: Color = com.synomex.base.widget.compose.trackColor,
        spacing: Dp = com.synomex.base.widget.compose.spacing,
        shape: Shape = CircleShape
    ) {
        // Clip comes before background so the thumbColor fill takes the shape; heightIn keeps the
        // track at least spacing tall.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = spacing)
                .clip(shape)
                .background(color = thumbColor)
        ) {
            // Has no children, so its size comes from the progress modifier alone; it is painted
            // trackColor over the outer fill.
            Box(
                modifier = Modifier
                    .progress(sliderState,spacing, shape)
                    .background(color = trackColor)
            )
        }
    }
    @Composable
    fun Thumb(
        thumbValue : String,
        modifier: Modifier = Modifier,
        color : Color = com.synomex.base.widget.compose.trackColor,
        size: Dp = com.synomex.base.widget.compose.height,
        shape : Shape = CircleShape,
        content : @Composable (() -> Unit) = { ThumbContent(thumbValue) }
    ){
        // Background uses RectangleShape but stays inside the earlier clip; padding comes last so
        // the fill covers the full size while content is inset by 2.dp.
        Box(
            modifier
                .size(size)
                .clip(shape)
                .background(color, RectangleShape)
                .padding(2.dp)
            ,
            contentAlignment = Alignment.Center){
            content()
        }
    }

    @Composable
    fun Label(
        labelValue : String,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.j
        )
    ){
        Box(modifier){
            Text(
                text = labelValue,
                textAlign = TextAlign.e,
                style = style
            )
        }
    }

    /**
     * Same layout as Label, differing only in the smaller default font size (10.sp instead of
     * 12.sp).
     */
    @Composable
    fun Indicator(
        indicatorValue : String,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.j
        )
    ){
        Box(modifier){
            Text(
                text = indicatorValue,
                textAlign = TextAlign.e,
                style = style
            )
        }
    }

}
