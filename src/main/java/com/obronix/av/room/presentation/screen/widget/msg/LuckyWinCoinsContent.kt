/*
 * Draws a lucky-win coin amount in a flow row. It emits a spacer built with SizeKt.u and 2f, then
 * an icon from a drawable resource sized with SizeKt.q and 16f, then the amount as text formatted
 * by NumberFormatUtils. The icon and the text take the same vertical alignment through
 * scope.align, and they are emitted in that order.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.utils.NumberFormatUtils
import functions.TriFunction

class LuckyWinCoinsContent(
    val gift: SendGiftNtyBinding
) : TriFunction<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Record whether the scope changed since the last composition
        val dirty = if ((changed and 6) == 0) changed or (if (composer.n(scope)) 4 else 2) else changed
        // Nothing below is emitted when dirty and 0x13 equals 18 and composer.b() returns true;
        // composer.j() runs instead.
        if ((dirty and 0x13) == 18 && composer.b()) {
            composer.j()
        } else {
            val companion = Modifier.Companion
            SpacerKt.a(composer, SizeKt.u(companion, 2f))
            val modifier = SizeKt.q(companion, 16f)
            val alignment: BiasAlignment.Vertical = Alignment.Companion.l
            val iconModifier = scope.align(modifier, alignment)
            val painter: Painter = PainterResources_androidKt.painterResource(2131231440, composer, 0)
            ImageKt.Image(painter, "", iconModifier, null, ContentScale.Companion.h, 0.0f, null, composer, 24624, 104)
            // Reuses the icon's vertical alignment, so the number lines up with the icon.
            val textModifier = scope.align(companion, alignment)
            // luckyWinCoins is passed as is; any rounding or shortening comes from
            // NumberFormatUtils.
            val coins = NumberFormatUtils.formatNumber(gift.luckyWinCoins)
            val color = ColorKt.Color(4294950656L)
            val fontSize = TextUnitKt.getSp(14)
            TextKt.Text(
                coins, textModifier, color, fontSize, null, FontWeight.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200064, 0, 131024
            )
        }
    }
}
