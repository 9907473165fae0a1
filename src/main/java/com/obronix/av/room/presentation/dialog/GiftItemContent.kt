/*
 * Composable content for a gift dialog that reads the gift's name and price and hands them to
 * GiftDialogContent with two remembered callbacks. The confirm action wraps onConfirm in a
 * DelegatingAction3, and the cancel action wraps onCancel and onConfirm in a MiscActionTask. Each
 * is stored through composer.y and reused until a callback it captures changes.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import kotlin.jvm.functions.Function0

class GiftItemContent(
    val gift: GiftInfoBinding,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, i: Int) {
        // The content is bypassed through composer.j() only when (i and 3) equals 2 and
        // composer.b() is true.
        if ((i and 3) == 2 && composer.b()) {
            composer.j()
        } else {
            val price = gift.price
            val name = gift.name
            composer.o(-1801564322)
            val function = onConfirm
            val changed = composer.n(function)
            var rememberedValue = composer.E()
            if (changed || rememberedValue === Composer.Companion.b) {
                rememberedValue = DelegatingAction3(function, 0)
                composer.y(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val actionFive = rememberedValue as Function0<Unit>
            composer.l()
            composer.o(-1801561474)
            val function2 = onCancel
            // The non-short-circuit or calls composer.n on both callbacks every time, so both
            // comparisons run even when the first already reports a change.
            val changed2 = composer.n(function2) or composer.n(function)
            var rememberedValue2 = composer.E()
            if (changed2 || rememberedValue2 === Composer.Companion.b) {
                rememberedValue2 = MiscActionTask(0, function2, function)
                composer.y(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val actionSix = rememberedValue2 as Function0<Unit>
            composer.l()
            GiftDialogContent(name, price, actionFive, actionSix, composer, 0)
        }
    }
}
