package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.Composer
import com.obronix.av.room.presentation.dialog.DialogActionRunnable2

class SubPackDialogContent(private val dialog: RepeatBuyGoldSubPackDialog) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 0x2 || !composer.b()) {
            val value = dialog.viewModel
            val list = dialog.items
            composer.o(1381664746)
            val dialogChanged = composer.G(dialog)
            var rememberedValue = composer.E()
            // The action is rebuilt only when dialog changed or nothing is remembered yet, so
            // recompositions reuse one DialogActionRunnable2.
            if (dialogChanged || rememberedValue == Composer.Empty) {
                rememberedValue = DialogActionRunnable2(dialog, 7)
                composer.y(rememberedValue)
            }
            composer.l()
            // The cast holds only while DialogActionRunnable2 is a Function0<Unit>.
            RepeatBuyGoldSubViewModelScreen.highlightedDialog(
                value,
                list,
                rememberedValue as Function0<Unit>,
                composer,
                0
            )
        } else {
            composer.j()
        }
    }
}
