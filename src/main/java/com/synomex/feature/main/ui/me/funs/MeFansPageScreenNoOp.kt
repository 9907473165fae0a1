/*
 * A shared singleton callback that does nothing when invoked.
 */
package com.synomex.feature.main.ui.me.funs

internal object MeFansPageScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
