/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.synomex.feature.main.ui.foryou.widget

object ResetAction : () -> Unit {
    override fun invoke() {
    }
}
