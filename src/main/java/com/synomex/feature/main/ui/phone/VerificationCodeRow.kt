/*
 * Emits a full-width, vertically centered row layout node by hand and fills it with digitCount
 * boxes drawn from the current code text, handing each box to digitContent. Positions below the
 * code length show that character unfocused, the position equal to the length is empty and
 * focused, and later positions are empty and unfocused. Reading code.value during composition
 * makes edits to that state recompose the row. Node emission runs in a fixed order: start a
 * reusable node, create or reuse it, set the measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.synomex.feature.main.ui.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.function.Function4
import kotlin.jvm.functions.Function2

class VerificationCodeRow(
    val arrangement: Arrangement.Horizontal,
    val code: MutableState<String>,
    val digitCount: Int,
    val digitContent: Function4<String, Boolean, Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth()
            val measurePolicy = rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Emit the row layout node and update its properties
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on first insert or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val length = code.value.length
            val digits = code.value
            composer.startReplaceGroup(-791362046)
            // With code "12" and digitCount 4, the boxes are "1", "2", a focused empty box and an
            // unfocused empty box; once the code reaches digitCount no box is focused, and
            // characters past digitCount are not shown.
            for (index in 0 until digitCount) {
                if (index < length) {
                    composer.startReplaceGroup(-2095798499)
                    // The 48 marks the focus argument's bits as already known, so the digit lambda
                    // does not ask the composer whether it changed.
                    digitContent.invoke(digits[index].toString(), false, composer, 48)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2095689813)
                    // The first empty box is the one being typed into
                    if (code.value.length == index) {
                        composer.startReplaceGroup(-2095629239)
                        // The 54 marks both the digit and focus bits as already known, so neither
                        // is compared.
                        digitContent.invoke("", true, composer, 54)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2095537944)
                        digitContent.invoke("", false, composer, 54)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
