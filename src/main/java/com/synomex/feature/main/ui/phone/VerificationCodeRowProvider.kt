/*
 * Wraps VerificationCodeRow in a composition local override of LayoutDirection. The row lambda is
 * built through rememberComposableLambda with a fixed key, so it is kept across recompositions,
 * and the arrangement, code state, digit count and digit lambda are passed over unchanged.
 */
package com.synomex.feature.main.ui.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.function.Function3
import app.function.Function4
import kotlin.jvm.functions.Function2

class VerificationCodeRowProvider(
    val arrangement: Arrangement.Horizontal,
    val code: MutableState<String>,
    val digitCount: Int,
    val digitContent: Function4<String, Boolean, Composer, Int, Unit>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // Composition is skipped only when the changed bits report no change and the composer
        // allows skipping.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Digits are always laid out left to right, regardless of locale
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr,
                rememberComposableLambda(
                    915633509, true, VerificationCodeRow(
                        arrangement, code, digitCount, digitContent
                    ), composer
                ),
                composer,
                56
            )
        }
    }
}
