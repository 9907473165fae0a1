/*
 * Models one subscription goods item on the wallet screen, pairing a backend goods binding with a
 * Play offer or a third-party bean plus mutable UI state: the selection flow, the countdown state
 * and experiment data. buildGoodsItems turns a backend goods list into these items.
 * applyExperimentConfig then decides the item's experiment data and which countdown it carries.
 * countDownEvent runs that countdown in a caller-supplied coroutine scope. resolvePriceText and
 * parseDladPrice read the display price, and createPayParams turns the item into a SubscribeMethod
 * for purchase.
 */
package com.synomex.feature.wallet.model

import app.subscription.RefreshState2

import com.obronix.grpc.model.pay.SubscribeDiscountTypeBinding
import com.obronix.grpc.model.pay.SubscribeExperimentBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.synomex.base.db.mkv.DeviceInfoCache
import libx.android.billing.subscribe.JustProductDetails
import app.codes.TitleBase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import subscription.SubscriptionType
import subscription.ThirdPartBean

/**
 *
 * @FileName: com.synomex.feature.wallet.model.ProductDetailsSelf
 */
/**
 * 部分属性可以重新赋值为了方便修改
 */
data class ProductDetailsSelf constructor(
    val goodsInfoItem: SubscribeGoodsItemBinding,
    val selfName: String,
    val goodDesc: String,
    val originalPrice:String,
    var discountItemShowType: DiscountItemShowType,
    /**
     * google product
     */
    val productDetails: JustProductDetails? = null,
    /**
     * google subscriptionDetail
     */
    val subscriptionDetail: JustProductDetails.SubscriptionOfferDetails? = null,
    /**
     * 三方商品
     */
    val thirdPartyBean:ThirdPartBean? = null,
    var beSelect: MutableStateFlow<Boolean> = MutableStateFlow(false),
    var countDownCount: RefreshState2 = RefreshState2.RefreshNone,
    var experimentData: SubscribeExperimentBinding? = null,
    var discountType: Int? = null,

    val isThird:Boolean = thirdPartyBean != null, //默认三方渠道
    var fromSecond: TitleBase = TitleBase.TitleD.Default,
    val productDetailsSelfType: ProductDetailsSelfType = if(goodsInfoItem.productType == 1) ProductDetailsSelfType.Vip else ProductDetailsSelfType.Gold
)

/**
 * Does nothing unless the countdown state is positive. It ticks state.value down to 0 once per
 * second, and only a recall countdown then restarts against a one-hour window kept in
 * DeviceInfoCache.
 */
fun ProductDetailsSelf.countDownEvent(
    scope: CoroutineScope,
    countDownFinish: (RefreshState2, ProductDetailsSelf) -> Unit
) {

    //倒计时
    fun ProductDetailsSelf.resetCountDown(
        countDownCount: Long,
        countDownDoFunction: (Long) -> Unit
    ) {
        // The nested helper counts from countDownCount to 0, then relaunches itself with the same
        // start when that start is positive. It repeats for as long as the scope lives.
        scope.launch {
            var finishCount = countDownCount
            // The loop includes 0, so a start of 3 emits 3, 2, 1, 0 over four seconds.
            while (finishCount > -1) {
                countDownDoFunction(finishCount)
                delay(1000)
                finishCount--
            }
            if (countDownCount > 0) {
                resetCountDown(countDownCount, countDownDoFunction)
            }
        }
    }
    //倒计时
    if (countDownCount.state.value > 0L) {
        scope.launch {
            var finishCount = countDownCount.state.value
            while (finishCount > -1) {
                countDownCount.state.value = finishCount
                delay(1000)
                finishCount--
            }
            if (countDownCount is RefreshState2.RefreshRecallCountDownTime) {
                countDownCount.run {
                    // Example: if the base time was 1,800,000 ms ago, 3600 − 1800 leaves 1800
                    // seconds. If more than 3,600,000 ms have passed, the base is reset to now and
                    // 3599 is used.
                    val currentTimeMillis = System.currentTimeMillis()
                    val remainingSeconds =
                        if (currentTimeMillis - DeviceInfoCache.firstSubscriptCountDownTime > 3600000) {
                            //距离基准时间超过一个小时了
                            DeviceInfoCache.firstSubscriptCountDownTime =//把当前时间作为基准
                                currentTimeMillis
                            //再走一次倒计时逻辑
                            3599L
                        } else {  //距离基准时间小于一个小时
                            //直接减掉已经过去的那部分
                            3600 - (currentTimeMillis - DeviceInfoCache.firstSubscriptCountDownTime) / 1000
                        }


                    state.value = remainingSeconds

                    // Exactly one hour elapsed gives 0, which skips the restart.
                    if (state.value > 0L) {
                        resetCountDown(state.value) {
                            countDownCount.state.value = it
                        }
                    }
                }
            }
            // Runs as soon as the first pass ends; any restarted countdown runs in its own
            // coroutine and does not delay this call.
            countDownFinish(countDownCount, this@countDownEvent)
        }
    }
}

/**
 * When subscriptionDetail exists but has no pricing phase, run yields "" rather than null, so
 * there is no fallback to the third-party price.
 */
fun ProductDetailsSelf.resolvePriceText(): String {
    return this.subscriptionDetail?.run {
        pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.formattedPrice ?: ""
    } ?: thirdPartyBean?.price ?: ""
}

/**
 * The Play price of the chosen offer's first pricing phase in currency units (micros / 1,000,000);
 * 0 without an offer.
 */
fun ProductDetailsSelf.parseDladPrice(): Float =
    (subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros ?: 0L) / 1_000_000f

