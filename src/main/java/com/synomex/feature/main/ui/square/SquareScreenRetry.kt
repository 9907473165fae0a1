/*
 * A stateless singleton no-argument callback; calling it has no effect.
 */
package com.synomex.feature.main.ui.square

internal data object SquareScreenRetry : () -> Unit {
    override fun invoke() {
    }
}
