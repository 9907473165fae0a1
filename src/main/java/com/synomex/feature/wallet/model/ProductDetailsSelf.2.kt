package com.synomex.feature.wallet.model

import app.codes.TitleBase
import app.subscription.RefreshState2
import com.obronix.grpc.model.pay.SubscribeExperimentBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import kotlinx.coroutines.flow.MutableStateFlow
import libx.android.billing.subscribe.JustProductDetails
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
