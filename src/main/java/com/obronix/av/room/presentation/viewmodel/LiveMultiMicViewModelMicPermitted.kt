/*
 * Stores whether the live mic is permitted, overwriting any earlier value.
 */
package com.obronix.av.room.presentation.viewmodel

internal fun LiveMultiMicViewModel.onMicPermittedChanged(
    permitted: Boolean,
) {
    liveMicPermitted = permitted
}
