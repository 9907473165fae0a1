/*
 * Renders the count-down text from the captured uiState inside a box, as a function object that
 * takes the box scope, a modifier, the composer and an Int change mask. The mask, together with
 * the composer, decides whether drawing is skipped; otherwise one text element is emitted.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

class ButTipContent(private val uiState: RepeatBuyGoldViewModel.UiState) : (BoxScope, Modifier, Composer, Int) -> Unit {
    override fun invoke(
        scope: BoxScope,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Mask 0x6 covers bits 1 and 2 for the scope; when the caller leaves both clear, 4 or 2 is
        // added from composer.n(scope). The skip test needs bits 1 and 7 set and bit 0 clear:
        // changed 0x80 gives dirty 0x82 (130, may skip) or 0x84 (draws), while changed 0 can never
        // skip.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.n(scope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x83) == 130 && composer.b()) {
            composer.j()
        } else {
            // The text uses the opaque ARGB color 0xFF1B1317 and is aligned through the box scope,
            // so it is positioned only within the enclosing box.
            TextKt.b(
                uiState.countDownText,
                with(scope) { Modifier.align(Alignment.Companion.f) },
                ColorKt.d(0xFF1B1317),
                TextUnitKt.b(12),
                null,
                FontWeight.l,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200064,
                0,
                131024
            )
        }
    }
}
