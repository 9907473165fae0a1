/*
 * Draws one lazy-grid cell as an IconLabelButton whose icon and label depend on kind and whose
 * click runs action.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class InviteGridItemLambda(
    val action: () -> Unit,
    val kind: Int,
): Function3<LazyGridItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        it: LazyGridItemScope,
        composer: Composer,
        intValue: Int
    ) {
        // Only 0 selects the we_talk pair; every other kind, negative values included, gets the
        // invite pair.
        if (kind == 0) {
            IconLabelButton(
                iconRes = R.drawable.icon_5,
                textRes = R.string.we_talk,
                onClick = action
            )
        } else {
            IconLabelButton(
                iconRes = R.drawable.icon_4,
                textRes = R.string.invite,
                onClick = { action() }
            )
        }
    }
}
