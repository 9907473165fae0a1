/*
 * Backs the stay pay dialog. It takes a stay goods response, asks PayRepository to load the listed
 * groups, then watches the subscription details flow. From the first group's first goods item it
 * builds a SubscriptionGoods and the discount texts, and publishes them in one UiState flow. A
 * collector started in init keeps the new-subscription-UI flag in the same state. Each
 * getStayGoodsInfo call cancels the job of the previous call, so only the latest response writes
 * goods fields.
 */
package com.synomex.feature.wallet.retire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.api.ApiUserService
import com.obronix.grpc.model.pay.GetStayGoodsRspBinding
import com.obronix.grpc.model.pay.GoodsInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonUtils
import com.synomex.feature.pay.PayRepository
import com.synomex.feature.pay.SubscriptionDiscount
import com.synomex.feature.pay.SubscriptionGoods
import app.log.LogHub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.subscribe.JustProductDetails

class PayRetireViewModel : ViewModel() {

    data class UiState(
        val show: Boolean = false,
        val ratio: String = "",
        val goodDesc: String = "",
        val originalPriceDesc: String = "",
        val discountDesc: String = "",
        val subscriptionGoods: SubscriptionGoods? = null,
        val getStayGoodsRspBinding: GetStayGoodsRspBinding? = null,
        val isNewSubscriptUi: Boolean = false,
    )

    /**
     * Two coroutines write different fields of this state: the flag collector from init and the
     * goods collector. Each writes through update with copy, so neither drops the other's fields.
     */
    private val uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    private val userService: ApiUserService = GrpcManager.instance.apiUserService

    private val channelGoods: Flow<HashMap<PChannel, List<Goods>>> = PayRepository.diamondGoodsFlow

    /**
     * Cancelling this job also cancels the nested launch and its collectLatest, because they are
     * its children.
     */
    private var stayGoodsJob: Job? = null

    init {
        viewModelScope.launch {
            // When newSubscriptUiFlow() returns null, nothing is collected and isNewSubscriptUi
            // keeps its default of false.
            AccountManager.instance.account().newSubscriptUiFlow()?.collectLatest { isNewSubscriptUi ->
                uiState.update {
                    it.copy(isNewSubscriptUi = isNewSubscriptUi)
                }
            }
        }
    }

    fun markShown() {
        uiState.update { it.copy(show = true) }
    }


    fun getStayGoodsInfo(getStayGoodsRspBinding: GetStayGoodsRspBinding) {
        // Runs before the launch, so show is set at once, even when the response has no groups.
        markShown()
        stayGoodsJob?.cancel()
        stayGoodsJob = viewModelScope.launch {
            // 更新 UI 状态
            uiState.update {
                it.copy(getStayGoodsRspBinding = getStayGoodsRspBinding)
            }
            LogHub.payLog().i("服务器查询挽留弹窗的Vip窗口  getStayGoodsInfo $getStayGoodsRspBinding")
            // An early return here leaves the goods fields from an earlier response in the state;
            // only getStayGoodsRspBinding has been replaced.
            launch {
                val goodsIds = ArrayList<String>()
                // Ids from every group are loaded, although only the first group is shown below.
                getStayGoodsRspBinding.goodsGroupInfoList.forEach { goodsIds.add(it.groupId) }
                if (goodsIds.isEmpty()) {
                    LogHub.goodsLog().d("getStayGoodsInfo: 查询基础方法不可为空")
                    return@launch
                }
                PayRepository.loadGoods(goodsIds)
                // collectLatest rebuilds the goods state on each new details list. When any lookup
                // below finds nothing, that emission returns and the state is left as it was.
                PayRepository.subscriptionDetailsFlow.collectLatest { allDetails ->
                    // 选择 第一个展示
                    val first = getStayGoodsRspBinding.goodsGroupInfoList.firstOrNull() ?: return@collectLatest
                    val goodsKey = first.groupId

                    val subItem = first.goodsInfoList.firstOrNull() ?: return@collectLatest
                    // A group is matched to its product details by comparing groupId with
                    // productId.
                    val subDetails = allDetails.firstOrNull { d ->
                        d.productId == goodsKey
                    } ?: return@collectLatest
                    val subscription = findSubscriptionGoods(
                        subDetails.subscriptionOfferDetails,
                        subItem,
                        subDetails
                    ) ?: return@collectLatest
                    // Each text falls back to an empty string when the item has no discountInfo.
                    val ratio = subItem.discountInfo?.ratio ?: ""
                    val goodDesc = subItem.discountInfo?.goodDesc ?: ""
                    val originalPriceDesc = subItem.discountInfo?.originalPriceDesc ?: ""
                    val discountDesc = subItem.discountInfo?.discountDesc ?: ""
                    uiState.update {
                        it.copy(
                            ratio = ratio,
                            goodDesc = goodDesc,
                            originalPriceDesc = originalPriceDesc,
                            discountDesc = discountDesc,
                            subscriptionGoods = subscription
                        )
                    }

                }
            }
        }
    }

