/*
 * Starts one-off purchases and subscriptions through JustPay and decides whether a purchase may
 * start, using VIP state and existing purchases. handleBuyGoods stores the selection on
 * PayRepository, shows a loading dialog, registers a listener and then places the order; the final
 * result comes back through that listener. subscribeGoods runs the same dialog steps inline as a
 * suspend call. Both flows share the single dialog field, so showDialog and dismissDialog must
 * come in pairs. canPurchase is a separate check that shows toasts as it rejects.
 */
package com.synomex.feature.wallet.paypanel

import android.app.Activity
import com.zalrimex.utils.ToastUtil
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.VIPPropertyBinding
import com.synomex.base.db.mkv.DeepLinkMkvStore
import com.synomex.base.ext.toPayloadJson
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.base.utils.ToastUtils
import com.synomex.common.dialog.LoadingDialog
import com.synomex.feature.pay.PayRepository
import app.log.LogHub
import com.synomex.StringRes2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.PurchaseParams
import libx.android.billing.base.utils.JustResult
import libx.android.billing.subscribe.SubscriptionHelper
import vip.isInVipPeriod

object PayBuyRepository {
    /**
     * MainScope runs launched blocks on the main dispatcher, so dialog and toast calls inside them
     * happen on the UI thread; nothing here cancels it.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Filled from delivery results keyed by order id; nothing here removes entries, and a repeated
     * order id replaces the goods stored before it.
     */
    val goodsByOrderId = HashMap<String, Goods>()

    /**
     * Only one loading dialog is tracked at a time, across purchases and subscriptions alike.
     */
    private var dialog: LoadingDialog? = null

    fun handleBuyGoods(
        activity: Activity,
        goods: Goods,
        payLoad: PayLoad,
        targetChannel: PChannel,
        extendFunction: (Goods, PChannel) -> Unit = { _, _ -> },
        paySuccessFunction: (Goods) -> Unit = {},
    ) {
        // Set before the coroutine starts, so the selection is recorded even when ordering later
        // fails.
        PayRepository.selectedGoodsId = goods.goodsId
        PayRepository.selectedChannelId = targetChannel.channelId
        scope.launch {
            showDialog(activity)

            DeepLinkMkvStore.getAppFlyerAndByChannel()

            val jsonObject = toPayloadJson(payLoad)
            LogHub.payLog.d("handleNativePay: $jsonObject")
            // Registered before orderAndPay so the listener is already in place when the delivery
            // result arrives.
            JustPay.setListener(object : JustPay.Listener {
                override fun onDeliveryResult(payResult: JustResult<DeliverResponse>) {
                    // 打印服务端下单结果
                    LogHub.payLog.i(
                        "desc:${goods.desc} id:${goods.goodsId}" +
                            "onDeliveryResult 支付结果 $payResult ${payResult.success}"
                    )
                    // The mapping is saved whenever data is present, even if success is false.
                    payResult.data?.let {
                        // 保存商品和订单Id映射关系
                        goodsByOrderId[it.orderId] = goods
                    }
                    if (payResult.success) {
                        paySuccessFunction(goods)
                    }
                    // The dialog closes before extendFunction, and extendFunction runs whether or
                    // not the payment succeeded.
                    dismissDialog()
                    extendFunction(goods, targetChannel)
                }

                // The error path calls neither paySuccessFunction nor extendFunction.
                override fun onPurchasesError(result: JustResult<Any>) {
                    PaymentChannelChecker.checkDeepLinkPay(result)
                    dismissDialog()
                    LogHub.payLog.i("onPurchasesError 支付失败 : $goods}")
                }
            })

            val purchase = PurchaseParams.buildWithPayload(
                targetChannel.channelId,
                targetChannel.methodId,
                goods,
                "", jsonObject
            )
            // 支付
            val justResult = JustPay.orderAndPay(activity, purchase)

            // Success here only means the order was placed; the dialog stays open until a listener
            // callback dismisses it.
            if (justResult.success) {
                // the outcome of the payment arrives through the listener above
            } else {
                ToastUtils.showText("${justResult.errorCode} ${justResult.errorMsg}")
                dismissDialog()
            }
        }
    }

