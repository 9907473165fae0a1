/*
 * Renders one cell of the sticker grid by taking the sticker at the cell's index and passing it,
 * with the click callback, to StickerItem.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.obronix.av.room.model.msg.CustomSticker

class StickerGridItem(
    val stickers: List<CustomSticker>?,
    val onStickerClick: (CustomSticker) -> Unit,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Mark the index as changed when the caller did not already say so
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // Skips only when dirty has bits 0x80 and 0x10 set and bit 0x01 clear. For example,
        // changed 0 with an unchanged index gives dirty 16, and 16 and 0x91 is 16, not 144, so the
        // cell recomposes.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val stickers = this.stickers
            // A null list passes null to StickerItem, while a non-null list must hold an entry at
            // index.
            StickerItem(if (stickers != null) stickers[index] else null, onStickerClick, composer, 0)
        }
    }
}
