/*
 * Callback that takes a Boolean flag, ignores it and does nothing.
 */
package com.obronix.im.im.presentation.widget

internal object PrepareRecordInputToggle : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // no-op
    }
}
