/*
 * Size callback that copies only the height of each reported IntSize into the shared int state and
 * ignores the width.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * 高度状态更新类
 * 
 * 更新高度状态值
 */
class HeightStateUpdater(private val heightState: MutableIntState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        heightState.intValue = size.height
    }
}
