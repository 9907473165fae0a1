/*
 * Handles the confirm click of the recall offer dialog. It marks the selected product's pay source
 * as TitleBase.Default, reports that product's goods data and logs a click stat. It then launches
 * a pay action in the given scope when the holder carries extra goods. Reporting and payment do
 * not depend on each other: payment starts even with no selected product, and the report is sent
 * even without extra goods.
 */
package com.synomex.feature.wallet.recalloffer

import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.pay.payWallBean.PayExtraGoods
import com.synomex.feature.wallet.model.ProductDetailsSelf
import goods.GoodsCategory
import goods.GoodsReporter
import goods.GoodsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import libx.android.billing.subscribe.JustProductDetails
import app.codes.TitleBase

class RecallOfferConfirmAction(
    val dialog: RecallOfferDialog,
    val goodsHolder: RecallOfferUiState.Holder,
    val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        val type: GoodsCategory
        val a1: RecallOfferDialog = dialog
        val h: ProductDetailsSelf? = a1.selectedProduct
        if (h != null) {
            // This is set before the second read of selectedProduct, so the report below gets
            // TitleBase.Default as payFrom when the getter returns the same object.
            h.payFrom = TitleBase.Default
        }
        val self: ProductDetailsSelf? = a1.selectedProduct
        if (self != null) {
            val record: SubscribeGoodsItemBinding = self.goodsItem
            val recallRecord = self.priceInfo
            val type2: Int = record.type
            // record.type 2 maps to SecondGoodsCategory and 3 to ThirdGoodsCategory; 1 and any
            // other value map to DefaultGoodsCategory, so a type of 5 is reported as Default.
            if (type2 != 1) {
                if (type2 != 2) {
                    if (type2 == 3) {
                        type = GoodsCategory.ThirdGoodsCategory
                    } else {
                        type = GoodsCategory.DefaultGoodsCategory
                    }
                } else {
                    type = GoodsCategory.SecondGoodsCategory
                }
            } else {
                type = GoodsCategory.DefaultGoodsCategory
            }
            val goodsId: String = record.id
            val goodsName: String = record.name
            var goodsSignId = ""
            val offerDetails: JustProductDetails.SubscriptionOfferDetails? = self.offerDetails
            // The sign id is the offer's id, or stays "" when there are no offer details or the id
            // is null.
            goodsSignId = offerDetails?.offerId ?: goodsSignId
            var goodsPrice: String? = recallRecord?.price
            // The recall price wins; without it the first pricing phase's formatted price is used,
            // and "" when no phase exists.
            goodsPrice = if (goodsPrice == null) {
                val phases = offerDetails?.pricingPhases
                val phaseList = phases?.pricingPhaseList
                val phase = phaseList?.firstOrNull()
                phase?.formattedPrice ?: ""
            } else {
                goodsPrice
            }
            val goodsUniqueId: TitleBase = self.payFrom
            // Cached products report appleCacheId, or "" if it is missing; uncached ones report
            // the literal "2".
            val cachePrice: String = if (self.isCached) recallRecord?.appleCacheId ?: "" else "2"
            GoodsReporter.report(
                GoodsType.Subs,
                type,
                goodsId, goodsName, goodsSignId, goodsPrice, "", cachePrice, "", goodsUniqueId
            )
        }
        // This click is reported on every confirm, whether or not a product was selected.
        StatMtdClickUtils.reportClick(StatMtdEvents.RecallOfferPayClick, 0)
        val self2: PayExtraGoods? = goodsHolder.extraGoods
        if (self2 != null) {
            // The pay action is passed as the coroutine block itself; with no extra goods, nothing
            // is launched.
            RecallOfferPayAction(
                dialog,
                self2.planId,
                self2.productId,
                self2.offerToken,
                self2.productDetailsSelfType,
                self2.payLoad,
                self2.userInfo
            ).also{
                scope.launch(block = it)
            }
        }
    }
}
