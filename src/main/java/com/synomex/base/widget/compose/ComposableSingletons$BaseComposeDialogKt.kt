/*
 * Holds two empty BoxScope content lambdas for dialogs; invoking either draws nothing.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("VariableNaming", "ktlint:standard:function-naming")
object `ComposableSingletons$BaseComposeDialogKt` {
    val baseDialogContent1: @Composable BoxScope.() -> Unit = {}

    val baseDialogContent2: @Composable BoxScope.() -> Unit = {}
}
