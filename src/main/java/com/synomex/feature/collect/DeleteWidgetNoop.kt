/*
 * Callback object that takes no arguments and does nothing when invoked.
 */
package com.synomex.feature.collect

object DeleteWidgetNoop : () -> Unit {
    override fun invoke() {}
}
