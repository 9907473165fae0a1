/*
 * Sorts by mode: mode 0 casts both items to WalletBean and orders them by ascending wallet channel
 * priority, and any other mode casts them to String.
 */
package com.synomex.feature.pay.usecase

import com.synomex.feature.wallet.model.WalletBean

class SortKeyComparator(val mode: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when (mode) {
            0 -> compareValues(
                (a as WalletBean).walletChannel.value.priority,
                (b as WalletBean).walletChannel.value.priority
            )
            // Longer strings first
            else -> compareValues((b as String).length, (a as String).length)
        }
    }
}
