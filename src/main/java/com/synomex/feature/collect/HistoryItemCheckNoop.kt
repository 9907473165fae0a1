/*
 * Check-change callback that ignores the checked value it receives and does nothing.
 */
package com.synomex.feature.collect

object HistoryItemCheckNoop : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
