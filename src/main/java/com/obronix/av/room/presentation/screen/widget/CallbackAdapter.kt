/*
 * Wraps an untyped one-argument callback as an (Any) -> Unit, choosing the cast by kind: kind 0
 * converts LayoutCoordinates to root-relative bounds first, and any other kind passes a
 * BaseEffectUiModel straight through.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.beauty.model.BaseEffectUiModel

@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    val callback: Function1<*, *>,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> (callback as (Rect) -> Unit).invoke((value as LayoutCoordinates).boundsInRoot())
            else -> (callback as (BaseEffectUiModel) -> Unit).invoke(value as BaseEffectUiModel)
        }
    }
}
