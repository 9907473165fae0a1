/*
 * Another no-argument callback whose invocation has no effect at all.
 */
package com.synomex.feature.main.ui.square

internal object SquareHeadViewNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
