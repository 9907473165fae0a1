/*
 * Wraps a dismiss lambda as a function object and forwards each call to it.
 */
package com.obronix.av.room.presentation.dialog

class OnDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }

}
