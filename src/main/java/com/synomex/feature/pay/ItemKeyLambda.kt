/*
 * Turns an (index, item) key function into an index-only one by looking up items[index].
 */
package com.synomex.feature.pay

import com.synomex.feature.wallet.model.WalletBean

private class ItemKeyLambda(
    private val key: (index: Int, item: WalletBean) -> Any,
    private val items: List<WalletBean>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
