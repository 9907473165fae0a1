/*
 * Stateless facade that forwards pay-panel actions to singleton modules: H5 VIP purchase, purchase
 * restore, one-off goods purchase and subscription. Apart from the buy pre-check, each method
 * passes its arguments straight through and supplies no-op defaults for optional callbacks. The
 * pre-check only shows toasts and returns a flag; it starts no purchase itself.
 */
package com.synomex.feature.wallet.paypanel

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import app.log.LogHub
import app.pay.BuySubVipProductFromH5Params
import app.vip.isVipOrSubscribed
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.paypanel.module.LoadingDialogHolder
import com.synomex.feature.wallet.paypanel.module.PayForH5Module
import com.synomex.feature.wallet.paypanel.module.PaymentModule
import com.synomex.feature.wallet.paypanel.module.RestoreModule
import com.synomex.feature.wallet.paypanel.module.SubscriptionModule
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

object PayPanelHelper {

    val paymentModule = PaymentModule

    val subscriptionModule = SubscriptionModule

    /**
     * showPayPanel runs a purchase restore through this module.
     */
    val pageModule = RestoreModule

    /**
     * openPayPanel runs H5 VIP purchases through this module.
     */
    val dialogModule=PayForH5Module

    val channelModule = LoadingDialogHolder

    /**
     * Starts at true and only ever flips to false. Both checks always run, so category-4 goods for
     * a VIP user can show two different toasts.
     */
    fun checkBuyAllowed(
        goods: Goods,
        userInfoBinding: UserInfoBinding?,
    ): Boolean {
        var isAllowed = true
        // The comparison with true makes a null user or null vip info count as not VIP.
        if (goods.catagory == 4
            && userInfoBinding?.vipInfo?.isVipOrSubscribed() == true
        ) {
            ToastHelper.showToast(
                2131953044
            )
            isAllowed = false
        }
        // Categories 4 and 1 are blocked if any entry in PayFacade.limitDiscountState is both
        // acknowledged and auto-renewing. The loop does not stop at the first match, so two such
        // entries show the toast twice.
        if (goods.catagory == 4 || goods.catagory == 1) {
            // 任一订阅订单已确认且自动续费时，则无法再进行订阅
            val state = PayFacade.limitDiscountState.value
            state.forEach { info ->
                LogHub.getDefaultLog().i("已经订阅的商品 handleBuyGoods:${info.getProducts()}  acknowledge${info.isAcknowledged()} isAutoRenewing${info.isAutoRenewing()}")
                if (info.isAcknowledged() && info.isAutoRenewing()) {
                    ToastHelper.showToast(2131953045)
                    isAllowed = false
                }
            }
        }
        return isAllowed
    }

    fun openPayPanel(
        scope: LifecycleCoroutineScope,
        params: BuySubVipProductFromH5Params,
        block:  (Any?) -> Unit,
    ) {
        dialogModule.buySubVipProductFromH5(scope, params, block)
    }


    /**
     * Suspends while restorePurchases runs. onShowLoading is passed as onAllDelivered, and
     * onShowTip is passed as onDone.
     */
    suspend fun showPayPanel(
        activity: Activity,
        onShowLoading:  () -> Unit = {},
        onShowTip:  () -> Unit = {},
    ) {
        pageModule.restorePurchases(
            activity = activity,
            onAllDelivered = onShowLoading,
            onDone = onShowTip,
        )
    }

    fun launchPay(
        activity: Activity,
        goods: Goods,
        payLoad: PayLoad,
        targetChannel: PChannel,
        extendFunction: (Goods, PChannel) -> Unit = { _, _ -> },
        paySuccessFunction: (Goods) -> Unit = {},
    ) {
        paymentModule.buyGoods(
            activity,
            goods,
            payLoad,
            targetChannel,
            extendFunction,
            paySuccessFunction,
        )
    }

    /**
     * Behaves like launchPay with a no-op extendFunction, except that the success callback is
     * required.
     */
    fun buyGoods(
        activity: Activity,
        goods: Goods,
        payLoad: PayLoad,
        targetChannel: PChannel,
        paySuccessFunction: (Goods) -> Unit,
    ) {
        paymentModule.buyGoods(activity, goods, payLoad, targetChannel, { _, _ -> }, paySuccessFunction)
    }

    /**
     * Suspends until subscribeGoods returns. onShowLoading receives a Boolean from the module.
     */
    suspend fun launchSubscription(
        activity: Activity,
        subscribeMethod: SubscribeMethod,
        payLoad: PayLoad,
        userInfoBinding: UserInfoBinding?,
        source: String,
        onShowLoading: (Boolean) -> Unit = {},
        onShowTip: () -> Unit  = {},
    ) {
        subscriptionModule.subscribeGoods(
            activity = activity,
            subscribeMethod,
            payLoad,
            userInfoBinding,
            source,
            onShowLoading,
            onShowTip
        )
    }
}
