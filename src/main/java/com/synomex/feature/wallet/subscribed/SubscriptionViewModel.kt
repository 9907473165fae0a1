/*
 * Backs the subscription screen with one UiState flow for the UI to read and a shared flow of
 * one-shot events. On creation it starts two collectors: each emission of
 * AccountFlowManager.goldSharedFlow triggers refreshMemberPoints, and non-null VIP info is copied
 * into the state. It also loads the recommended VIP videos. getSubscription asks for the subscribe
 * goods of source 3, logs them and moves pageState to content or error. When a discount countdown
 * ends, itemCountDownFinish swaps the matching product in subscriptionGoodsList for a copy with
 * the discount hidden. A successful reserve reloads the recommended list.
 */
package com.synomex.feature.wallet.subscribed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obronix.grpc.model.user.VipInfoBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.R
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.main.ui.square.FloatingVideoController
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.subscribed.bean.PrivilegeType
import com.synomex.protobuf.PbVideoSvr
import com.synomex.protobuf.PbVideoSvr.ReservationAction
import app.codes.TitleBase
import app.log.LogHub
import app.subscription2.PayChannel
import app.subscription2.SubscriptPrivilegeBean
import app.subscription2.SubscriptionDescBean
import subscription.SubscriptionType
import subscription.ThirdPartBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionViewModel : ViewModel() {

    /**
     * Every change goes through update { it.copy(...) }, so each write replaces the whole UiState
     * value instead of mutating it.
     */
    private val _uiState = MutableStateFlow(
        UiState()
    )

    /**
     * This is the same MutableStateFlow object as _uiState, so collectors see each copy written by
     * the methods below.
     */
    val uiState = _uiState

    /**
     * Created with no replay and no buffer, so emit suspends until current subscribers take the
     * event, and an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<SubscriptionEvent>()
    val events = _events.asSharedFlow()

    /**
     * Emitting inside a launched coroutine lets non-suspending callers, such as click handlers,
     * send events.
     */
    fun sendEvent(event: SubscriptionEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * Starts at 3 and is set to 3 again after a successful getSubscription, the same number passed
     * there as the goods source.
     */
    internal var defaultTab = 3

    /**
     * The controller is given viewModelScope, so anything it launches in that scope is cancelled
     * when this ViewModel is cleared.
     */
    val squareController = FloatingVideoController(viewModelScope)

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous block on each new emission, but the block only
            // calls refreshMemberPoints, which launches its own coroutine and returns at once, so
            // an earlier refresh keeps running.
            AccountFlowManager.goldSharedFlow.collectLatest {
                refreshMemberPoints()
            }
        }

        viewModelScope.launch {
            // filterNotNull skips null emissions, so userVipInfo keeps the last real value, and
            // keeps the empty VipInfoBinding() until the first one arrives.
            AccountFlowManager.vipInfoSharedFlow.filterNotNull().collectLatest { vipInfo ->
                _uiState.update { it.copy(userVipInfo = vipInfo) }
            }
        }

        // Loading here fills reservationInfoList without any call from the screen.
        fetchHotDrama()

    }

    private fun fetchHotDrama() {
        viewModelScope.launch {
            // On success reservationInfoList is replaced by a new snapshot list built from the
            // response's modules. The failure handler is empty, so on error the previous list, or
            // the initial empty one, stays.
            GrpcManager.videoService.recVideos(PbVideoSvr.RecScene.RECSCENE_VIP, "").execute().handle({
                _uiState.update { state ->
                    state.copy(reservationInfoList = it.data.moduleListList.toMutableStateList())
                }
            }, {})
        }
    }

    /**
     * On success the response is only written to the log, and pageState is the only part of the
     * state that changes.
     */
    fun getSubscription() {
        viewModelScope.launch {
            GrpcManager.paymentService.getSubscribeGoodsList(3).execute().handle({
                defaultTab = 3
                // Goods are logged inside the method loop, so each good is logged once per method:
                // a channel with 2 methods and 3 goods gives 6 lines.
                it.data.channelSubscribeListList.forEach { channel ->
                    LogHub.mainLog.i("source:3 服务器查询订阅商品: channelID:${channel.id} channel.type:${channel.type} ")
                    channel.channelMethodListList.forEach { method ->
                        channel.subscribeGoodsList.forEach { good ->
                            LogHub.mainLog.i("source:3 服务器查询订阅商品: productId:${good.productId} method.id:${method.id} method.name${method.name} goodID:${good.id} goodName:${good.name} good.discountID:${good.discountId} good:price:${good.price}  good.tag:${good.tag}")
                        }
                    }
                    LogHub.mainLog.i("source:3 服务器查询订阅商品 experimentData: ${channel.experimentData}")
                    LogHub.mainLog.i("source:3 服务器查询订阅商品 subscribeGoodsList: ${channel.subscribeGoodsList}")
                    LogHub.mainLog.i("source:3 服务器查询订阅商品 cbDiscountGoods: ${channel.cbDiscountGoods}")
                }
                // The initial pageState is already Content, so this only changes what is shown
                // after an earlier call has set Error.
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(pageState = PageState.PageStateContent)
                    }
                }
            }, { error ->
                LogHub.feedLog.i("业务获取订阅商品信息失败 code:${error.errorCode} msg:${error.msg}")
                // A failure leaves subscriptionGoodsList as it was and shows the error page until
                // a later call succeeds.
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(pageState = PageState.PageStateError)
                    }
                }
            })
        }
    }

    /**
     * Picks the matching rule from the item. Items with a thirdPartyBean are matched by plan id
     * and product id. All others are matched by good id and discount id. If no channel holds a
     * match, the state is left unchanged.
     */
    fun itemCountDownFinish(item: com.synomex.feature.wallet.model.ProductDetailsSelf) {
        val good = item.goodsInfoItem
        if (item.thirdPartyBean != null) {
            LogHub.mainLog.i("SubscriptionViewModel itemCountDownFinish:Other  ${good.id}")
            // Only the first channel that holds a product with both the same plan id and the same
            // product id is changed.
            _uiState.value.subscriptionGoodsList.find {
                it.products.any { product ->
                    product.thirdPartyBean?.planId == item.thirdPartyBean?.planId
                            && product.thirdPartyBean?.productId == item.thirdPartyBean?.productId
                }
            }?.let { channel ->
                val product = channel.products.find {
                    it.thirdPartyBean?.planId == item.thirdPartyBean?.planId
                            && it.thirdPartyBean?.productId == item.thirdPartyBean?.productId
                } ?: return
                val originalPriceGoods = product.experimentData?.originalPriceGoods
                // The price text is the currency followed by the amount. For example, currency "$"
                // and price "4.99" give "$4.99", taken from the original-price goods when present.
                val orderPrice = (originalPriceGoods ?: product.goodsInfoItem).let { "${it.currency}${it.price}" }

                // Without original-price goods the price and plan id stay the product's own; every
                // other field falls back to an empty string when its source is null.
                val thirdParty = ThirdPartBean(
                    planId = originalPriceGoods?.id ?: product.thirdPartyBean?.planId ?: "",
                    methodId = product.thirdPartyBean?.methodId ?: "",
                    channelId = product.thirdPartyBean?.channelId ?: "",
                    productId = product.thirdPartyBean?.productId ?: "",
                    price = orderPrice,
                    subscriptionType = SubscriptionType.NormalSubscription,
                )
                // The replacement hides the discount, clears originalPrice and copies beSelect, so
                // a product the user had selected stays selected after the swap.
                val element =
                    com.synomex.feature.wallet.model.ProductDetailsSelf(
                        discountItemShowType = DiscountItemShowType.DiscountHidden,
                        goodDesc = originalPriceGoods?.desc ?: "",
                        originalPrice = "",
                        selfName = originalPriceGoods?.name ?: "",
                        goodsInfoItem = product.goodsInfoItem,
                        thirdPartyBean = thirdParty,
                        beSelect = product.beSelect
                    ).apply {
                        fromSecond = TitleBase.TitleI.Default
                    }
                // Channels that do not contain the product are returned as they are. In the
                // matching channel, products is reassigned on the same PayChannel object, so the
                // old and the new state lists share that object, and only the outer list is new.
                val newSelectedItem =
                    _uiState.value.subscriptionGoodsList.toList().map { item ->
                        item.products.find { it == product } ?: return@map item
                        val newProducts =
                            item.products.map { if (it == product) element else it }.toMutableStateList()
                        item.products = newProducts
                        item
                    }.toMutableStateList()
                _uiState.update {
                    it.copy(
                        subscriptionGoodsList = newSelectedItem
                    )
                }
            }
        } else {
            // A good with an empty discountId never matches the rule below, so nothing is replaced
            // for it.
            LogHub.mainLog.i("SubscriptViewModel itemCountDownFinish: GP ${good.id}")
            _uiState.value.subscriptionGoodsList.find {
                it.products.any { product ->
                    product.goodsInfoItem.id == good.id && product.goodsInfoItem.discountId == good.discountId && good.discountId.isNotEmpty()
                }
            }?.let { channel ->
                val product = channel.products.find {
                    it.goodsInfoItem.id == good.id && it.goodsInfoItem.discountId == good.discountId && good.discountId.isNotEmpty()
                } ?: return
                // The good's id is compared with basePlanId in the store's offer details.
                val gameCode = product.goodsInfoItem.id
                val originalPriceGoods = product.experimentData?.originalPriceGoods
                val name = originalPriceGoods?.name ?: ""
                val desc = originalPriceGoods?.desc ?: ""

                // Every entry with the same productId is visited. After the first one replaces the
                // product, later entries find no product equal to the old one, so only that first
                // swap takes effect, although the state is still written again.
                PayFacade.subscriptionState.value.forEach { details ->
                    if (details.productId != product.productDetails?.productId) return@forEach
                    // Base plan of this good without any offer attached
                    val subscriptionDetail = details.subscriptionOfferDetails?.find {
                        it.basePlanId == gameCode && it.offerId == null
                    } ?: return@forEach
                    val productDetailsSelf = ProductDetailsSelf(
                        discountItemShowType = DiscountItemShowType.DiscountHidden,
                        goodDesc = desc,
                        originalPrice = "",
                        selfName = name,
                        goodsInfoItem = product.goodsInfoItem,
                        beSelect = product.beSelect,
                        subscriptionDetail = subscriptionDetail,
                        productDetails = product.productDetails
                    ).apply {
                        fromSecond = TitleBase.TitleI.Default
                    }

                    val newchannel =
                        _uiState.value.subscriptionGoodsList.toList().map { item ->
                            item.products.find { it == product } ?: return@map item
                            val newProducts =
                                item.products.map { if (it == product) productDetailsSelf else it }
                                    .toMutableStateList()

                            item.products = newProducts
                            item
                        }
                    // Keep one channel selected
                    if (newchannel.none { it.selected.value }) {
                        newchannel.firstOrNull()?.selected?.value = true
                    }
                    _uiState.update {
                        it.copy(
                            subscriptionGoodsList = newchannel.toMutableStateList()
                        )
                    }
                }
            }

        }

    }

    /**
     * Runs the suspending refreshMemberPointsTask in viewModelScope, so the init collector and
     * non-suspending callers can start it.
     */
    fun refreshMemberPoints() {
        viewModelScope.launch {
            refreshMemberPointsTask()
        }
    }

    /**
     * Sends a reserve action for the given cid with the VIP source. On success fetchHotDrama
     * reloads the modules so the list shows the new reservation state. Failures are ignored.
     */
    fun reserve(cid: String) {
        LogHub.mainLog.i("reserve reserve = true cid = ${cid} ")
        val action = ReservationAction.RESERVATION_ACTION_RESERVE
        viewModelScope.launch {
            GrpcManager.videoService.reserve(action, cid, PbVideoSvr.ReservationSource.RESERVATION_SOURCE_VIP).execute().handle({
                fetchHotDrama()
            }, {})
        }
    }

    /**
     * The privilege and description defaults call ResourceUtils2.getString when a UiState is built
     * with default arguments. copy() passes the current values, so these strings are read once,
     * when the initial state is created. Only the daily-rewards privilege passes a PrivilegeType;
     * the others use the constructor's default.
     */
    data class UiState(
        val x: String = "",
        val from: RechargeFrom = RechargeFrom.Default,
        val fromPageSecond: TitleBase = TitleBase.TitleD.Default,
        val userVipInfo: VipInfoBinding = VipInfoBinding(),
        val memberPoints: Long = 0,
        val subscriptionGoodsList: SnapshotStateList<PayChannel> = mutableStateListOf(),
        val pageState: PageState = PageState.PageStateContent,
        val subscriptPrivilegeBeanList: List<SubscriptPrivilegeBean> = listOf(
            SubscriptPrivilegeBean(
                R.drawable.icon_subscript_no_ad,
                ResourceUtils2.getString(R.string.string_subscript_privilege_no_ad)
            ),
            SubscriptPrivilegeBean(
                R.drawable.icon_dbd_ticket,
                ResourceUtils2.getString(R.string.shortvideo2_string_gold_ticket)
            ),
            SubscriptPrivilegeBean(
                R.drawable.icon_daily_rewards,
                ResourceUtils2.getString(R.string.string_subscript_rewards),
                PrivilegeType.DAILY_REWARDS
            ),
            SubscriptPrivilegeBean(
                R.drawable.icon_manual_hint_gold,
                ResourceUtils2.getString(R.string.string_subscript_privilege_pick)

            ),
            SubscriptPrivilegeBean(
                R.drawable.icon_vip_noted,
                ResourceUtils2.getString(R.string.string_subscript_privilege_subscraibe)
            )
        ),
        val subscriptionDescBeanList: List<SubscriptionDescBean> = listOf(
            SubscriptionDescBean(
                title = ResourceUtils2.getString(R.string.string_how_subscript_title_3),
                desc = listOf(
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_3_1),
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_3_2),
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_3_3),
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_3_4),
                )
            ),
            SubscriptionDescBean(
                title = ResourceUtils2.getString(R.string.string_how_subscript_title_4),
                desc = listOf(
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_4_1)
                )
            ),
            SubscriptionDescBean(
                title = ResourceUtils2.getString(R.string.string_how_subscript_title_5),
                desc = listOf(
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_5_1),
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_5_2),
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_5_3),
                    ResourceUtils2.getString(R.string.string_how_subscript_desc_5_4),
                )
            ),
        ),
        val reservationInfoList: SnapshotStateList<ModuleAoBinding> = mutableStateListOf(),
    )

    /**
     * getSubscription sets only Content (on success) and Error (on failure). Content is also the
     * default in UiState.
     */
    sealed class PageState {
        object PageStateIdle : PageState()
        object PageStateContent : PageState()
        object PageStateError : PageState()
    }

    /**
     * One-shot actions for the screen. Each one carries what the UI needs: the product to buy or
     * the video to open. They are delivered through sendEvent and events.
     */
    sealed class SubscriptionEvent {
        data class BuySubscription(val productDetailsSelf: ProductDetailsSelf) : SubscriptionEvent()
        data class GoDetailVideo(val videoInfoBinding: VideoInfoBinding) : SubscriptionEvent()
    }
}
