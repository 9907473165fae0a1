package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Public top-level colours, shared with callers outside this file.
 */
val trackColor = Color(0xFF6650A4)
val thumbColor = Color(0xFFE7E0EC)
/**
 * With this default range, the span passed on as numbers is 10.
 */
private val defaultValueRange = 0f..10f
val spacing = 8.dp
val height = 30.dp

/**
 * Custom slider composable with customizable thumb, track and label content.
 *
 * @param value Current value of the slider.
 * @param onValueChange Callback for value changes.
 * @param onValueChangeFinished Callback when value change is finished.
 * @param modifier Modifier to be applied to the layout.
 * @param valueRange Range of values for the slider. Default is [0f, 10f].
 * @param enabled Whether the slider is enabled.
 * @param showLabel Whether the label is shown.
 * @param thumbContent Composable for custom thumb.
 * @param trackContent Composable for custom track.
 * @param labelContent Composable for the label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomSlider(
   value: Float,
   onValueChange: (Float) -> Unit,
   onValueChangeFinished: () -> Unit = {},
   modifier: Modifier = Modifier,
   valueRange: ClosedFloatingPointRange<Float> = defaultValueRange,
   labelSpacing: Int = 0,
   tickSpacing: Int,
   stepWidth: Int = 1,
   labelOnly: Boolean = false,
   showLabel: Boolean = false,
   enabled: Boolean = true,
   thumbContent: @Composable BoxScope.(thumbValue: Int) -> Unit = {},
   trackContent: @Composable (SliderState) -> Unit = {},
   tickContent: @Composable (tickValue: Int) -> Unit = {},
   labelContent: @Composable (labelValue: Int) -> Unit = {},
) {
   // The range span rounded to a whole number, e.g. 0.4..10 gives 9.6, which rounds to 10. The
   // measure policy receives it together with the start value.
   val numbers = (valueRange.endInclusive - valueRange.start).roundToInt()

   Box(modifier = modifier) {
      Layout(
         content = {
            if (showLabel) {
               // The label is composed only when showLabel is set, so the measure policy must cope
               // with no LABEL child.
               SliderLabel(
                  modifier = Modifier.layoutId(CustomSliderComponents.LABEL),
                  value = value,
                  content = labelContent
               )
            }
            Box(Modifier.layoutId(CustomSliderComponents.THUMB)) {
               // thumbContent is composed twice: once here as the THUMB layout child, and again
               // inside the Slider's thumb slot. Both get the value rounded half up, so 2.5 shows
               // as 3.
               thumbContent(value.roundToInt())
            }
            Slider(
               value = value,
               onValueChange = { onValueChange(it) },
               onValueChangeFinished = { onValueChangeFinished() },
               modifier = Modifier.fillMaxWidth().layoutId(CustomSliderComponents.SLIDER),
               enabled = enabled,
               valueRange = valueRange,
               steps = 0,
               thumb = {
                  thumbContent(value.roundToInt())
               },
               track = {
                  trackContent(it)
               }
            )
         },
         measurePolicy = SliderMeasurePolicy(
            labelSpacing,
            numbers,
            stepWidth,
            value,
            valueRange.start,
            tickSpacing
         )
      )
   }
}

@Composable
fun SliderLabel(
   modifier: Modifier,
   value: Float,
   content: @Composable (Int) -> Unit
) {
   Box(modifier = modifier, contentAlignment = Alignment.Center) {
      // Labels get the same rounded value as the thumb, so the two always agree.
      content(value.roundToInt())
   }
}

/**
 * Sizes the content to the filled part of the slider. For example, value 2.5 in range 0..10 with
 * maxWidth 400 gives a width of 100. An empty range gives NaN, which toInt turns into 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun Modifier.Companion.progress(
   sliderState: SliderState,
   height: Dp,
   shape: Shape
): Modifier = this
   .layout { measurable, constraints ->
      // Width follows the slider's current position within its range
      val progress = ((sliderState.value - sliderState.valueRange.start) / (sliderState.valueRange.endInclusive - sliderState.valueRange.start))
      val width = constraints.maxWidth * progress
      // minWidth is forced to 0 so the content can shrink to the progress width even when the
      // parent sets a minimum.
      val placeable = measurable.measure(
         constraints.copy(
            minWidth = 0,
            maxWidth = width.toInt()
         )
      )
      // Reports only the filled width and places it at the start edge; placeRelative mirrors this
      // in RTL.
      layout(placeable.width, placeable.height) {
         placeable.placeRelative(0, 0)
      }
   }
   .heightIn(min = height)
   .clip(shape)
