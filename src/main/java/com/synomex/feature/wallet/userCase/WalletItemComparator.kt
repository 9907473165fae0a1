/*
 * Sorts wallet items by channel priority, lowest first.
 */
package com.synomex.feature.wallet.userCase

import com.synomex.feature.wallet.model.WalletBean
import java.util.Comparator

class WalletItemComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Any argument that is not a WalletBean, null included, makes the cast throw.
        return compareValues(
            (a as WalletBean).walletChannel.value.priority,
            (b as WalletBean).walletChannel.value.priority,
        )
    }
}
