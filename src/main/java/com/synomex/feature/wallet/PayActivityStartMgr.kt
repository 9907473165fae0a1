/*
 * Opens the wallet and diamond purchase screens once their payment data has loaded, with a loading
 * dialog shown while it waits. Each start method first stores the caller in activityRef, then
 * shows the dialog, then launches work on the activity's lifecycleScope. The wallet and
 * diamond-link paths open a screen only after PayCenterMgr.getPayCenterInfo returns Success.
 * Channels and goods come from JustPay, are wrapped as PChannelAndGoods and are passed on as
 * intent extras. activityRef and loadingDialog live in the singleton, so each new start call
 * replaces them.
 */
package com.synomex.feature.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PayResult
import com.synomex.base.payment.PaymentErrorReporter
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.diamond.DiamondBuyActivity
import com.synomex.feature.wallet.diamond.DiamondMulChannelActivity
import com.synomex.feature.wallet.model.PChannelAndGoods
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.PChannel
import com.synomex.base.widget.dialog.LoadingDialog

object PayActivityStartMgr {

    /**
     * Held weakly so the singleton does not keep a finished activity reachable; the handlers read
     * it again and stop early if it has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Only one dialog is tracked; showLoading dismisses the previous one before it creates
     * another.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * On a failed channel request, success is false and goods is an empty list.
     */
    data class PaymentSourceResult(
        val success: Boolean,
        val goods: List<PChannelAndGoods>
    )

