/*
 * Draws one grid cell as an icon-and-label button with fixed resources, passing taps straight to
 * onClick.
 */
package com.obronix.av.room.presentation.dialog

@androidx.compose.runtime.Composable
fun androidx.compose.foundation.lazy.grid.LazyGridItemScope.GridItemButtonContent2(
    onClick: () -> Unit,
) {
    IconLabelButton(
        iconRes = 2131231871,
        labelRes = 2131953318,
        onClick = onClick
    )
}
