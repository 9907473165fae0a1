/*
 * Turns purchase requests from an H5 page into billing calls. Coin goods are bought with a
 * one-time order, and subscriptions go either through Google Play (channelId 2) or through a
 * third-party channel. The two public entry points check the required string fields, then launch
 * the work in the caller's lifecycle scope. Each flow shows one loading dialog, tracked in
 * LoadingDialogHolder, and registers a result listener on PaymentModule or SubscriptionModule
 * before calling JustPay. The callback gets false from this code on every early exit or failed
 * result; on success it is only handed to the listener.
 */
package com.synomex.feature.wallet.paypanel.module

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import app.log.LogHub
import com.obronix.grpc.model.user.VIPChannelBinding
import com.obronix.grpc.model.user.VIPPropertyBinding
import com.synomex.R
import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.toJsonString
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.base.widget.dialog.LoadingDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.PurchaseParams
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.subscribe.SubscriptionHelper
import app.pay.BuyGoldGoodsFromH5Params
import app.pay.BuySubVipProductFromH5Params

/**
 * H5支付跳转管理器
 *
 * 负责处理H5页面发起的支付请求，包括：
 * 1. 金币商品购买
 * 2. VIP订阅商品购买
 *
 * 支持Google Play支付和第三方支付两种方式。
 */
object PayForH5Module {

    /**
     * 处理H5页面请求购买金币商品
     *
     * @param params 购买参数
     *   - channelId: 支付渠道ID
     *   - methodId: 支付方式ID  
     *   - goodsId: 金币商品ID
     * @param function 完成回调，参数表示购买结果是否成功
     */
    private suspend fun handleGoldGoodsPurchase(params: BuyGoldGoodsFromH5Params, function: (Boolean) -> Unit) {
        // No dialog has been shown yet at this point, so the callback is told false directly,
        // without dismissDialog.
        val activity = ActivityStack.getCurrentActivity() ?: run {
            LogHub.payLog().e("handleGoldGoodsPurchase -- 无法获取当前Activity")
            function(false)
            return
        }
        // The dialog goes up before the suspending repository lookup, so every later exit must
        // dismiss it, either through dismissAndReportFailure or through dismissDialog.
        showLoadingDialog(activity)
        // 构造商品标识信息
        val channelId = params.channelId.toLong()
        val methodId = params.methodId
        val productId = params.productId
        val goodsId = params.goodsId
        // 通过Repository查找对应的金币商品
        val targetGoodsPair = PayFacade.paymentCoreRepository.findTargetCoinGoods(
            channelId,
            methodId,
            productId,
            goodsId
        )
        // The lookup yields a pair, and only its second element, the goods, is used below.
        if (targetGoodsPair == null) {
            LogHub.payLog().e("handleGoldGoodsPurchase -- 未找到对应的商品: goodsId = $goodsId, productId = $productId")
            dismissAndReportFailure(function)
            return
        }

        val targetGoods = targetGoodsPair.second
        // The listener is registered before orderAndPay so it is already in place when the payment
        // reports back, and the dismiss lambda lets it close the tracked dialog.
        val listenerCallback = GoodsChannelCallback()
        // 设置支付结果监听器
        PaymentModule.setPayListener(
            { dismissDialog() },
            function,
            listenerCallback,
            targetGoods,
            null
        )

        // Only from_page_second ("9") and activity_id are filled; the rest keep their defaults.
        val serverPayload = PayLoad(from_page_second = "9", activity_id = params.activityId)
        // 构建购买参数并发起支付
        val purchaseParams = PurchaseParams.buildWithPayload(
            channelId, methodId, targetGoods, "", serverPayload.toJsonString()
        )
        // When success is true, nothing in this method calls function, so reporting that outcome
        // is left to the listener set above.
        val purchaseResult = JustPay.orderAndPay(activity, purchaseParams)
        // The dialog is dismissed after orderAndPay returns, whether ordering succeeded or not.
        dismissDialog()
        // 处理下单失败的情况
        if (!purchaseResult.success) {
            LogHub.payLog().e("handleGoldGoodsPurchase -- 下单失败: ${purchaseResult.errorCode} ${purchaseResult.errorMsg}")
            function(false)
        }
    }

