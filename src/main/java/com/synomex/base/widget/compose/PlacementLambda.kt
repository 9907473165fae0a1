/*
 * Places an optional label, the thumb and a row of tick marks at offsets computed beforehand and
 * passed in through the constructor.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.layout.Placeable

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * Placement lambda
 */
class PlacementLambda(
   private val startX: Float,
   private val labelPlaceable: Placeable?,
   private val labelCenter: Float,
   private val height: Int,
   private val padding: Int,
   private val thumbPlaceable: Placeable,
   private val tickPlaceables: ArrayList<Placeable>,
   private val tickTop: Int,
   private val tickOffset: Int,
   private val tickSpacing: Float
   ): (Placeable.PlacementScope) -> Unit {
   override fun invoke(p1: Placeable.PlacementScope) {
      with(p1) {
         labelPlaceable?.let {
            // The integer half of the label's width is subtracted, so it is centered on
            // labelCenter.
            it.placeRelative(
               (labelCenter - it.width / 2).roundToInt(),
               height - padding - padding
            )
         }
         thumbPlaceable.placeRelative(0, padding + height)
         var x = startX
         // Each tick is centered on a running x that starts at startX and grows by tickSpacing.
         // startX 10, spacing 20 and tick width 4 put the left edges at 8, 28 and 48.
         tickPlaceables.forEach { placeable ->
            placeable.placeRelative(
               (x - placeable.width / 2).roundToInt(),
               tickTop + tickOffset
            )
            x += tickSpacing
         }
      }
   }
}
