/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.obronix.im.im.presentation.widget

internal object ChatScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
