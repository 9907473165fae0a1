/*
 * Shows the wallet recharge screen in Compose, driven by WalletViewModelRefactored. onCreate reads
 * an optional Builder from the "info" extra, writes its origin into view-model state, chooses what
 * to load, and maps the origin to a PayLoad and a page source used for stats and purchases.
 * Purchase requests arrive as WalletEvent values on the view model's sharedEvents and become
 * PayPanelHelper calls, all sharing one PayLoad instance. Side dialogs for limited discounts,
 * repeat gold packs and exit task gold are gated by timestamps, flags and view-model state, and
 * onDestroy reports the balance at construction against the current one.
 */
package com.synomex.feature.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ad.BaseActivity2
import com.obronix.stat.mtd.StatMtdWalletUtils
import wallet.TradeAction
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.stat.bean.TradeWalletPageSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PaymentNotifyVip
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.toJsonString
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.WalletViewModelRefactored.WalletEvent
import com.synomex.feature.wallet.limitTime.LimitDiscountDialog
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.createPayParams
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.paypanel.module.LoadingDialogHolder
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog
import com.synomex.feature.wallet.taskgold.TaskGoldDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import app.log.LogHub

class WalletActivity : BaseActivity2() {
    /**
     * Launch arguments carried in the "info" extra; writeToParcel writes from, then sourceType,
     * and createFromParcel must read them back in that same order.
     */
    class Builder(
        val from: RechargeFrom = RechargeFrom.Default,
        val sourceType: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(from, flags)
            dest.writeInt(sourceType)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // The !! makes a parcel without a readable RechargeFrom throw rather than fall
                // back to Default.
                return Builder(
                    parcel.readParcelable(
                        Builder::class.java.classLoader
                    )!!, parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<out Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // balanceAtCreate is captured when the activity object is constructed, so the exit stat
        // compares that value with the balance at destruction.
        val vip = AccountManager.getUserInfoMkv().isVip
        val balance = AccountManager.currentBalance
        StatMtdWalletUtils.walletPageExit(balanceAtCreate, vip, balance)
    }

    private val viewModel by viewModels<WalletViewModelRefactored>()


    override fun finish() {
        // The exit is deferred only when no payment has succeeded, the view model holds a task
        // offer with a non-empty image URL, and the entry was MePage (the only origin for which
        // onCreate requests that offer); the dialog's callback then calls super.finish, so the
        // activity still closes afterwards.
        val tgTaskPopNeed = viewModel.uiStateFlow.value.needGoldTaskPopPrice
        if (!LoginHelper.paymentSucceeded && tgTaskPopNeed != null && tgTaskPopNeed.imgUrl.isNotEmpty() && viewModel.uiStateFlow.value.from == RechargeFrom.MePage
        ) {
            TaskGoldDialog.show(this, TaskGoldDialog.Builder(tgTaskPopNeed)) { super.finish() }
        } else {
            super.finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // JustPay gets the first look at every result; when it reports the result as handled, the
        // base class never sees it.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.navigationBarColor(2131099715)
        immersionBar.init()

        // Missing extras leave bundleParams null, which falls back to origin Default and
        // sourceType 0 below.
        val bundleParams = intent?.extras?.getParcelable<Builder>("info")

        lifecycleScope.launch {
            // Each PaymentNotifyVip event posted while the lifecycle scope is active re-fetches
            // subscription data.
            EventBus.eventFlow.filter { it is PaymentNotifyVip }.collectLatest {
                LogHub.instance().d("发货则刷新一下接口 ")
                viewModel.getSubscription()
            }
        }

        val from = bundleParams?.from ?: RechargeFrom.Default
        // The origin goes into state before any fetch, because finish and the screen read it from
        // uiStateFlow.
        viewModel.uiState.update { it.copy(from = from) }

        val sourceType = bundleParams?.sourceType
        viewModel.loadCount = sourceType ?: 0

        // Subscription data is requested only for sourceType 0, 1 or 3; for example sourceType 2
        // calls fetchGoldSource(false).
        val isShowSubscriptionData =
            (viewModel.loadCount == 0 || viewModel.loadCount == 1 || viewModel.loadCount == 3)
        viewModel.fetchGoldSource(isShowSubscriptionData)
        viewModel.viewModelScope.launch { viewModel.getCoinMerchantBanner() }
        if (from is RechargeFrom.MePage) {
            viewModel.viewModelScope.launch { viewModel.needGetTaskGoldDialog() }
        }



        // Both are vars captured by the event handlers and the Compose content below; origins
        // without a branch assignment keep PayLoad() and page source Other, as Default and
        // PayWallAllViewForWallet do for the page source.
        var payLoad = PayLoad()
        var payWay: TradeWalletPageSource = TradeWalletPageSource.Other
        when (from) {
            RechargeFrom.Default -> {}
            is RechargeFrom.H5LinkUrl -> {
                // gameName is the link's query parameter, or empty when absent.
                val uri = Uri.parse(from.url)
                val gameName = uri.getQueryParameter("gameName") ?: ""
                payLoad = if (gameName.isEmpty()) PayLoad(
                    game_name = gameName, from = "deeplink", from_page_second = "2"
                ) else PayLoad(game_name = gameName, from = "deeplink", from_page_second = "2")
                payWay = TradeWalletPageSource.H5ScreenPage


            }

            is RechargeFrom.GiftNotEnough -> {
                payLoad = PayLoad(
                    room_id = from.roomId, host_id = from.sceneUid, from_page_second = "6"
                )
                payWay = TradeWalletPageSource.RoomGiftBalanceUnEnough
            }


            is RechargeFrom.GiftAndRedPackBalance -> {
                payLoad = PayLoad(
                    room_id = from.roomId, host_id = from.sceneUid, from_page_second = "6"
                )
                payWay = TradeWalletPageSource.RoomBalance
            }


            RechargeFrom.MePage -> {
                payWay = TradeWalletPageSource.MyScreenPage
                payLoad = PayLoad(from = "me", from_page_second = "2")
            }

            is RechargeFrom.PayWallAllViewForWallet -> {
                // sceneKey and retryCount are passed positionally to PayLoad's first two
                // parameters.
                payLoad = PayLoad(from.sceneKey, from.retryCount, from_page_second = "8")
            }

            is RechargeFrom.RedPackNotEnough -> {
                payLoad = PayLoad(
                    room_id = from.roomId, host_id = from.sceneUid, from_page_second = "6"
                )
                payWay = TradeWalletPageSource.RoomPacketBalanceUnEnough
            }

        }


        val mBeginnerLimitDiscountManager = AccountManager.getUserInfoMkv()
        // Shows at most once per 86,400,000 ms: shown at time T, a reopen at T+23h skips it and
        // one at T+25h shows it again. The timestamp is stored before showing, so a dismissed
        // dialog still counts.
        if (System.currentTimeMillis() - mBeginnerLimitDiscountManager.limitGoodsDialogTime > 24 * 60 * 60 * 1000L) {
            mBeginnerLimitDiscountManager.limitGoodsDialogTime = System.currentTimeMillis()
            // Gets an empty response binding and a payload copy tagged "5"; one callback refreshes
            // the wallet list and the trailing one re-fetches subscriptions.
            LimitDiscountDialog.show(
                this, GetLimitDiscountGoodsRspBinding(), payLoad.copy(from_page_second = "5"),
                { viewModel.refreshWalletList() }
            ) { viewModel.getSubscription() }
        }


        //钱包页面
        lifecycleScope.launch {
            // Records the page show with the payload serialized to JSON.
            val payloadJson = payLoad.toJsonString()
            StatMtdWalletUtils.tradeWalletPageDetail(TradeAction.Show, payWay, payloadJson)
        }

        lifecycleScope.launch {
            PayFacade.runInSubscriptionScope()
        }


        lifecycleScope.launch {
            // collectLatest cancels the handling of a previous event only while that handling is
            // suspended.
            viewModel.sharedEvents.collectLatest {
                when (it) {
                    is WalletEvent.BuyGoodEvent -> {
                        val goodItem = it.goods
                        // A refused purchase is dropped silently; return@collectLatest leaves only
                        // this event's handling.
                        if (!PayPanelHelper.checkBuyAllowed(
                                goodItem, AccountManager.getUserInfoMkv().userInfo
                            )
                        ) {
                            return@collectLatest
                        }
                        PayPanelHelper.launchPay(
                            this@WalletActivity, goodItem, payLoad, it.channel, paySuccessFunction = {
                                if (it.goodsId == viewModel.uiStateFlow.value.limitDiscountGood.goodsId) {
                                    viewModel.refreshWalletList()
                                }

                            }
                        )

                    }

                    is WalletEvent.BuySubscriptionEvent -> {
                        val goodItem = it.productDetails
                        // Select the chosen subscription within its group and clear the group's goods selection
                        val group = viewModel.uiState.value.walletBeanList.firstOrNull { group ->
                            group.subscriptionBean.value.items.any { item -> item == goodItem }
                        }
                        // When no group contains the item, selection is left unchanged but the
                        // purchase still goes ahead.
                        if (group != null) {
                            group.subscriptionBean.value.items.forEach { item ->
                                item.beSelect.value = item == goodItem
                            }
                            group.walletGoldBean.value.goodsList.forEach { item ->
                                item.beSelect.value = false
                            }
                        }
                        // While subscriptionCheck is false, which EmptyEvent's tip sets for 10
                        // seconds, a toast replaces the purchase.
                        if (viewModel.uiStateFlow.value.subscriptionCheck) {
                            val param = goodItem.createPayParams {
                                // Third-party items take the id from thirdPartyBean.planId, others
                                // from subscriptionDetail.offerId; price and offer id are copied
                                // only when that id is non-empty or the type is Gold, so Gold can
                                // write a null offer_id.
                                if (it.isThird) {
                                    it.thirdPartyBean?.let { ggItem ->
                                        payLoad.subs_type = it.goodsInfoItem.type
                                        if (!ggItem.planId.isNullOrEmpty() || it.productDetailsSelfType is ProductDetailsSelfType.Gold) {
                                            payLoad.original_price = it.originalPrice
                                            payLoad.offer_id = ggItem.planId
                                        }
                                    }
                                } else {
                                    it.subscriptionDetail?.let { bean ->
                                        payLoad.subs_type = it.goodsInfoItem.type
                                        if (!bean.offerId.isNullOrEmpty() || it.productDetailsSelfType is ProductDetailsSelfType.Gold) {
                                            payLoad.original_price = it.originalPrice
                                            payLoad.offer_id = bean.offerId
                                        }
                                    }
                                }

                            }
                            // Reassigned after createPayParams, so subs_type always ends up as
                            // goodItem's type; payLoad is the same object given to the screen and
                            // later events, so these fields persist after this event.
                            payLoad.subs_type = goodItem.goodsInfoItem.type
                            payLoad.discount_type =
                                goodItem.goodsInfoItem.userDiscountType
                            PayPanelHelper.launchSubscription(
                                activity = this@WalletActivity,
                                subscribeMethod = param,
                                payLoad = payLoad,
                                userInfoBinding = AccountManager.getUserInfoMkv().userInfo,
                                source = "WalletActivity",
                            )
                        } else {
                            // The toast message is built from pay_button_not_ready formatted with
                            // the two end-soon strings.
                            val soonText =
                                this@WalletActivity.getString(R.string.pay_task_end_soon_type)
                            ToastHelper.show(
                                this@WalletActivity.getString(
                                    R.string.pay_button_not_ready,
                                    soonText,
                                    this@WalletActivity.getString(R.string.pay_task_end_soon_time)
                                )
                            )
                        }
                    }

                    WalletEvent.EmptyEvent -> {
                        // The panel runs in its own coroutine, so the collector can take the next
                        // event without waiting for it.
                        lifecycleScope.launch {
                            PayPanelHelper.showPayPanel(
                                activity = this@WalletActivity,
                                onShowTip = {
                                    lifecycleScope.launch {
                                        viewModel.setSubscriptionCheck(false)
                                        // Purchases are blocked for 10,000 ms, then allowed again;
                                        // cancelling lifecycleScope before then skips the reset.
                                        delay(10_000)
                                        viewModel.setSubscriptionCheck(true)
                                    }
                                },
                            )
                        }
                    }

                    is WalletEvent.CheckRepeatBuyGoldPackDialogEvent -> {
                        val dialog = repeatBuyGoldDialog
                        // && binds before ||, so the dialog shows when none was created yet, or
                        // when the previous one is closed and its callback has not set
                        // repeatDialogSuppressed; once set, no later dialog opens.
                        if (dialog == null || !dialog.isShowing && !repeatDialogSuppressed) {
                            //覆盖一次后续不多次覆盖
                            repeatBuyGoldDialog = RepeatBuyGoldSubPackDialog.show(
                                this@WalletActivity, payLoad.copy(from_page_second = "14"),
                                { repeatDialogSuppressed = true }
                            ) {
                                viewModel.refreshWalletList()
                            }
                        }
                    }
                }
            }
        }


        setContent {
            ScaledContent {
                // The screen receives the same mutable payLoad the event handlers use.
                WalletScreenContent(this@WalletActivity, payLoad, viewModel)
            }
        }
    }

    /**
     * Initialised at construction, before onCreate runs.
     */
    private val balanceAtCreate = AccountManager.currentBalance

    /**
     * Kept so a visible repeat-buy dialog is not stacked by another event.
     */
    private var repeatBuyGoldDialog: RepeatBuyGoldSubPackDialog? = null

    private var repeatDialogSuppressed = false


    override fun onPause() {
        // Closes any shared loading dialog and clears the holder so it does not outlive the paused
        // activity.
        LoadingDialogHolder.currentDialog?.takeIf { it.isShowing }?.dismiss()
        LoadingDialogHolder.currentDialog = null
        super.onPause()
    }


    override fun onResume() {
        // Collection restarts on every resume, before the base onResume runs.
        viewModel.startCollecting()
        super.onResume()
    }
}