    /**
     * 处理H5页面请求购买VIP订阅商品
     *
     * 支持Google Play和第三方两种订阅方式。
     *
     * @param params 订阅参数
     *   - channelId: 支付渠道ID
     *   - groupId: 订阅组ID
     *   - productId: 商品ID
     *   - offerId: 优惠ID
     *   - goodSubType: 商品订阅类型
     * @param function 完成回调，参数表示订阅结果是否成功
     */
    private suspend fun handleSubVipProductPurchase(params: BuySubVipProductFromH5Params, function: (Boolean) -> Unit) {
        // The try covers both sub-flows, so an exception thrown in either one, such as a channelId
        // that can't be parsed, still dismisses the dialog and reports false.
        try {
            // 获取当前Activity，必须在用户界面环境下执行
            val activity = ActivityStack.getCurrentActivity() ?: run {
                LogHub.payLog().e("handleSubVipProductPurchase -- 无法获取当前Activity")
                function(false)
                return
            }
            // 显示加载对话框
            showLoadingDialog(activity)
            // 根据渠道类型分发到不同的处理流程
            if (params.channelId.toLong() == 2L) {
                LogHub.payLog().i("handleSubVipProductPurchase -- is GooglePlaySubscription")
                handleGooglePlaySubscription(activity, params, function)
            } else {
                LogHub.payLog().i("handleSubVipProductPurchase -- is ThirdPartySubscription")
                handleThirdPartySubscription(activity, params, function)
            }
        } catch (e: Exception) {
            LogHub.payLog().e("handleSubVipProductPurchase -- 订阅过程中发生错误: ${e.message}", e)
            dismissAndReportFailure(function)
        }
    }

    /**
     * Safe to call repeatedly: it dismisses the tracked dialog only if it is showing, and it
     * always clears the holder.
     */
    private fun dismissDialog() {
        val dialog = LoadingDialogHolder.currentDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        LoadingDialogHolder.currentDialog = null
    }

    /**
     * Shared exit for failures after the dialog has been shown: it closes the dialog first, then
     * reports false.
     */
    private fun dismissAndReportFailure(function: (Boolean) -> Unit) {
        dismissDialog()
        function.invoke(false)
    }

    /**
     * Dismissing first keeps at most one dialog tracked, because the holder is overwritten by the
     * new dialog.
     */
    fun showLoadingDialog(activity: Activity) {
        dismissDialog()
        val newDialog = LoadingDialog.create(activity)
        LoadingDialogHolder.currentDialog = newDialog
        newDialog.show()
    }

    /**
     * 从H5页面购买金币商品
     *
     * 对外接口，用于处理H5页面的金币商品购买请求。
     *
     * @param scope 协程作用域
     * @param params 购买参数，包含channelId、methodId和goodsId
     * @param callback 完成回调，参数表示购买结果是否成功
     */
    fun buyGoldGoodsFromH5(
        scope: LifecycleCoroutineScope,
        params: BuyGoldGoodsFromH5Params,
        callback: (Boolean) -> Unit
    ) {
        // Only emptiness is checked here; methodId, productId and goodsId pass through
        // unvalidated.
        if (params.channelId.isEmpty()) {
            LogHub.payLog().e("buyGoldGoodsFromH5 channelId不能为空")
            callback(false)
            return
        }
        // The purchase runs in the given lifecycle scope, so its lifetime follows that scope.
        scope.launch {
            handleGoldGoodsPurchase(params, callback)
        }
    }

    /**
     * 从H5页面购买VIP订阅商品
     *
     * 对外接口，用于处理H5页面的VIP订阅请求。
     *
     * @param scope 协程作用域
     * @param params 订阅参数，包含channelId、groupId、productId、offerId和goodSubType
     * @param callback 完成回调，参数表示订阅结果是否成功
     */
    fun buySubVipProductFromH5(
        scope: LifecycleCoroutineScope,
        params: BuySubVipProductFromH5Params,
        callback: (Boolean) -> Unit
    ) {
        // methodId, offerId and goodSubType are not checked here; only these three must be
        // non-empty.
        if (params.groupId.isEmpty()
            || params.productId.isEmpty()
            || params.channelId.isEmpty()) {
            LogHub.payLog().e("buySubVipProductFromH5 参数不能为空 groupId = ${params.groupId}, productId = ${params.productId}, channelId = ${params.channelId}")
            callback(false)
            return
        }
        scope.launch {
            handleSubVipProductPurchase(params, callback)
        }
    }

