/*
 * A no-argument callback that does nothing when it is called.
 */
package com.obronix.im.im.presentation.widget

internal object ChatFollowAction : Function0<Unit> {
    override fun invoke() {}
}
