/*
 * Draws a gift notification's count as a single Text in a flow row; Compose calls invoke with the
 * row scope, the composer and the changed flags, and the text is placed in the row through
 * scope.align.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.appcompat.view.menu.b_2
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.unit.TextUnitKt
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import functions.TriFunction

class CountTextContent(
    val gift: SendGiftNtyBinding
) : TriFunction<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Record whether the scope changed since the last composition
        val dirty = if ((changed and 6) == 0) changed or (if (composer.n(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.b()) {
            composer.j()
        } else {
            val companion = Modifier.Companion
            val modifier = scope.align(companion, Alignment.Companion.l)
            TextKt.Text(
                b_2.b(gift.count, "*"), modifier, ColorKt.Color(4294922436L),
                TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                0, 131056
            )
        }
    }
}
