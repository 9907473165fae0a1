/*
 * Wraps content in a Box that records its layout coordinates each time it is globally positioned,
 * and calls onExposed when the Box's window bounds lie entirely inside its parent's window bounds.
 * Visibility is recomputed from the recorded coordinates and both sets of bounds, and a
 * LaunchedEffect keyed on the result reacts to changes.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
fun ExposedComponent(
    modifier: Modifier = Modifier, onExposed: () -> Unit, content: @Composable BoxScope.() -> Unit
) {
    // neverEqualPolicy makes reassigning the same coordinates instance still count as a state
    // change.
    val coordinates: MutableState<LayoutCoordinates?> =
        remember { mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy()) }
    Box(
        modifier = modifier.onGloballyPositioned {
            recordCoordinates(coordinates, it)
        }
    ) {
        content()
    }

    // Reading the state here subscribes this composition to it, so each coordinates object
    // recorded on positioning, with its current bounds, recomputes visibility.
    val isFullyVisible = remember(
        getCoordinates(coordinates),
        getCoordinates(coordinates)?.boundsInWindow(),
        getCoordinates(coordinates)?.parentLayoutCoordinates?.boundsInWindow()
    ) {
        val local = getCoordinates(coordinates)

        if (local == null) {
            false
        } else {
            // Without a parent the container is Rect.Zero, so a target with positive size fails:
            // for target (0,0,10,10), 0 >= 10 is false.
            val containerRect = local.parentLayoutCoordinates?.boundsInWindow() ?: Rect.Zero
            val targetRect = local.boundsInWindow()
            containerRect.isFullyVisible(targetRect)
        }
    }

    // Keyed on the boolean, so onExposed runs each time visibility turns true, including on first
    // composition.
    LaunchedEffect(isFullyVisible) {
        if (isFullyVisible) {
            onExposed()
        }
    }
}

private fun getCoordinates(state: MutableState<LayoutCoordinates?>) = state.value

private fun setCoordinates(
    state: MutableState<LayoutCoordinates?>, coordinate: LayoutCoordinates?
) {
    state.value = coordinate
}

fun recordCoordinates(
    state: MutableState<LayoutCoordinates?>, coordinate: LayoutCoordinates
) {
    setCoordinates(state, coordinate)
}

/**
 * Edges compare inclusively, so container (0,0,100,100) fully contains (0,0,100,50).
 */
fun Rect.isFullyVisible(other: Rect): Boolean {
    // 四条边上都完全容纳
    return left <= other.left && top <= other.top && right >= other.right && bottom >= other.bottom
}
