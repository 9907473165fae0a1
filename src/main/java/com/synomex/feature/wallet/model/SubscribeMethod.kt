/*
 * A subscription purchase is one of two data classes; both carry plan, product and a
 * ProductDetailsSelfType, and they differ in an offer token versus channel and method ids.
 */
package com.synomex.feature.wallet.model

/**
 *
 * @FileName: com.synomex.feature.wallet.model.SubscribeMethod
 */
sealed class SubscribeMethod{
    data class GpSubscriptionMethod(val planId:String,
                                    val productId:String,
                                    val offerToken:String,
                                    val productDetailsSelfType: ProductDetailsSelfType) : SubscribeMethod()
    /**
     * Ticket defaults to empty, so callers may omit it, but data-class equality still compares it.
     */
    data class ThirdPartSubscriptMethod(val planId:String,
                                        val productId:String,
                                        val channelId:String,
                                        val methodId:String,
                                        val ticket: String = "",
                                        val productDetailsSelfType: ProductDetailsSelfType): SubscribeMethod()


}
