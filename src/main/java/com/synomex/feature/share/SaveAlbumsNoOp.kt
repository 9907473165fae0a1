/*
 * Private no-op save-albums action that does nothing when invoked.
 */
package com.synomex.feature.share

private object SaveAlbumsNoOp : (() -> Unit) {
    override fun invoke() = Unit
}
