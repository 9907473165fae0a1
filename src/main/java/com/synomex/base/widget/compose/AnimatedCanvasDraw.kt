/*
 * Fills a rectangle of the given color over the full draw height, with a width equal to the draw
 * width times the animation's current value.
 */
package com.synomex.base.widget.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draw lambda
 */
class AnimatedCanvasDraw(
   private val layoutDirection: LayoutDirection,
   private val progressAnimation: Animatable<Float, AnimationVector1D>,
   private val color: Color,
): (DrawScope) -> Unit {
   override fun invoke(p1: DrawScope) {
      val x = when (layoutDirection) {
         LayoutDirection.Ltr -> 0f
         LayoutDirection.Rtl -> {
            val w = p1.size.width
            // In Rtl the fill ends at the right edge. A width of 200 at progress 0.25 gives x 150
            // and width 50, so it covers 150 to 200.
            w * (1 - progressAnimation.value)
         }
      }
      val visibleWidth = p1.size.width * progressAnimation.value
      val y = 0f // Do not animate Y Position

      val drawWidth = p1.size.width
      val drawHeight = p1.size.height

      val width = drawWidth * progressAnimation.value

      p1.drawRect(
         color = color,
         topLeft = Offset(x, y),
         size = Size(width, drawHeight)
      )
   }
}
