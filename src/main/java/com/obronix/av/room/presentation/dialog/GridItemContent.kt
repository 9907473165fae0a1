/*
 * A grid cell showing one IconLabelButton with icon 2131231886 and label 2131953323, whose click
 * runs onClick through a remembered DelegatingAction4 of kind 0.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0

class GridItemContent(
    val onClick: () -> Unit
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: LazyGridItemScope, composer: Composer, i: Int) {
        if ((i and 0x11) == 16 && composer.b()) {
            composer.j()
        } else {
            composer.o(1303823257)
            val function = onClick
            val changed = composer.n(function)
            var rememberedValue = composer.E()
            if (changed || rememberedValue === Composer.Companion.b) {
                // Kind 0 runs onClick without sending a click event. The wrapper is rebuilt only
                // when composer.n reports a changed onClick or when composer.E() returns the
                // Composer.Companion.b marker.
                rememberedValue = DelegatingAction4(function, 0)
                composer.y(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val actionFive = rememberedValue as Function0<Unit>
            composer.l()
            ActionButton.IconLabelButton(
                2131231886,
                2131953323,
                false,
                actionFive,
                composer,
                0,
                4
            )
        }
    }
}
