package com.synomex.base.widget.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class ComposableContentWrapper(
    val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 3) == 2 && composer.b()) {
            composer.j()
        } else {
            // Passes 0 as changed to content.
            content(composer, 0)
        }
    }
}
