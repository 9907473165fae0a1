/*
 * Maps a list index to a content type; reads that item, always returns null.
 */
package com.synomex.feature.pay

import com.synomex.feature.wallet.model.WalletBean

private class ContentTypeLambda(private val items: List<WalletBean>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