    /**
     * 处理Google Play订阅流程
     *
     * 使用Google Play计费库执行VIP订阅。
     * 当设置了goodSubType=1时，会检查用户是否已有第三方订阅周期。
     *
     * @param activity 当前Activity
     * @param params 订阅参数
     * @param function 完成回调
     */
    private suspend fun handleGooglePlaySubscription(
        activity: Activity,
        params: BuySubVipProductFromH5Params,
        function: (Boolean) -> Unit
    ) {
        // goodSubType 1 blocks a Google Play purchase while a third-party VIP auto-subscription is
        // active or the stored VIP channel is VC_THIRD_PARTY; the user gets a toast and the
        // callback gets false.
        if (params.goodSubType == 1) {
            val state = PayFacade.subscriptionStatusState.value
            val userInfo = AccountManager.getUserInfoMkv().userInfo
            // When vipInfo is null, the safe call yields null, the channel comparison is false,
            // and only the auto-subscription flag can block.
            val vipChannel = userInfo.vipInfo
            if (state.thirdPartPayVipAutoSub
                || vipChannel?.vipChannel == VIPChannelBinding.VC_THIRD_PARTY.value) {
                LogHub.payLog().i("handleGooglePlaySubscription return, exitVipThirdPartSubscriptionPeriod = ${state.thirdPartPayVipAutoSub}, vipChannel = ${vipChannel?.vipChannel}")
                ToastHelper.showToast(R.string.wallet_vip_third_part_open_tip)
                dismissAndReportFailure(function)
                return
            }
        }
        // Each call installs a fresh MainScope and marks SubscriptionModule as subscribing before
        // the offer-token lookup and before the listener is registered.
        SubscriptionModule.paymentScope = MainScope()
        SubscriptionModule.subscribing = true

        val method = params.groupId
        val plan = params.productId
        val offerToken = params.offerId
        // groupId, productId and offerId are passed as method, plan and offer; a null result means
        // no matching Google Play offer, so the flow fails.
        val targetOfferToken = PayFacade.subscriptionRepository.findGpTargetOfferToken(
            method,
            plan,
            offerToken
        )

        if (targetOfferToken == null) {
            LogHub.payLog().e("handleGooglePlaySubscription -- targetOfferToken为空，未找到对应的订阅商品: groupId=$method, productId=$plan, offerId=$offerToken")
            dismissAndReportFailure(function)
            return
        }
        // The listener is installed before JustPay.subscribe so that the asynchronous subscription
        // result reaches function and can close the dialog.
        SubscriptionModule.setupSubscriptionPaymentListener(
            activity, { dismissDialog() }, function
        )
        val payload = PayLoad(from_page_second = "9", activity_id = params.activityId)
        val subscribeParamsResult = SubscriptionHelper.buildSubscribeParamsFor(method, targetOfferToken)
        // The payload is attached only when data is non-null, and this happens before success is
        // checked; a failed build is rejected just below.
        subscribeParamsResult.data?.payload = payload.toJsonString()
        if (!subscribeParamsResult.success) {
            LogHub.payLog().e("handleGooglePlaySubscription -- 构建订阅参数失败: ${subscribeParamsResult.errorCode} ${subscribeParamsResult.errorMsg}")
            dismissAndReportFailure(function)
            return
        }
        // If data is null, result is null: the dialog is still dismissed, but this method does not
        // call function.
        val result = subscribeParamsResult.data?.let { it ->  JustPay.subscribe(activity, it) }
        dismissDialog()
        if (result != null && !result.success) {
            LogHub.payLog().e("handleGooglePlaySubscription -- 订阅失败: ${result.errorCode} ${result.errorMsg}")
            function(false)
        }
    }

