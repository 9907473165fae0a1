/*
 * Function object that returns the current progress value as a Float from one of three states. It
 * uses the flag's value when the flag is set, and otherwise picks by the parity of the shared
 * index.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

internal class ProgressValueSelector(
    private val flagState: MutableState<Boolean>,
    private val trueValue: State<Number>,
    private val indexRef: Ref.ObjectRef<MutableIntState>,
    private val evenValue: State<Number>,
    private val oddValue: State<Number>,
) : () -> Float {
    override fun invoke(): Float {
        return when {
            flagState.value -> trueValue.value.toFloat()
            // With the flag false and index 3, 3 % 2 = 1, so the odd value is used.
            indexRef.element.intValue % 2 == 0 -> evenValue.value.toFloat()
            else -> oddValue.value.toFloat()
        }
    }
}
