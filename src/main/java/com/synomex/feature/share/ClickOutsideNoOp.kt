/*
 * Private no-op action that does nothing when invoked.
 */
package com.synomex.feature.share

private object ClickOutsideNoOp : (() -> Unit) {
    override fun invoke() = Unit
}
