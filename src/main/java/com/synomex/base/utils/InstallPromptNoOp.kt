/*
 * Provides a single shared no-argument function object whose call has no effect and returns Unit.
 */
package com.synomex.base.utils

// showInstallPrompt 使用的空回调
object InstallPromptNoOp : () -> Unit {
    override fun invoke() {}
}
