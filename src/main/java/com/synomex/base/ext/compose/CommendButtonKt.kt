/*
 * Adds a rounded background painted with a linear gradient through three color resources; it must
 * be composable because colorResource reads from the composition.
 */
package com.synomex.base.ext.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.synomex.base.R

@Composable
fun Modifier.commendBackground(radius: Float): Modifier {
    val colors = listOf(
        colorResource(id = R.color.cl_fcb700),
        colorResource(id = R.color.cl_ff1f94),
        colorResource(id = R.color.cl_ff7226)
    )

    // then keeps any modifiers already on the chain; radius is in pixels, and the default gradient
    // runs from top-left to bottom-right.
    return this.then(
        Modifier.background(
            brush = Brush.linearGradient(colors = colors),
            shape = RoundedCornerShape(radius)
        )
    )
}
