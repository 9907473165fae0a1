/*
 * Exposes a Play Billing Purchase through IQueryPurchaseWrapper. Each accessor reads straight from
 * the wrapped purchase, and the goods kind is kept beside it.
 */
package libx.android.billing.google

import com.android.billingclient.api.Purchase
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.model.api.GoodsKind

/**
 * goodsKind defaults to Unknown when the caller passes none.
 */
class GoogleQueryPurchaseWrapper(private var raw: Purchase, private val goodsKind: GoodsKind = GoodsKind.Unknown) : IQueryPurchaseWrapper {

    override fun goodsKind(): GoodsKind {
        return goodsKind
    }

    override fun products(): List<String> {
        return raw.products
    }

    override fun token(): String {
        return raw.purchaseToken
    }

    override fun isAcknowledged(): Boolean {
        return raw.isAcknowledged
    }

    override fun purchaseState(): Int {
        return raw.purchaseState
    }

    override fun signature(): String {
        return raw.signature
    }

    override fun accountId(): String? {
        return raw.accountId
    }

    /**
     * Returns the wrapped Purchase itself, so callers can cast it back for fields the interface
     * lacks.
     */
    override fun underlyingObject(): Any {
        return raw
    }

    override fun isAutoRenewing(): Boolean {
        return raw.isAutoRenewing
    }
}
