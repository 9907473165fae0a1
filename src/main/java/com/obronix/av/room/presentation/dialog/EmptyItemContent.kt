/*
 * Holds a click handler and, when invoked inside a lazy grid item, draws one icon-and-label
 * replace button that forwards each tap to that handler.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class EmptyItemContent(
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        IconLabelButton(
            iconRes = R.drawable.v_btn_user_replace,
            labelRes = R.string.room_operate_replace,
            onClick = onClick
        )
    }
}
