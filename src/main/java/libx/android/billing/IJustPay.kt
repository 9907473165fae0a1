/*
 * Declares what the app calls on the billing SDK. It covers lifecycle (setup with a
 * JustPayOptions, then shutdown) and updates to account, credential, language, region and
 * location. Suspending calls list channels and goods, place and pay orders, handle subscriptions
 * and entitlements, and query or restore purchases. Each suspending call hands its outcome back in
 * a JustResult. Paying takes either one step, orderAndPay, or two: order returns an OrderResponse,
 * which purchase then takes together with the params.
 */
package libx.android.billing

import android.app.Activity
import android.content.Intent
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.model.api.Entitlement
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.PurchaseParams
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.api.RestorePurchasesType
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.model.api.ThirdPartySubsEntitlementQueryMode
import libx.android.billing.base.model.sdk.RestoreResult
import libx.android.billing.base.utils.JustExperimentalApi
import libx.android.billing.base.utils.JustResult

/** The billing SDK's API (JustPay). */
interface IJustPay {
    fun setup(options: JustPayOptions)

    fun shutdown()

    fun updateUid(uid: String)

    fun updateCredential(pcred: String)

    fun updateLang(lang: String?)

    fun updateRegion(region: String?)

    fun updateLocation(longitude: Double?, latitude: Double?)

    suspend fun channels(): JustResult<ListChannelsResponse>

    suspend fun goods(channelId: Long, methodId: String, filter: GoodsFilter? = null): JustResult<ListGoodsResponse>

    /**
     * Experimental (JustExperimentalApi). The result pairs each channel that channelsFilter keeps
     * with the list of goods that goodsFilter keeps.
     */
    @JustExperimentalApi
    suspend fun findGoods(goodsFilter: (Goods) -> Boolean, channelsFilter: (PChannel) -> Boolean): JustResult<List<Pair<PChannel, List<Goods>>>>

    suspend fun updateGoods(goods: List<Goods>): JustResult<Any?>

    suspend fun order(params: PurchaseParams): JustResult<OrderResponse>

    suspend fun orderAndPay(activity: Activity, params: PurchaseParams): JustResult<Any?>

    suspend fun prepareIntegratedSdk(activity: Activity): JustResult<Any?>

    /**
     * Needs the OrderResponse returned by order, so in the two-step flow order must run first.
     */
    suspend fun purchase(activity: Activity, order: OrderResponse, params: PurchaseParams): JustResult<Any?>

    suspend fun subscribe(activity: Activity, params: SubscribeParams): JustResult<Any?>

    suspend fun subscriptionProducts(productIds: List<String>): JustResult<List<Any?>?>

    /**
     * With no argument, the query covers every mode (QueryPurchasesMode.ALL); restorePurchases and
     * queryThirdPartySubsEntitlements below likewise default to all.
     */
    suspend fun queryPurchases(mode: QueryPurchasesMode = QueryPurchasesMode.ALL): JustResult<List<IQueryPurchaseWrapper>?>

    suspend fun restorePurchases(type: RestorePurchasesType = RestorePurchasesType.ALL): JustResult<RestoreResult?>

    suspend fun queryThirdPartySubsEntitlements(mode: ThirdPartySubsEntitlementQueryMode = ThirdPartySubsEntitlementQueryMode.QueryAll): JustResult<List<Entitlement>>

    suspend fun queryCountryCode(): JustResult<String>

    /**
     * Returns a Boolean, unlike the suspending calls; IAbstractThirdPartyBillingSdk has a method
     * of the same shape.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
