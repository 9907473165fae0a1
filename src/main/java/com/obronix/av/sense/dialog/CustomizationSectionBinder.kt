/*
 * Draws one tab chip: a Box 28 high with a rounded background, padded with 16 and 0, holding the
 * tab label in size-12 text. The background and label colors each switch between two resources
 * depending on whether index equals selectedIndex.c(). The changed flags for tab and index are
 * folded into dirty, which decides whether the body is skipped and what the text call receives.
 * The Box node is then set up in a fixed order: measure policy, locals, key hash and modifier,
 * then the label, then composer.f().
 */
package com.obronix.av.sense.dialog

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import unnamed.NodeUpdater

class CustomizationSectionBinder(
    val selectedIndex: MutableIntState,
) : Function5<String, Int, Boolean, Composer, Int, Unit> {
    override fun invoke(
        tab: String,
        index: Int,
        safe: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Mark which arguments changed since the last composition
        var dirty = if ((changed and 6) == 0) {
            (if (composer.n(tab)) 4 else 2) or changed
        } else {
            changed
        }
        // Index uses the next slot of bits. It adds 32 when composer.r(index) is true and 16
        // otherwise, but only when bits 0x30 of changed are both clear.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.r(index)) 32 else 16
        }
        // 0x413 keeps bits 0, 1, 4 and 10. The result equals 1042 only with bit 0 clear and bits
        // 1, 4 and 10 set, for example tab stored as 2, index as 16 and bit 10 arriving in
        // changed. Only then, and only if composer.b() is true, does composer.j() run in place of
        // drawing.
        if ((dirty and 0x413) == 1042 && composer.b()) {
            composer.j()
        } else {
            val modifier = SizeKt.h(Modifier.W7, 28f)
            val chipBackground: Long
            if (index == selectedIndex.c()) {
                composer.o(-475222249)
                chipBackground = ColorResources_androidKt.a(composer, 2131100434)
                composer.l()
            } else {
                composer.o(-475119081)
                chipBackground = ColorResources_androidKt.a(composer, 2131100426)
                composer.l()
            }
            val chipModifier = PaddingKt.h(BackgroundKt.b(modifier, chipBackground, RoundedCornerShapeKt.a), 16f, 0f, 2)
            val measurePolicy = BoxKt.e(Alignment.Companion.f, false)
            val compositeKeyHash = composer.J()
            val localMap = composer.d()
            val materializedModifier = ComposedModifierKt.c(composer, chipModifier)
            val factory = ComposeUiNode.Companion.b
            // With a null composer.v(), ComposablesKt.b() runs and invoke ends in a
            // NullPointerException before any node data is written.
            if (composer.v() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.i()
            if (composer.t()) {
                composer.I(factory)
            } else {
                composer.e()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key hash is rewritten when composer.t() is true or when composer.E() differs
            // from the current hash.
            if (composer.t() || composer.E() != compositeKeyHash) {
                NodeUpdater.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
            val fontSize = TextUnitKt.b(12)
            val labelColor: Long
            if (index == selectedIndex.c()) {
                composer.o(-1717788295)
                labelColor = ColorResources_androidKt.a(composer, 2131099856)
                composer.l()
            } else {
                composer.o(-1717686088)
                labelColor = ColorResources_androidKt.a(composer, 2131100431)
                composer.l()
            }
            val style = TextStyle(labelColor, fontSize, FontWeight.k, null, 0L, 0L, null, null, 0, 0L, null, 16777208)
            // Only tab's three bits reach the text call through dirty and 0xe; with tab stored as
            // unchanged that value is 2.
            TextKt.b(
                tab, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                dirty and 0xe, 0, 65534
            )
            composer.f()
        }
    }
}
