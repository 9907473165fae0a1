/*
 * Shows a gift notification's cover image in a flow row, then a spacer built with SizeKt.u and 4f,
 * as a row content lambda invoked with the scope, composer and changed flags.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import functions.TriFunction

class GiftCoverContent(
    val gift: SendGiftNtyBinding
) : TriFunction<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Record whether the scope changed since the last composition
        val dirty = if ((changed and 6) == 0) changed or (if (composer.n(scope)) 4 else 2) else changed
        // Only when dirty and 0x13 equals 18 and composer.b() returns true does composer.j() run
        // in place of the image and spacer; for example, changed 16 with composer.n(scope) false
        // gives 18.
        if ((dirty and 0x13) == 18 && composer.b()) {
            composer.j()
        } else {
            val cover = gift.gift?.cover
            val companion = Modifier.Companion
            val size = 24f
            val modifier = SizeKt.q(companion, size)
            CoilImages.NetworkImage(
                cover, scope.align(modifier, Alignment.Companion.l), null,
                ImageSize(size, 0), 0.0f, false, 0, composer, 4096, 116
            )
            SpacerKt.a(composer, SizeKt.u(companion, 4f))
        }
    }
}
