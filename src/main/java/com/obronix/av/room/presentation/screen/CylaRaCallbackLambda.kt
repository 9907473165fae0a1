/*
 * A no-argument callback does one of three things picked by kind, and the types of owner, item and
 * extra depend on that kind. Kind 0 seats the user at a layout block, then enables beauty and
 * unmutes the room mixer. Kind 1 opens a relation page for a user. Any other kind hands a product
 * to a callback and then reports a goods click.
 */
package com.obronix.av.room.presentation.screen

import analytics.ApiUnitHolder
import analytics.GoodsCategory
import analytics.PurchaseType
import android.content.Context
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.startRelationPage
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.protobuf.PbRoomMicManager.SeatOnFrom
import room.RoomViewModels

class CylaRaCallbackLambda(
    val owner: Any,
    val kind: Int,
    val item: Any,
    val extra: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val seat = item as LayoutInfo.Block
                val viewModels = extra as RoomViewModels
                val seatViewModel = owner as SeatViewModel
                seatViewModel.seatDown(
                    seat.index,
                    SeatOnFrom.kSeatOnFrom_Default
                )
                // The mixer is changed right after seatDown is called, without waiting on any
                // result from it.
                viewModels.avViewModel.room().mixer.enableBeauty("onSeatClick", true)
                viewModels.avViewModel.room().mixer.setUIMute(false)
            }
            1 -> {
                val pageCall = item as PageType
                val context = owner as Context
                val uid = (extra as UserInfoBinding).uid
                startRelationPage(context, pageCall, uid)
            }

            else -> {
                // The callback runs before the click report is built. Here extra must be the
                // String sent as the report's ninth argument.
                val callback = owner as (ProductDetailsSelf) -> Unit
                val productDetails = item as ProductDetailsSelf
                callback(productDetails)
                // Goods types 1, 2 and 3 map to the first, second and third category, and any
                // other type falls back to the first.
                val goodsCategory = when (productDetails.goods.type)  {
                    1 -> GoodsCategory.FirstGoodsCategory
                    2 -> GoodsCategory.SecondGoodsCategory
                    3 -> GoodsCategory.ThirdGoodsCategory
                    else -> GoodsCategory.FirstGoodsCategory
                }
                // The price is googlePricing's price, else the first pricing phase's formatted
                // price, else an empty string. The renew mode is googlePricing's renewMode, or
                // empty, for auto-renewing products and the fixed string "2" otherwise.
                ApiUnitHolder.reportGoodsClick(
                    when (productDetails.type) {
                        // This when has no else branch, so it must cover every
                        // ProductDetailsSelfType, and Vip and Gold are the only cases.
                        ProductDetailsSelfType.Vip -> PurchaseType.SubsType
                        ProductDetailsSelfType.Gold -> PurchaseType.CoinSubType
                    },
                    goodsCategory,
                    productDetails.goods.id,
                    productDetails.goods.name,
                    productDetails.details?.offerId ?: "",
                    productDetails.googlePricing?.price ?: productDetails.details?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "",
                    productDetails.goods.amount.toString(),
                    if (productDetails.autoReNew) productDetails.googlePricing?.renewMode ?: "" else "2",
                    extra as String,
                    productDetails.trackInfo
                )
            }
        }
    }
}