    /**
     * Only a showing dialog is dismissed and cleared; finally nulls the field even when dismiss
     * throws.
     */
    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) {
                try {
                    dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dialog = null
                }
            }
        }
    }

    fun showDialog(activity: Activity) {
        // Clears any earlier dialog before the field is overwritten.
        dismissDialog()
        dialog = LoadingDialog.create(activity)
        dialog?.show()
    }

    suspend fun subscribeGoods(
        activity: Activity,
        skuDetail: String,
        productId: String,
        offerToken: String,
        payLoad: PayLoad,
        userInfoRp: UserInfoBinding?,
        onFinished: () -> Unit = {},
    ) {
        LogHub.payLog.i("发起订阅支付 subscribe : productId : $productId : offerToken : $offerToken userInfo $:${userInfoRp?.vipInfo} payLoad${payLoad}")
        // Example: isVip true with vipProperty equal to VP_NORMAL.value shows a toast and returns
        // before any dialog, and onFinished is not called.
        if (userInfoRp?.vipInfo?.isVip == true && userInfoRp.vipInfo?.vipProperty == VIPPropertyBinding.VP_NORMAL.value) {
            ToastUtils.showRes(StringRes2.already_normal_vip)
            return
        }
        PayRepository.purchasesFlow.value.forEach {
            LogHub.subscribeLog.d("subscribeGoods:老得订阅Token $it")
        }

        showDialog(activity)

        val jsonObject = toPayloadJson(payLoad)

        val getSubscribeParams =
            SubscriptionHelper.buildSubscribeParamsFor(
                productId,
                offerToken
            )
        // The payload is attached before the success check; if data is null, the safe call skips
        // the assignment.
        getSubscribeParams.data?.payload = jsonObject
        // This failure path returns without onFinished, while the null-data path below calls it.
        if (!getSubscribeParams.success) {
            ToastUtil.show(activity, "queryPurchases failed $getSubscribeParams")
            dismissDialog()
            LogHub.payLog.e("queryPurchases failed ")
            return
        }

        val subscribeParams = getSubscribeParams.data
        if (subscribeParams == null) {
            dismissDialog()
            onFinished()
            return
        }
        val subscribeDetail = JustPay.subscribe(
            activity,
            subscribeParams
        )

        val googlePlayResult = subscribeDetail.thirdPartyResult
        // This toast depends only on the third-party result, so it can appear alongside the
        // failure toast below.
        if (!googlePlayResult.success) {
            ToastUtils.showRes(StringRes2.already_subscribed)
        }

        if (!subscribeDetail.success) {
            ToastUtil.show(activity, "subscribe failed :$subscribeDetail")
            LogHub.payLog.e("subscribe failed : ${subscribeDetail.errorMsg}")
        } else {
            LogHub.payLog.i("订阅成功 : $productId : offerToken : $offerToken")
        }
        // Reached on both subscribe success and failure, so the caller always gets onFinished once
        // JustPay.subscribe has returned.
        dismissDialog()
        onFinished()
    }


    /**
     * Returns false when any check blocks the purchase; several rejecting checks each show their
     * own toast.
     */
    fun canPurchase(
        goods: Goods,
        userInfoRp: UserInfoBinding?
    ): Boolean {
        var canPay = true
        // Category 4 goods are blocked while the user is inside a VIP period.
        if (goods.catagory == 4) {
            val userInfo = userInfoRp?.vipInfo
            if (userInfoRp != null && userInfo != null
                && isInVipPeriod(userInfo)
            ) {
                ToastUtils.showRes(StringRes2.vip_in_period)
                canPay = false
            }
        }
        // For categories 4 and 1, any purchase that is both acknowledged and auto-renewing blocks
        // the buy. Example: one such entry gives false, while an empty purchase list leaves canPay
        // true.
        if (goods.catagory == 4 || goods.catagory == 1) {
            PayRepository.purchasesFlow.value.forEach {
                LogHub.purchaseLog.i(
                    "已经订阅的商品 handleBuyGoods:" + it.products
                            + "  acknowledge" + it.isAcknowledged
                            + " isAutoRenewing" + it.isAutoRenewing
                )

                if (it.isAcknowledged && it.isAutoRenewing) {
                    ToastUtils.showRes(StringRes2.already_subscribed)
                    canPay = false
                }
            }
        }
        return canPay
    }
}
