/*
 * Runs a subscription purchase through JustPay for either a Google Play or a third-party subscribe
 * method. subscribeGoods first checks the current subscription state and may stop with a notice
 * dialog or toast. For third-party methods it adds OS and country to the payload. It then shows a
 * loading dialog, registers the JustPay listener, builds the subscribe params and calls
 * JustPay.subscribe, and reports the launch result through callback. Delivery, purchase updates
 * and errors arrive later through the listener. The module-level fields subscribing, the two
 * guide-dialog references and paymentScope are shared between subscribeGoods, the listener
 * callbacks and the dismiss handlers.
 */
package com.synomex.feature.wallet.paypanel.module

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import app.log.LogHub
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.VIPChannelBinding
import com.obronix.grpc.model.user.VIPPropertyBinding
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.toJsonString
import com.synomex.base.payment.PaymentErrorReporter
import com.synomex.base.utils.SimInfoUtils
import com.synomex.base.utils.ToastHelper
import com.synomex.common.dialog.simpleDialog.SimpleDialog
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.paypanel.guide.GuidePayMissAccountIdDialog
import com.synomex.feature.wallet.paypanel.guide.GuideRestoreContactDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.SubscribeParams
import libx.android.billing.base.utils.JustResult
import libx.android.billing.subscribe.SubscriptionHelper
import com.synomex.base.widget.dialog.LoadingDialog

/**
 * 订阅支付模块
 * 封装所有订阅支付相关的逻辑
 */
object SubscriptionModule {

    /**
     * Set true at the start of subscribeGoods. Delivery handling and the restore-dialog dismiss
     * set it false. While it is true, onDeliveryResult starts the delayed job and onPurchasesError
     * reports the error.
     */
    var subscribing = false
    /**
     * Non-null while the restore-contact guide is showing, so the delayed job never shows a second
     * one; onRestoreDialogDismissed clears it.
     */
    var restoreContactDialog: GuideRestoreContactDialog? = null
    /**
     * Non-null while the missing-accountId guide is showing, so repeated purchase updates show it
     * at most once until it is dismissed.
     */
    var missAccountIdDialog: GuidePayMissAccountIdDialog? = null
    /**
     * Replaced with a fresh MainScope on every subscribeGoods call, because a cancelled scope
     * cannot start new coroutines and this scope is cancelled after each delayed job.
     */
    var paymentScope = MainScope()