    /**
     * 处理第三方支付订阅流程
     *
     * 使用第三方支付渠道执行VIP订阅。
     * 当设置了goodSubType=1时，会检查用户是否已有VIP订阅周期。
     *
     * @param activity 当前Activity
     * @param params 订阅参数
     * @param function 完成回调
     */
    private suspend fun handleThirdPartySubscription(
        activity: Activity,
        params: BuySubVipProductFromH5Params,
        function: (Boolean) -> Unit
    ) {
        // goodSubType 1 is checked against existing VIP state, goodSubType 2 against coin
        // subscriptions and normal VIP, and any other value skips both checks.
        val goodSubType = params.goodSubType
        if (goodSubType == 1) {
            val subscriptionState = PayFacade.subscriptionStatusState.value
            // 如果已有第三方自动订阅、GP支付并已确认订阅或已是VIP，则提示重复订阅
            if (subscriptionState.thirdPartPayVipAutoSub
                || subscriptionState.gpPayVipAcknowledged
                || AccountManager.getVipInfo().isVip
            ) {
                LogHub.payLog().i("handleThirdPartySubscription return, goodSubType = $goodSubType, existVipSubscriptionPeriod")
                ToastHelper.showToast(R.string.wallet_vip_third_part_open_tip)
                dismissAndReportFailure(function)
                return
            }
        }
        if (goodSubType == 2) {
            if (PayFacade.subscriptionStatusState.value.hasCoinSubscription()) {
                LogHub.payLog().i("handleThirdPartySubscription return, goodSubType = $goodSubType, existGoldThirdPartSubscriptionPeriod")
                ToastHelper.showToast(R.string.wallet_subscriptions_single_active_subscription)
                dismissAndReportFailure(function)
                return
            }
            val userInfo = AccountManager.getUserInfoMkv().userInfo
            // isVip == true already implies vipInfo is non-null, so the inner check runs only for
            // current VIP users.
            if (userInfo.vipInfo != null && userInfo.vipInfo?.isVip == true) {
                // A VIP user whose vipProperty equals VP_NORMAL is refused a coin subscription; a
                // VIP with any other property value continues to payment.
                if (userInfo.vipInfo?.vipProperty == VIPPropertyBinding.VP_NORMAL.value) {
                    LogHub.payLog().i("handleThirdPartySubscription return, goodSubType = $goodSubType, 普通vip不给买三方金币订阅")
                    ToastHelper.showToast(R.string.vip_welfare_message_2)
                    dismissAndReportFailure(function)
                    return
                }
            }
        }
        SubscriptionModule.paymentScope = MainScope()
        SubscriptionModule.subscribing = true
        val channelId = params.channelId.toLong()
        val groupId = params.groupId
        val methodId = params.methodId
        val productId = params.productId
        // The listener is set up before the parameters are built, so it is already registered even
        // if building fails below.
        SubscriptionModule.setupSubscriptionPaymentListener(
            activity, { dismissDialog() }, function
        )
        // The third-party payload additionally carries subVipKind as subs_type and offerId as
        // offer_id.
        val payload = PayLoad(
            from_page_second = "9", subs_type = params.subVipKind, offer_id = params.offerId,
            activity_id = params.activityId
        )
        // A null result means the third-party parameters could not be built, and the flow ends
        // with false.
        val subscribeParamsResult = SubscribeParams.buildThirdParty(
            groupId, channelId, methodId, productId, null
        )
        if (subscribeParamsResult == null) {
            LogHub.payLog().e("handleThirdPartySubscription -- 构建第三方订阅参数失败")
            dismissAndReportFailure(function)
            return
        }
        // The payload is set only after the null check, because the result is non-null from here
        // on.
        subscribeParamsResult.payload = payload.toJsonString()
        LogHub.payLog().i("handleThirdPartySubscription: 订阅开始, activity = $activity, params = $subscribeParamsResult")
        val justResult = JustPay.subscribe(activity, subscribeParamsResult)
        dismissDialog()

        // Both checks run one after the other, so when the third-party result and the overall
        // result both fail, function receives false twice.
        if (!justResult.thirdPartyResult.success) {
            LogHub.payLog().e("handleThirdPartySubscription -- 第三方订阅失败: ${justResult.errorCode} ${justResult.errorMsg}")
            function(false)
        }
        if (!justResult.success) {
            // The toast text includes the whole result's toString output, prefixed with "subscribe
            // failed :".
            ToastHelper.showToastText("subscribe failed :" + justResult.toString())
            LogHub.payLog().e("handleThirdPartySubscription failed : ${justResult.errorMsg}")
            function(false)
        } else {
            // This branch only logs; reporting success is left to the listener installed above.
            LogHub.payLog().i("handleThirdPartySubscription -- 订阅result吊起成功 :  productId=$groupId : channelId=$channelId  method:$methodId planId:$productId")
        }
    }
}
