/*
 * Adapts one (Any?) callback by mode. Mode 0 forwards the window bounds of LayoutCoordinates, and
 * any other mode forwards a BaseEffectUiModel.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

import app.beauty.model.BaseEffectUiModel

/**
 * 布局坐标回调
 */
class LayoutCallbackSwitch(private val callback: (Any?) -> Unit, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // The cast throws if the value is null or of another type.
            0 -> callback(((value as LayoutCoordinates).boundsInWindow()))
            else -> {
                value as BaseEffectUiModel
                callback(value)
            }
        }
    }
}
