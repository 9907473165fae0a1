/*
 * Adapts SoundEffectSheetContent to a composable function value that holds three flags and four
 * callbacks and passes them on in constructor order.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer

/**
 * Composable content lambda that shows [SoundEffectSheetContent].
 */
class DialogContentLambda4(
    private val isLoading: Boolean,
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onTertiary: () -> Unit,
    private val onQuaternary: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 and the composer may skip, recomposition is skipped
        // and the sheet stays as it was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SoundEffectSheetContent(
                isLoading, isVisible, isEnabled, onPrimary, onSecondary, onTertiary, onQuaternary, composer, 0
            )
        }
    }
}
