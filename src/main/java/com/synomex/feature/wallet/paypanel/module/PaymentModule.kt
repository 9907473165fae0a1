/*
 * Starts a goods purchase through JustPay: buyGoods records ids on PayFacade, then on the main
 * scope swaps in a new loading dialog, registers a purchase listener through setPayListener and
 * calls orderAndPay with the channel, method, goods and JSON payload. An initiate_checkout event
 * is reported on an IO coroutine next to the purchase. The dialog is held in LoadingDialogHolder,
 * which dismissLoadingDialog clears, and whether it closes after ordering depends on the result
 * and the channel id.
 */
package com.synomex.feature.wallet.paypanel.module

import android.app.Activity
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.ext.toJsonString
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.base.widget.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.PurchaseParams
import app.log.LogHub
/**
 * Starts goods purchases through the JustPay billing SDK.
 */
object PaymentModule {
    val goodsCache = hashMapOf<String, Goods>()
    /**
     * Set to true as soon as buyGoods starts a purchase.
     */
    var buying = false

    fun setPayListener(
        paySuccessFunction: (Goods) -> Unit,
        payResultCallback: (Boolean) -> Unit,
        extendFunction: (Goods, PChannel) -> Unit,
        goods: Goods,
        targetChannel: PChannel?
    ) {
        // The purchase listener is built with the result callback first, so the order of the
        // arguments differs from this method's parameters.
        JustPay.setListener(
            GoodsPurchaseListener(
                payResultCallback,
                paySuccessFunction,
                extendFunction,
                goods,
                targetChannel
            )
        )
    }

    fun buyGoods(
        activity: Activity,
        goods: Goods,
        payLoad: PayLoad,
        targetChannel: PChannel,
        extendFunction: (Goods, PChannel) -> Unit,
        paySuccessFunction: (Goods) -> Unit
    ) {
        // Stores the goods id and the channel id on PayFacade fields before the purchase begins.
        PayFacade.goodsCache = goods.goodsId
        PayFacade.lastTimestamp = targetChannel.channelId

        buying = true
        AppDispatchers.mainScope().launch {
            // Closes any earlier dialog first, so LoadingDialogHolder only ever holds the dialog
            // for this purchase.
            dismissLoadingDialog()
            LoadingDialogHolder.currentDialog = LoadingDialog.create(activity)
            LoadingDialogHolder.currentDialog?.show()

            val startIndex = DeviceInfoCache.interstitialStartIndex
            val payLoadJson = payLoad.toJsonString()

            LogHub.feedLog.i(
                "handleNativePay: goods${goods.goodsId} targetChannel${targetChannel.channelId}+${targetChannel.methodId} payLoadJson:$payLoadJson"
            )
            // Registered before orderAndPay so that results for this goods and channel reach the
            // callbacks; the result callback passed here does nothing.
            setPayListener(paySuccessFunction, { }, extendFunction, goods, targetChannel)

            val purchaseParams: PurchaseParams = PurchaseParams.buildWithPayload(
                targetChannel.channelId, targetChannel.methodId, goods, "", payLoadJson
            )
            val orderResult = JustPay.orderAndPay(activity, purchaseParams)
            LogHub.feedLog.d("""
                handleBuyGoods orderAndPay: activity = $activity, channelId = ${targetChannel.channelId}, methodId = ${targetChannel.methodId}, goods = $goods, payload = $payLoadJson
            """.trimIndent())

            // Runs as a child coroutine on IO, so the network call does not hold up the rest of
            // the main-thread flow.
            launch(Dispatchers.IO) {
                val evReportRsp = GrpcManager.getVideoEventService().reportEvent(
                    "initiate_checkout",
                    mutableMapOf("cid" to (payLoad.cid ?: ""))
                ).execute()

                evReportRsp.handle {
                }
            }

            LogHub.feedLog.d("handleBuyGoods orderResult:$orderResult")
            // On failure the error code and message are shown and the dialog is closed.
            if (!orderResult.success) {
                ToastHelper.show("${orderResult.errorCode} ${orderResult.errorMsg}")
                dismissLoadingDialog()
            }
            // Channels 2 and 5 keep the loading dialog showing
            val channelId = targetChannel.channelId
            // For example, channel 3 closes the dialog here, while a successful order on channel 2
            // leaves it open until dismissLoadingDialog is called.
            if (channelId != 2L && channelId != 5L) {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Works when no dialog is held, and clears the reference even if the dialog was not showing.
     */
    fun dismissLoadingDialog() {
        LoadingDialogHolder.currentDialog?.takeIf { it.isShowing }?.dismiss()
        LoadingDialogHolder.currentDialog = null
    }
}
