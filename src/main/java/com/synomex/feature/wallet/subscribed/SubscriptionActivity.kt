/*
 * Shows the subscription purchase screen, records which entry point opened it, and turns
 * view-model events into payment launches or video navigation. onCreate reads a Builder from the
 * "info" extra, writes the entry point into uiState and starts the gold-source fetch. It then
 * launches three lifecycleScope coroutines: one refreshes the subscription on each
 * PaymentNotifyVip bus event, one runs the subscription pay scope, and one handles screen events.
 * A single PayLoad is created in onCreate and shared by the event handler, which fills it before
 * each purchase, and by the Compose screen.
 */
package com.synomex.feature.wallet.subscribed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.dsl.sendEvent
import app.ad.BaseActivity2
import com.obronix.stat.bean.EntryVideoSource
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PaymentNotifyVip
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.createPayParams
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.screen.SubscriptionScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.log.LogHub
import app.codes.PageEvent
import app.codes.TitleBase

class SubscriptionActivity : BaseActivity2() {

    val viewModel: SubscriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immersionBar {
            navigationBarColor(com.synomex.base.R.color.black)
        }

        val args: Builder? = intent?.extras?.getParcelable("info")
        sendEvent(PageEvent.PageShow.instance)

        val rechargeFrom: RechargeFrom = args?.from ?: RechargeFrom.Default
        viewModel.uiState.update {
            it.copy(
                from = rechargeFrom,
            )
        }
        // The fetch runs in the view model's own scope, so it is tied to the view model's lifetime
        // rather than to this activity instance.
        viewModel.viewModelScope.launch { viewModel.fetchGoldSource() }


        // from me 页面的话特殊处理下 上报参数
        var payLoad = PayLoad()
        // Only the Me page entry tags the payload with from_page_second "me" and sets
        // fromPageSecond in the UI state; every other entry keeps a default PayLoad.
        if (rechargeFrom == RechargeFrom.MePage) {
            payLoad = PayLoad(
                from_page_second = "me"
            )
            viewModel.uiState.update { it.copy(fromPageSecond = TitleBase.TitleB.Default) }
        }

        // This collector runs in lifecycleScope. It keeps collecting
        // until the activity is destroyed and refreshes the subscription after each VIP payment
        // notification.
        lifecycleScope.launch {
            EventBus.events
                .filter {
                    it is PaymentNotifyVip
                }
                .collectLatest {
                    LogHub.default.d("发货则刷新一下接口 ")
                    // With collectLatest, a new notification cancels a refresh block that is still
                    // suspended for an earlier one.
                    viewModel.getSubscription()
                }
        }

        lifecycleScope.launch {
            // Running in lifecycleScope ties the pay scope's work to this activity and cancels it
            // on destroy.
            PayFacade.runInSubscriptionScope()
        }

        //  页面事件监听
        lifecycleScope.launch {
            viewModel.events.collectLatest { event ->
                when (event) {
                    is SubscriptionViewModel.SubscriptionEvent.BuySubscription -> {
                        LogHub.default.d("onCreate: BuySubscription ${event.productDetailsSelf.isThird} ")
                        // 点击了 某个档位， 通知页面 更新 选中状态
                        val productDetailsSelf = event.productDetailsSelf
                        // The mapped lists are not kept; only the side effect matters. Every
                        // product in every goods group gets beSelect true if it equals the tapped
                        // product and false otherwise.
                        viewModel.uiState.value.subscriptionGoodsList.map { item ->
                            item.products.map { product ->
                                if (product == productDetailsSelf) {
                                    product.beSelect.value = true
                                    product // 不变
                                } else {
                                    product.beSelect.value = false
                                }
                            }
                        }


                        // The block writes into the shared payLoad, so a field set by one tap
                        // stays for later taps that do not overwrite it. Google-channel products
                        // read the offer from subscriptionDetail, and third-party products read it
                        // from thirdPartyBean.planId.
                        val payParams = productDetailsSelf.createPayParams {
                            val isThird = it.isThird
                            val originalPrice = it.originalPrice
                            val goodsInfoItem = it.goodsInfoItem

                            // 谷歌渠道
                            if (!isThird) {
                                val subs = it.subscriptionDetail
                                subs?.let { sub ->
                                    payLoad.subs_type = goodsInfoItem.type
                                    // 启用 offer
                                    if (sub.offerId?.isNotEmpty() == true) {
                                        payLoad.original_price = originalPrice
                                        payLoad.offer_id = sub.offerId
                                    }

                                    // This check also covers Gold products without an offer. For
                                    // example, a Gold product whose offerId is null still records
                                    // original_price, and offer_id becomes null.
                                    if (sub.offerId?.isNotEmpty() == true || (it.productDetailsSelfType is ProductDetailsSelfType.Gold)) {
                                        payLoad.original_price = originalPrice
                                        payLoad.offer_id = sub.offerId
                                    }
                                    sendEvent(PageEvent.PageClick(subsType = goodsInfoItem.type))
                                }
                            } else {
                                // 三方渠道
                                val third = it.thirdPartyBean
                                // If thirdPartyBean is null, no payload field is set and no click
                                // event is sent. The same happens on the Google path when
                                // subscriptionDetail is null.
                                third?.let { b ->
                                    payLoad.subs_type = goodsInfoItem.type
                                    // 启用 offer
                                    if (b.planId?.isNotEmpty() == true) {
                                        payLoad.original_price = originalPrice
                                        payLoad.offer_id = b.planId
                                    }


                                    sendEvent(PageEvent.PageClick(subsType = goodsInfoItem.type))
                                }
                            }

                        }
                        // 启动购买
                        val vipInfo = AccountManager.getUserInfoMkv().userInfo
                        // The discount type is set on every purchase, whichever channel the
                        // product uses.
                        payLoad.discount_type = productDetailsSelf.goodsInfoItem.userDiscountType

                        // Purchase starts with the parameters built above, the filled payload and
                        // the user info stored in AccountManager at the moment of the tap.
                        PayPanelHelper.launchSubscription(
                            activity = this@SubscriptionActivity,
                            subscribeMethod = payParams,
                            payLoad = payLoad,
                            userInfoBinding = vipInfo,
                            source = "SubscriptionActivity",
                        )

                    }

                    is SubscriptionViewModel.SubscriptionEvent.GoDetailVideo -> {
                        val model = event.videoInfoBinding
                        // Opens video detail with the wallet source, so the entry can be told
                        // apart from other video entry points.
                        VideoDetailActivity.Launcher.start(
                            activity =this@SubscriptionActivity,
                            videoInfo = model,
                            source = EntryVideoSource.WalletGoDetailVideo
                        )
                    }

                }
            }
        }
        setContent {
            ScaledContent {
                // The screen receives the same payLoad object that purchases mutate; its close
                // callback finishes the activity.
                SubscriptionScreen(viewModel, payLoad) { finish() }
            }
        }
    }

    @Parcelize
    class Builder(val from: RechargeFrom) : Parcelable {
        constructor() : this(RechargeFrom.Default)
    }

    companion object Launcher {
        fun start(context: Context, builder: Builder) {
            // The "info" key must match the key read in onCreate, or the entry point falls back to
            // Default.
            context.startActivity(Intent(context, SubscriptionActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable("info", builder)
                })
            })
        }
    }
}
