/*
 * Private no-op dismiss action; invoking it has no effect.
 */
package com.synomex.feature.share

private object DismissNoOp : (() -> Unit) {
    override fun invoke() = Unit
}
