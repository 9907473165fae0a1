/*
 * Grid item content that draws one IconLabelButton wired to the captured onClick, skipping
 * recomposition when the changed flags allow it.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import lambdas.Lambda3

class ActionItemContent(
    @JvmField val onClick: () -> Unit,
) : Lambda3<androidx.compose.foundation.lazy.grid.LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: androidx.compose.foundation.lazy.grid.LazyGridItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // The masked flags must equal 16 and the composer must allow skipping; otherwise the
        // button is composed again.
        if ((p3 and 17) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Icon and label resources, then the composer, changed flags and default mask.
            IconLabelButton(2131231881, 2131953311, false, onClick, p2, 0, 4)
        }
    }
}
