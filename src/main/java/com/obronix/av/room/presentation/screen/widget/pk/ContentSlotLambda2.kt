/*
 * Holds a composable lambda; invoking the instance composes that content.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.runtime.Composable

class ContentSlotLambda2(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
