/*
 * Function object that does nothing when invoked, usable as an empty callback.
 */
package com.obronix.im.im.presentation.widget

internal object ChatTextInputViewNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