/**
 * Each backend goods entry becomes one item, and all items carry a ThirdPartBean built from the
 * given method and channel ids.
 */
fun List<SubscribeGoodsItemBinding>.buildGoodsItems(
    methodId: String,
    channelId: String
): ArrayList<ProductDetailsSelf> {
    val goodsList = ArrayList<ProductDetailsSelf>()
    this.forEach {
        // Discounted goods show their tag as text; otherwise only productType 2 with a non-empty
        // tag shows a tag, and the rest hide it.
        val type =
            if (it.discountType != SubscribeDiscountTypeBinding.SDT_NONE.value) {
                DiscountItemShowType.DiscountText(it.tag)//打折标签
            } else {
                if (it.productType == 2) {
                    if (it.tag.isNotEmpty()) {
                        DiscountItemShowType.DiscountTag(it.tag)
                    } else {
                        DiscountItemShowType.DiscountHidden
                    }
                } else {
                    DiscountItemShowType.DiscountHidden
                }
            }
        val productId = it.productId
        val id = it.id
        // Only the first item starts selected.
        val default = goodsList.isEmpty()//默认选中item
        // Only the week-first-subscription discount type maps to FirstDiscSubscription; every
        // other type, including no discount, is normal.
        val subscriptionType =
            if (it.discountType == SubscribeDiscountTypeBinding.SDT_WEEK_FIRST_SUB.value) {
                SubscriptionType.FirstDiscSubscription
            } else {
                SubscriptionType.NormalSubscription
            }
        // Price is currency and amount joined with no separator.
        val thirdPartyBean = ThirdPartBean(
            channelId = channelId,
            productId = productId,
            planId = id,
            methodId = methodId,
            price = it.currency + it.price,
            subscriptionType =subscriptionType
        )
        val name = it.name
        val desc = it.desc
        // originalPrice is filled only for non-normal subscriptions that have goodsDiscountDesc;
        // otherwise it is "".
        val productDetailsSelf = ProductDetailsSelf(
            goodsInfoItem = it,
            selfName = name,
            goodDesc = desc,
            originalPrice = if (subscriptionType !is SubscriptionType.NormalSubscription)
                it.goodsDiscountDesc?.let { d -> it.currency + d.originalPrice } ?: "" else ""
            ,
            discountItemShowType = type,
            thirdPartyBean = thirdPartyBean,
            beSelect = MutableStateFlow(default)
        )
        goodsList.add(productDetailsSelf)
    }
    return goodsList
}

//处理实验
fun ProductDetailsSelf.applyExperimentConfig(
    experimentBinding: SubscribeExperimentBinding?,
    goodsBinding: SubscribeGoodsItemBinding?,
    enabled: Boolean,
) {
    // Experiments apply only to goods type 1 that has an offer id or is a first-discount
    // subscription. Any other item gets a plain goods countdown when the backend countDown is
    // positive.
    val experimentType: String?
    val isEmptyOffer =
        this.subscriptionDetail?.offerId.isNullOrEmpty()

    //offerId存在或首订折扣订阅时才处理实验
    if ((!isEmptyOffer || thirdPartyBean?.subscriptionType is SubscriptionType.FirstDiscSubscription)
        && goodsInfoItem.type == 1
    ) {
        experimentData = experimentBinding
        //处理挽回实验的倒计时
        if (goodsBinding != null) {
            // A recall countdown needs a non-empty goods binding id and enabled set.
            if (goodsBinding.id.isNullOrEmpty().not() && enabled) {
                countDownCount =
                    RefreshState2.RefreshRecallCountDownTime(DeviceInfoCache.getRecallOfferCountDownTime2())
            }
        }
        experimentType = experimentData?.experimentType
        // Experiment "B" with an original-price goods id replaces any recall countdown set just
        // above with limitCountDown (0 when missing). "A" and other types keep what was already
        // set.
        when (experimentType) {
            "A" -> {}

            "B" -> {
                val originalPriceGoods = experimentData?.originalPriceGoods
                if (originalPriceGoods?.id.isNullOrEmpty().not()) {
                    countDownCount =
                        RefreshState2.RefreshGoodSubscription(experimentData?.limitCountDown ?: 0L)
                    experimentData = experimentBinding
                }
            }

            else -> {
            }
        }
    }
    else if (goodsInfoItem.countDown > 0){
        countDownCount = RefreshState2.RefreshGoodSubscription(goodsInfoItem.countDown)
    }
}

//创建绑定商品的订阅
fun ProductDetailsSelf.createPayParams(
    backPayLoad:(ProductDetailsSelf)->Unit
): SubscribeMethod{
    // Third-party items build the method from the bean and Play items from the offer, with missing
    // fields becoming "". backPayLoad runs with this item before the result is built in both
    // branches.
    val result = if (isThird){
        val basePlanId = thirdPartyBean?.planId ?: ""
        val productId = thirdPartyBean?.productId ?: ""
        val channelId = thirdPartyBean?.channelId ?: ""
        val methodId= thirdPartyBean?.methodId ?: ""
        backPayLoad(this)
        SubscribeMethod.ThirdPartSubscriptMethod(basePlanId, productId,channelId,methodId, productDetailsSelfType = productDetailsSelfType)
    }else{
        val basePlanId = subscriptionDetail?.basePlanId ?: ""
        val productId = productDetails?.productId?: ""
        val offerToken = subscriptionDetail?.offerToken?: ""
        backPayLoad(this)
        SubscribeMethod.GpSubscriptionMethod(basePlanId, productId,offerToken,productDetailsSelfType)
    }
    return result
}