    /**
     *  注册订阅支付结果监听器
     */
    fun setupSubscriptionPaymentListener(
        activity: Activity,
        onDeliveryResult: () -> Unit,
        payResultCallback: (Boolean) -> Unit,
    ) {
        // Registered again on every subscribeGoods call, so the callbacks use the activity and
        // onDeliveryResult from the latest call.
        JustPay.setListener(object : JustPay.Listener {
            override fun onDeliveryResult(result: JustResult<DeliverResponse>) {
                // payResultCallback and the loading-dialog dismiss run on every delivery; the
                // follow-up job and onDeliveryResult run only while subscribing is true.
                val success = result.success
                payResultCallback.invoke(success)
                dismissLoadingDialog()
                LogHub.getFeedLog().i(
                    "subscription onDeliveryResult: orderId:${result.context.orderId} txId:${result.context.txId} goodsId:${result.context.goodsId} data:${result.data} "
                )

                if (subscribing) {
                    // Cleared before launching, so a second delivery in the same flow does not
                    // start another delayed job.
                    subscribing = false
                    // 同步订阅状态，等待一分钟后弹出恢复联系引导
                    paymentScope.launch {
                        // The job runs this call, waits, then shows the restore guide; launch
                        // returns at once, so onDeliveryResult below runs without waiting.
                        PayFacade.runInSubscriptionScope()
                        delay(60000L)
                        // Skips showing when a restore guide from an earlier flow is still open.
                        if (restoreContactDialog == null) {
                            val builder = GuideRestoreContactDialog.Builder()
                            LogHub.dialogLog.i("show:GuideRestoreDialog ")
                            val dialog = GuideRestoreContactDialog()
                            val bundle = Bundle()
                            // The guide receives its Builder as a parcelable argument under the
                            // "info" key.
                            bundle.putParcelable("info", builder)
                            dialog.setArguments(bundle)
                            dialog.setDimBehind(0.3f)
                            // Unlike the missing-accountId guide, this one is shown without an
                            // activity reference.
                            dialog.show()
                            // On dismiss, the field is cleared, paymentScope is cancelled and
                            // subscribing is reset.
                            dialog.setOnDismissListener { onRestoreDialogDismissed(it) }
                            restoreContactDialog = dialog
                        }
                        // Cancels the scope from inside its own job once the guide is handled; the
                        // next subscribeGoods call creates a new scope.
                        paymentScope.cancel()
                        subscribing = false
                    }
                    onDeliveryResult.invoke()
                }

            }

            override fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>) {
                // Only purchases whose accountId is null or blank can trigger the guide.
                purchases.forEach { purchase ->
                    if (purchase.accountId().isNullOrBlank()) {
                        if (missAccountIdDialog == null) {
                            // The activity was captured when the listener was registered, so it
                            // may have closed since then.
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                val builder = GuidePayMissAccountIdDialog.Builder()
                                LogHub.dialogLog.i("show:GuidePayMissAccountIdDialog ")
                                val dialog = GuidePayMissAccountIdDialog()
                                val bundle = Bundle()
                                bundle.putParcelable("info", builder)
                                dialog.setArguments(bundle)
                                dialog.setDimBehind(0.3f)
                                dialog.show(activity)
                                dialog.setOnDismissListener { onMissAccountIdDialogDismissed(it) }
                                missAccountIdDialog = dialog
                            }
                        }
                    }
                }
            }

            override fun onPurchasesError(result: JustResult<Any>) {
                // The callback and the dismiss run on every error; PaymentErrorReporter is only
                // reached while a subscribeGoods flow is active.
                payResultCallback.invoke(false)
                dismissLoadingDialog()
                if (!subscribing) {
                    return
                }

                PaymentErrorReporter.report(result)
            }
        })
    }

    /**
     * 发起订阅支付
     * @param activity 拉起支付需要的Activity
     * @param subscribeMethod 要购买的商品信息
     * @param payLoad 订阅附加信息
     * @param callback 支付结果：成功 true，失败 false
     */
    suspend fun subscribeGoods(
        activity: Activity,
        subscribeMethod: SubscribeMethod,
        payLoad: PayLoad,
        userInfo: UserInfoBinding?,
        from: String,
        callback: (success: Boolean) -> Unit,
        onDeliveryResult: () -> Unit,
    ) {
        // A fresh scope ensures the delayed job of this flow can launch even if the previous scope
        // was cancelled.
        paymentScope = MainScope()
        subscribing = true

        val paySource = from

        LogHub.getFeedLog().i("subscriptGoods for from$paySource method: ${subscribeMethod} ")

        LogHub.getFeedLog().i(
            "subscriptGoods for paySubscribeAuto : " +
                    "${PayFacade.subscriptionStatusState.value} " +
                    "vipChannel:${AccountManager.vipInfo.vipChannel == VIPChannelBinding.VC_THIRD_PARTY.value}"
        )

        // Pre-checks that can return before any loading dialog or listener is set up; on these
        // paths callback is not invoked.
        when (subscribeMethod) {
            is SubscribeMethod.GpSubscriptionMethod -> {
                LogHub.getFeedLog().i(
                    "uid: " + AccountManager.getUid() + " Gp 发起订阅支付 subscribe : " +
                            "productId=${subscribeMethod.productId} userInfo=${userInfo?.vipInfo}, payLoad=${payLoad}"
                )
                when (subscribeMethod.productDetailsSelfType) {
                    ProductDetailsSelfType.Vip -> {
                        // A Google Play VIP purchase is blocked when third-party VIP auto-renew is
                        // active or the stored VIP channel equals VC_THIRD_PARTY.
                        if (PayFacade.subscriptionStatusState.value.thirdPartPayVipAutoSub
                            || AccountManager.getUserInfoMkv().userInfo.vipInfo?.vipChannel == VIPChannelBinding.VC_THIRD_PARTY.value
                        ) {
                            LogHub.getFeedLog().i(" thirdPartPayAutoSub return")
                            SimpleDialog.show(
                                activity,
                                SimpleDialog.Builder(
                                    activity.getString(R.string.pay_subscript_vip2vip),
                                    activity.getString(R.string.support_msg_gotit)
                                ),
                                onConfirm = {

                                })
                            return
                        }
                    }

                    // Google Play Gold purchases pass with no checks.
                    ProductDetailsSelfType.Gold -> {
                    }
                }
            }

            is SubscribeMethod.ThirdPartSubscriptMethod -> {

                LogHub.getFeedLog().i(
                    "uid: " + AccountManager.getUid() + " third 发起订阅支付 subscribe : " +
                            "productId=${subscribeMethod.productId} : " +
                            "channelId=${subscribeMethod.channelId}  method:${subscribeMethod.methodId}" +
                            " planId:${subscribeMethod.planId}  userInfo=${userInfo?.vipInfo}, payLoad=${payLoad}"
                )
                when (subscribeMethod.productDetailsSelfType) {
                    ProductDetailsSelfType.Vip -> {
                        // A third-party VIP purchase is blocked when any third-party or
                        // acknowledged Google Play VIP subscription exists, or the account is
                        // already VIP.
                        if (PayFacade.subscriptionStatusState.value.thirdPartPayVipAutoSub
                            || PayFacade.subscriptionStatusState.value.gpPayVipAcknowledged || AccountManager.vipInfo.isVip
                        ) {
                            LogHub.getFeedLog().i(" exitSubscriptionPeriod return")
                            SimpleDialog.show(
                                activity,
                                SimpleDialog.Builder(
                                    activity.getString(R.string.pay_subscript_vip2vip),
                                    activity.getString(R.string.support_msg_gotit)
                                ),
                                onConfirm = {

                                })
                            return
                        }

                    }

                    ProductDetailsSelfType.Gold -> {
                        // A coin subscription already in place blocks the purchase with a dialog.
                        // Otherwise a VIP with VP_NORMAL property gets a toast instead, for
                        // example isVip true with vipProperty VP_NORMAL. A null userInfo makes the
                        // comparison false and continues.
                        if (PayFacade.subscriptionStatusState.value.hasCoinSubscription()) {
                            LogHub.getFeedLog().i(" ProductDetailsSelfType.Gold exitSubscript return")
                            SimpleDialog.show(
                                activity,
                                SimpleDialog.Builder(
                                    activity.getString(R.string.pay_coin_subscription),
                                    activity.getString(R.string.support_msg_gotit)
                                ),
                                onConfirm = {

                                })
                            return
                        } else if (userInfo?.vipInfo?.isVip == true && userInfo?.vipInfo?.vipProperty == VIPPropertyBinding.VP_NORMAL.value) {
                            ToastHelper.show(R.string.pay_purchase_in_vip)
                            return
                        }

                    }
                }

                // Only third-party payloads get os and country; Google Play payloads are sent as
                // passed in.
                payLoad.os = SimInfoUtils.osVersion
                // An empty stored country falls back to the SIM country code.
                val userCountry = AccountManager.getUserInfoMkv().userInfo.country.ifEmpty {
                    SimInfoUtils.getSimCountryCode()
                }
                payLoad.country = userCountry
            }
        }

        // 重要，防止重复弹出
        dismissLoadingDialog()

        LoadingDialogHolder.currentDialog =
            LoadingDialog.create(activity).apply { show() }

        // Serialized after os and country are set, so the third-party payload includes them.
        val payLoadStr = payLoad.toJsonString()

        // An empty payResultCallback is passed, so the listener's result calls do nothing for
        // flows started here; the launch result goes through callback at the end.
        setupSubscriptionPaymentListener(activity, onDeliveryResult) { }

        val subscribeParams = when (subscribeMethod) {
            is SubscribeMethod.GpSubscriptionMethod -> {
                // The Google Play payload is attached to result.data before the success check;
                // data can still be null when success is true.
                val result = SubscriptionHelper.buildSubscribeParamsFor(
                    subscribeMethod.productId,
                    subscribeMethod.offerToken
                )

                result.data?.payload = payLoadStr

                // On this failure path the method returns after dismissing the dialog, without
                // invoking callback.
                if (!result.success) {
                    ToastHelper.showText("queryPurchases failed $result")
                    dismissLoadingDialog()
                    LogHub.getFeedLog().e("queryPurchases failed code:${result.errorCode} msg:${result.errorMsg}")
                    return
                }
                result.data
            }

            is SubscribeMethod.ThirdPartSubscriptMethod -> {
                // channelId is converted with toLong, which throws NumberFormatException for
                // non-numeric text.
                SubscribeParams.buildThirdParty(
                    subscribeMethod.productId,
                    subscribeMethod.channelId.toLong(),
                    subscribeMethod.methodId,
                    subscribeMethod.planId,
                    payLoadStr
                )
            }
        }

        // Reached for Google Play when building succeeded but returned no data.
        if (subscribeParams == null) {
            dismissLoadingDialog()
            callback.invoke(false)
            return
        }

        LogHub.getFeedLog().i("subscribeGoods: 订阅开始, activity = $activity, params = $subscribeParams")
        // Delivery is reported separately through the listener's onDeliveryResult.
        val result = JustPay.subscribe(activity, subscribeParams)
        // Checked independently of result.success, so both this toast and the failure toast below
        // can appear.
        if (!result.thirdPartyResult.success) {
            ToastHelper.show(R.string.pay_ggplay_thirdparty_no_valid_plan)
        }

        if (!result.success) {
            ToastHelper.showText("subscribe failed :$result")
            LogHub.getFeedLog().e("subscribe failed : ${result.errorMsg}")
        } else {
            when (subscribeMethod) {
                is SubscribeMethod.GpSubscriptionMethod -> {
                    LogHub.getFeedLog().i("订阅result吊起成功 :  productId=${subscribeMethod.productId}  data:${result.data}")
                }

                is SubscribeMethod.ThirdPartSubscriptMethod -> {
                    LogHub.getFeedLog().i("订阅result吊起成功 :  productId=${subscribeMethod.productId} : channelId=${subscribeMethod.channelId}  method:${subscribeMethod.methodId} planId:${subscribeMethod.planId} data:${result.data}")
                }
            }
        }

        val success = result.success

        // The loading dialog closes when subscribe returns, whatever the outcome; callback
        // receives only the subscribe result.
        dismissLoadingDialog()
        callback.invoke(success)
    }

    /**
     * 关闭加载对话框
     */
    fun dismissLoadingDialog() {
        // Dismisses only a showing dialog, but always clears the holder so the next show starts
        // fresh.
        LoadingDialogHolder.currentDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        LoadingDialogHolder.currentDialog = null
    }

    /**
     * 订阅成功引导弹窗关闭监听：释放 scope，重置 subscribing
     */
    private fun onRestoreDialogDismissed(di: DialogInterface) {
        // Resets the shared state so the next flow can show the guide again and start its own
        // delayed job.
        restoreContactDialog = null
        paymentScope.cancel()
        subscribing = false
    }

    /**
     * 缺少 accountId 引导弹窗关闭监听：清理 missAccountIdDialog
     */
    private fun onMissAccountIdDialogDismissed(di: DialogInterface) {
        // Lets a later purchase update show the missing-accountId guide again.
        missAccountIdDialog = null
    }
}
