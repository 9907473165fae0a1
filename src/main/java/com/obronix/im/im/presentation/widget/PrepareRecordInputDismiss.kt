/*
 * Empty zero-argument callback; invoking it has no effect at all.
 */
package com.obronix.im.im.presentation.widget

internal object PrepareRecordInputDismiss : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
