/*
 * Renders one pager page as a four-column sticker grid with 12dp spacing. It selects that page's
 * sticker list and builds a LazyVerticalGrid. The grid content comes from a remembered
 * MicStickerContentBuilder of kind 0, which creates one StickerGridItem cell per sticker.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.msg.CustomSticker

class StickerPageContent(
    val pages: List<List<CustomSticker>>,
    val onStickerClick: (CustomSticker) -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // page must be a valid index into pages; an out-of-range page throws.
        val stickers = pages[page]
        val columns = GridCells.Fixed(4)
        val arrangement = Arrangement.spacedBy(12.dp)
        val horizontalPadding = 10.dp
        // Pads 10dp at start and end and 20dp on top, with no bottom padding.
        val modifier = Modifier.padding(start = horizontalPadding, top = 20.dp, end = horizontalPadding).h(170.dp)
        composer.startReplaceGroup(-1992702010)
        // The builder is rebuilt when the sticker list instance or the click callback changes, and
        // is otherwise reused from the remembered slot.
        val invalid = composer.changedInstance(stickers) or composer.changed(onStickerClick)
        var content = composer.rememberedValue()
        if (invalid || content === Composer.Empty) {
            content = MicStickerContentBuilder(0, stickers, onStickerClick)
            composer.updateRememberedValue(content)
        }
        val function = content as (LazyGridScope) -> Unit
        composer.endReplaceGroup()
        // Arguments are passed positionally, with nulls for unused ones, and the two trailing
        // integers select which parameters take defaults. Reordering the arguments without
        // updating those values breaks the call.
        LazyVerticalGrid(
            columns, modifier, null, null, false, null, arrangement, null, false, function, composer, 102236160, 188
        )
    }
}
