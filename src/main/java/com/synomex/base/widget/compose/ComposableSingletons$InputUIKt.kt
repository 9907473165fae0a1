/*
 * Wraps InputUI in one shared lambda that passes its String argument straight through.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable

@Suppress("VariableNaming", "ktlint:standard:function-naming")
object `ComposableSingletons$InputUIKt` {
    val inputUiContent: @Composable (String) -> Unit = { InputUI(it) }
}
