/*
 * Singleton zero-argument callback whose invocation performs no work whatsoever.
 */
package com.obronix.im.im.presentation.widget

internal object RecordingViewNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
