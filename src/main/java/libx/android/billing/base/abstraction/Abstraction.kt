package libx.android.billing.base.abstraction

import android.app.Activity
import android.content.Intent
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.RestorePurchasesType
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.sdk.RestoreResult
import libx.android.billing.base.utils.JustResult

/** The integrated billing SDK (Google Play Billing in GPBillingWrapper) as JustPay drives it. */
interface IAbstractThirdPartyBillingSdk {
    /** The pay channel whose orders this SDK pays. */
    val channelId: Long

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    suspend fun isReady(activity: Activity?): JustResult<Any?>

    suspend fun queryCountryCode(): JustResult<String>

    suspend fun queryPurchases(mode: QueryPurchasesMode): JustResult<List<IQueryPurchaseWrapper>?>

    fun release()

    suspend fun restorePurchases(type: RestorePurchasesType, onRestoreFailed: (IQueryPurchaseWrapper) -> Unit): JustResult<RestoreResult?>

    suspend fun startPurchaseFlow(activity: Activity, orderId: String, channelGoodsId: String, uuid: String): JustResult<Any?>

    suspend fun subscribe(activity: Activity, params: SubscribeParams): JustResult<Any?>

    suspend fun subscriptionProductDetails(productIds: List<String>): JustResult<List<Any?>?>

    /** Fills the goods' channel prices in place from the SDK's product details. */
    suspend fun updateGoodsDetails(goods: List<Goods>): JustResult<Any?>
}

/** What the integrated SDK calls back into (JustPay). */
interface ThirdPartyBillingSdkDelegate {
    fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>)

    fun onPurchasesError(result: JustResult<Any?>)

    /** Asks the platform to deliver a paid purchase; onSuccess runs once it was delivered. */
    fun onRequestDelivery(result: JustResult<DeliverRequest>, onSuccess: suspend () -> Unit): JustResult<DeliverResponse>
}

/** A purchase as the integrated SDK reports it. */
interface IQueryPurchaseWrapper {
    fun goodsKind(): GoodsKind
    fun products(): List<String>
    fun token(): String
    fun isAcknowledged(): Boolean
    fun purchaseState(): Int
    fun signature(): String
    fun accountId(): String?
    fun underlyingObject(): Any
    fun isAutoRenewing(): Boolean
}

/** An SDK that knows the currency of its prices. */
interface ICurrencyCodeProvider {
    val currencyCode: String
}
