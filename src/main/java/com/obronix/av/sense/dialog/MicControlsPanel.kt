/*
 * Shows progress as a whole-number percentage label at size 14 with line height 16, in a fixed
 * color resource. Conversion truncates toward zero, so 0.456 becomes 45.6 and then "45".
 */
package com.obronix.av.sense.dialog

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

class MicControlsPanel(
    val progress: Float,
    val highlighted: Boolean,
) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(n: Int, composer: Composer, changed: Int) {
        // Bits 0x11 equal 16 only when bit 0 is clear and bit 4 is set. In that case, if
        // composer.b() is true, composer.j() runs instead of the text call.
        if ((changed and 0x11) == 16 && composer.b()) {
            composer.j()
        } else {
            // Shows the progress as a whole percentage
            TextKt.b(
                (progress * 100).toInt().toString(),
                null,
                ColorResources_androidKt.a(composer, 2131100434),
                TextUnitKt.b(14),
                null,
                FontWeight.k,
                null,
                0L,
                null,
                TextAlign(TextAlign.e),
                TextUnitKt.b(16),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                6,
                129490
            )
        }
    }
}
