/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.synomex.feature.main.ui.square

internal object SquareHeadViewNoOp1 : () -> Unit {
    override fun invoke() {
    }
}
