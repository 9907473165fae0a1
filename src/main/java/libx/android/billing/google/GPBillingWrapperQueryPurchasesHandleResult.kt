/*
 * Collects query results into the shared list. For each successful PurchasesResult, every purchase
 * is wrapped with the given goods kind and appended. Failed results and null data or lists add
 * nothing.
 */
package libx.android.billing.google

import com.android.billingclient.api.PurchasesResult
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.utils.JustResult

class GPBillingWrapperQueryPurchasesHandleResult(private val purchases: ArrayList<GoogleQueryPurchaseWrapper>)
    : Function2<JustResult<PurchasesResult>, GoodsKind, Unit> {
    override fun invoke(result: JustResult<PurchasesResult>, goodsKind: GoodsKind) {
        if (result.success) result.data?.purchasesList?.forEach {
            purchases.add(GoogleQueryPurchaseWrapper(it, goodsKind))
        }
    }
}
