/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.obronix.av.room.customization

internal object PreviewAvatarScreenNoop : () -> Unit {
    override fun invoke() = Unit
}