    /**
     * 从订阅商品信息中查找指定的订阅商品信息
     */
    private fun findSubscriptionGoods(
        offers: List<JustProductDetails.SubscriptionOfferDetails>?,
        subscription: GoodsInfoBinding,
        subDetails: JustProductDetails
    ): SubscriptionGoods? {
        // The item's tags value is used as the base plan id in every offer lookup below.
        val goodsKey = subscription.tags
        val openDiscount = subscription.discount
        val desc = subscription.desc
        val goodDesc = subscription.goodDesc

        // The price shown is the formatted price of the first pricing phase of the base plan's
        // offer with a null offerId. It is empty when no such offer exists.
        val price = offers?.firstOrNull {
            it.basePlanId == goodsKey &&
                    it.offerId == null
        }?.let { offer ->
            // 无优惠价格
            offer.pricingPhases.pricingPhaseList.first().formattedPrice ?: ""
        } ?: ""

        // An empty discountId becomes null, so the offerId match below selects the base plan offer
        // itself and offer is false.
        val offerKey = subscription.discountId.ifEmpty { null }
        val offer = offerKey != null
        val discountDesc = subscription.discountInfo?.discountDesc ?: ""

        // For example, with a discount JSON and discountId "d1", an offer with this base plan and
        // offerId "d1" is returned with the price. If there is none, the base plan offer is
        // returned with an empty priceText and the parsed discount, and hasDiscountOffer keeps its
        // default.
        if (openDiscount.isNotEmpty()) {
            try {
                val discount = GsonUtils.instance.gson.fromJson(
                    openDiscount,
                    SubscriptionDiscount::class.java
                )

                val offerDetails = offers?.firstOrNull {
                    it.basePlanId == goodsKey && it.offerId == offerKey
                }
                if (offerDetails != null) {
                    return SubscriptionGoods(
                        subscription = subscription,
                        desc = desc,
                        goodDesc = goodDesc,
                        priceText = price,
                        discount = discount,
                        hasDiscountOffer = offer,
                        discountDesc = discountDesc,
                        subDetail = subDetails,
                        subOfferDetail = offerDetails,
                    )
                } else {
                    return offers?.firstOrNull {
                        it.basePlanId == goodsKey &&
                                it.offerId == null
                    }?.let { offerDetails ->
                        SubscriptionGoods(
                            subscription = subscription,
                            desc = desc,
                            goodDesc = goodDesc,
                            priceText = "",
                            discount = discount,
                            subDetail = subDetails,
                            subOfferDetail = offerDetails
                        )
                    }
                }
            } catch (e: Exception) {
                // an unparsable discount falls through to the offers without discount
            }
        }
// Fallback to origin offer details
        val offerDetails = offers?.firstOrNull {
            it.basePlanId == goodsKey && it.offerId == offerKey
        }

        // Reached when the discount string is empty or failed to parse. The lookup is the same as
        // in the discount branch, but no discount object is attached.
        if (offerDetails != null) {
            return SubscriptionGoods(
                subscription = subscription,
                desc = desc,
                goodDesc = goodDesc,
                priceText = price,
                hasDiscountOffer = offer,
                discountDesc = discountDesc,
                subDetail = subDetails,
                subOfferDetail = offerDetails
            )
        } else {
            // Last resort: the base plan offer with an empty price. This gives null when no offer
            // has this base plan, and the collector then skips the update.
            return offers?.firstOrNull {
                it.basePlanId == goodsKey && it.offerId == null
            }?.let { offerDetails ->
                SubscriptionGoods(
                    subscription = subscription,
                    desc = desc,
                    goodDesc = goodDesc,
                    priceText = "",
                    subDetail = subDetails,
                    subOfferDetail = offerDetails
                )
            }
        }
    }

}
