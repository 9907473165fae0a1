/*
 * Supplies a block-and-view callback that ignores both arguments and does nothing.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import com.obronix.av.room.model.LayoutInfo

internal fun SeatEventHandler(): (LayoutInfo.Block, TextureView) -> Unit {
    return { _, _ -> }
}
