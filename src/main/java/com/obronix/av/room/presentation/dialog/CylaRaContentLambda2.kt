/*
 * Adapts RoomMenuContent to a composable function value that carries its view-model owner and
 * callback.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer
import com.obronix.av.room.presentation.activity.CylaRaViewModels

/**
 * Composable content lambda that shows [RoomMenuContent].
 */
class CylaRaContentLambda2(
    private val owner: CylaRaViewModels,
    private val content: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low change bits equal to 2 with a skipping composer mean no input changed, so the
        // previous output is reused.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            RoomMenuContent(owner, content, composer, 0)
        }
    }
}
