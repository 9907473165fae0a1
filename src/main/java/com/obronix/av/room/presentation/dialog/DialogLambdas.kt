/*
 * Holds two composable lambda instances as shared fields: one for an empty tool bar action slot
 * and one for tab labels. Each field wraps a singleton lambda object in ComposableLambdaImpl with
 * a fixed key and false as the third argument. Because both live on an object, every reader gets
 * the same instance.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

object DialogLambdas {
    @JvmField
    val commonToolBarLambda = ComposableLambdaImpl(
        589959671,
        CommonToolBarLambda,
        false,
    )

    @JvmField
    val tabLabelLambda = ComposableLambdaImpl(
        -1748749369,
        TabNameLabelLambda,
        false,
    )

    // Empty action slot of the common tool bar.
    object CommonToolBarLambda : (RowScope, Composer, Int) -> Unit {
        override fun invoke(
            scope: RowScope,
            composer: Composer,
            changed: Int
        ) {
            // Nothing is emitted on either path. The check only decides whether composer.j() is
            // called, which happens when the bits read 16 and composer.b() is true.
            if ((changed and 0x11) == 16 && composer.b()) {
                composer.j()
            }
        }
    }

    // Tab label: bold white text when selected, regular themed color otherwise.
    object TabNameLabelLambda : (String, Int, Boolean, Composer, Int) -> Unit {
        override fun invoke(
            tabName: String,
            index: Int,
            isSelected: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // index never gets dirty bits, so only tabName (2/4) and isSelected (128/256) take
            // part in the check below.
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.n(tabName)) 4 else 2) or changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.p(isSelected)) 256 else 128)
            }
            // The mask 0x483 keeps bit 0, tabName's bit 2, isSelected's 128 and 1024. Since
            // nothing here sets 1024, it can only come from changed. Example: an unchanged name
            // and selection, with 1024 passed in, give 2+128+1024=1154.
            if ((dirty and 0x483) == 1154 && composer.b()) {
                composer.j()
            } else {
                val fontSize = TextUnitKt.b(14)
                val lineHeight = TextUnitKt.b(16)
                val weight = if (isSelected) FontWeight.k else FontWeight.j
                composer.o(-64220560)
                // Unselected tabs read their color from resource 2131100430 through the composer,
                // so the color follows whatever that resource holds.
                val color = if (isSelected) Color.e else ColorResources_androidKt.a(composer, 2131100430)
                composer.l()
                // dirty and 0xe forwards tabName's bits into Text's first slot, because tabName is
                // Text's first argument.
                TextKt.b(
                    tabName,
                    null,
                    color,
                    fontSize,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    dirty and 0xe or 0xc00,
                    6,
                    130002
                )
            }
        }
    }
}
