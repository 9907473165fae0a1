/*
 * Click callback object that takes no arguments and does nothing when invoked.
 */
package com.synomex.feature.collect

object HistoryItemClickNoop : () -> Unit {
    override fun invoke() {}
}
