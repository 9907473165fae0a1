/*
 * Pairs a Dp radius with an alpha, compared by value.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.unit.Dp

data class RingItem(val radius: Dp, val alpha: Float)
