package libx.android.billing.base.model.sdk

import libx.android.billing.base.abstraction.IQueryPurchaseWrapper

/**
 *
 * details on Restore purchase
 *
 *  [allPurchases]: All purchases found by Restore
 *
 *  [purchasesMissingAccountId]: Purchases whose account id was not found
 *
 *  [purchasesMightNotDelivered]: Purchases that may not have been delivered correctly due to problems with account id when purchased
 *
 **/
data class RestoreResult(
    /**
     * All purchases found by Restore
     * */
    val allPurchases: List<IQueryPurchaseWrapper>,

    /**
     * Purchases whose account id was not found
     * */
    val purchasesMissingAccountId: List<IQueryPurchaseWrapper>,

    /**
     * Purchases that may not have been delivered correctly due to problems with account id when purchased
     * */
    val purchasesMightNotDelivered: List<IQueryPurchaseWrapper>
)
