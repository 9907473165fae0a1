package com.obronix.im.im.presentation.widget

/**
 * Ignores the given permission names.
 */
internal object ChatInputViewPermissionResult : (Array<String>) -> Unit {
    /**
     * Returns Unit for any array, including an empty one.
     */
    override fun invoke(permissions: Array<String>) = Unit
}