    /**
     * Registered under the CoroutineExceptionHandler key so the coroutine runtime finds it in the
     * launch context; it logs uncaught exceptions from the outer launch.
     */
    private class WalletExceptionHandler(
        key: CoroutineContext.Key<*>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogHub.getMainLog().e(exception)
        }
    }


    /**
     * Builds one entry per channel, each with an empty goods list. If the response succeeds but
     * has no data or channels, the result is success with no entries.
     */
    suspend fun fetchPaymentChannelSource(): PaymentSourceResult {
        val channelsRes = libx.android.billing.JustPay.channels()
        val result = mutableListOf<PChannelAndGoods>()

        if (!channelsRes.success) {
            dismissLoading()
            PaymentErrorReporter.report(channelsRes)
            return PaymentSourceResult(
                success = false,
                goods = result
            )
        }

        channelsRes.data?.channels?.forEach {
            result.add(PChannelAndGoods(it, ArrayList(), false, 0L, 0f))
        }

        return PaymentSourceResult(
            success = true,
            goods = result
        )
    }

    /**
     * Keeps only the channel whose channelId matches the argument, and only when that channel has
     * goods, so a successful result can still have an empty list.
     */
    suspend fun fetchPaymentDiamondsSource(channel: PChannel): PaymentSourceResult {

        val channelsRes = libx.android.billing.JustPay.channels()
        val result = mutableListOf<PChannelAndGoods>()

        if (!channelsRes.success) {
            dismissLoading()
            PaymentErrorReporter.report(channelsRes)
            return PaymentSourceResult(
                success = false,
                goods = result
            )
        }

        channelsRes.data?.channels?.forEach {
            if (channel.channelId == it.channelId) {
                val goods = getDiamondWithChannel(it)
                if (goods.isNotEmpty()) {
                    result.add(PChannelAndGoods(it, goods, false, 0L, 0f))
                }
            }
        }

        return PaymentSourceResult(
            success = true,
            goods = result
        )
    }

    /**
     * A failed response or missing goods gives an empty list, which the caller then skips.
     */
    private suspend fun getDiamondWithChannel(channel: PChannel): ArrayList<Goods> {
        val goodsRes = libx.android.billing.JustPay.goods(
            channelId = channel.channelId,
            methodId = channel.methodId,
            GoodsFilter(
                listOf(3)
            )
        )
        return ArrayList<Goods>().apply {
            goodsRes.data?.goods?.let { addAll(it) }
        }
    }

    private fun setActivity(activity: AppCompatActivity) {
        activityRef?.clear()
        activityRef = WeakReference(activity)
    }

    /**
     * Must run after setActivity, because activityRef is dereferenced with !!. If the activity has
     * been collected, no dialog is shown.
     */
    fun showLoading() {
        dismissLoading()
        val activity = activityRef!!.get() ?: return
        loadingDialog = LoadingDialog.create(activity).also {
            it.setCancelable(true)
            it.show()
        }
    }

    fun startToWalletAct(activity: AppCompatActivity, from: RechargeFrom, showType: Int) {
        setActivity(activity)
        showLoading()
        // Failure dismisses the dialog and shows the error. Success leaves the dialog up until the
        // wallet screen has been started.
        activity.lifecycleScope.launch(WalletExceptionHandler(CoroutineExceptionHandler)) {
            when (val payResult = PayCenterMgr.getPayCenterInfo()) {
                is PayResult.Failure -> {
                    LogHub.getMainLog().i("startToWalletAct is failure ${payResult.msg} ${payResult.code}")
                    dismissLoading()
                    ApiResultUtils.showError(payResult.code, payResult.msg)
                }
                is PayResult.Success -> {
                    activity.lifecycleScope.launch {
                        handleReqPayChannel(activity, from, showType)
                    }
                }
            }
        }
    }

    /**
     * Shows the diamond buy screen directly when only one channel exists, and otherwise shows the
     * channel chooser.
     */
    fun startToWalletDiamondAct(activity: AppCompatActivity, from: RechargeFrom.H5LinkUrl) {
        setActivity(activity)
        showLoading()
        activity.lifecycleScope.launch(WalletExceptionHandler(CoroutineExceptionHandler)) {
            when (val payResult = PayCenterMgr.getPayCenterInfo()) {
                is PayResult.Failure -> {
                    LogHub.getMainLog().i("getPayCenterInfo is failure ${payResult.msg} ${payResult.code}")
                    dismissLoading()
                    ApiResultUtils.showError(payResult.code, payResult.msg)
                }
                is PayResult.Success -> {
                    activity.lifecycleScope.launch {
                        handleReqPayChannelDiamond(from, activity)
                    }
                }
            }
        }
    }

    /**
     * Skips the pay-center check and goes straight to loading the goods for the given channel.
     */
    fun startToDiamondBuyAct(activity: AppCompatActivity, from: RechargeFrom, channel: PChannel) {
        setActivity(activity)
        showLoading()
        activity.lifecycleScope.launch(WalletExceptionHandler(CoroutineExceptionHandler)) {
            activity.lifecycleScope.launch {
                handleReqPayDiamondBuy(channel, from)
            }
        }
    }

    /**
     * Clears the field only when the dialog was showing. A failing dismiss is printed, and the
     * field is still reset in finally.
     */
    private fun dismissLoading() {
        if (loadingDialog == null) return
        if (loadingDialog?.isShowing == true) {
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingDialog = null
            }
        }
    }

    /**
     * The Builder travels as a Parcelable under "info". The dialog is dismissed only after
     * startActivity has been called.
     */
    private fun handleReqPayChannel(activity: AppCompatActivity, from: RechargeFrom, showType: Int) {
        val info = WalletActivity.Builder(from, showType)
        val intent = Intent(activity, WalletActivity::class.java)
        val bundle = Bundle().apply {
            putParcelable("info", info)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)

        dismissLoading()
    }

    private suspend fun handleReqPayChannelDiamond(from: RechargeFrom, activity: AppCompatActivity) {

        val sourceResult = fetchPaymentChannelSource()
        if (sourceResult.success) {

            val currentActivity = activityRef?.get() ?: return

            // Exactly one channel goes straight to the buy screen, and that path dismisses the
            // dialog itself. With zero or several channels, for example three, the chooser opens
            // with all three entries.
            if (sourceResult.goods.size == 1) {
                sourceResult.goods.first()?.channel?.let {
                    activity.lifecycleScope.launch {
                        handleReqPayDiamondBuy(it, from)
                    }
                }
            } else {
                val info = DiamondMulChannelActivity.Builder(from)
                val intent = Intent(currentActivity, DiamondMulChannelActivity::class.java)
                // The cast works because mutableListOf creates an ArrayList at runtime.
                intent.putParcelableArrayListExtra(
                    "pay_channel_and_goods_list",
                    sourceResult.goods as ArrayList<out Parcelable?>?
                )
                val bundle = Bundle().apply {
                    putParcelable("info", info)
                }
                intent.putExtras(bundle)
                currentActivity.startActivity(intent)

                dismissLoading()
            }
        }
    }

    private suspend fun handleReqPayDiamondBuy(channel: PChannel, from: RechargeFrom) {
        val sourceResult = fetchPaymentDiamondsSource(channel)
        if (sourceResult.success) {
            val activity = activityRef?.get() ?: return
            // The dialog is dismissed only once the goods have loaded and the activity is still
            // alive.
            dismissLoading()

            val info = DiamondBuyActivity.Builder(from)
            // When the channel had no goods, a default PChannelAndGoods is sent so the screen
            // still receives the extra. Here it is a single Parcelable stored under the list key.
            val channelAndGoods = if (sourceResult.goods.isNotEmpty()) { sourceResult.goods.first() } else { PChannelAndGoods() }

            val intent = Intent(activity, DiamondBuyActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable("info", info)
                putParcelable("pay_channel_and_goods_list", channelAndGoods)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
