/*
 * Dispatches on kind like the other tracking lambdas: kinds 0 to 2 and the default branch return
 * analytics pairs built from the captured value, while kinds 3 to 7 run actions with p1, such as
 * following a user, opening feedback, confirming an album exit, starting a subscription trade
 * report and updating a timer. Kind 5 returns whatever the album exit confirmation returns rather
 * than Unit. Both the captured value and p1 are cast per branch.
 */
package app.tracking

import app.subscription2.PayChannel
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.ClickEvent
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdRechargeUtils
import com.synomex.base.utils.ContextUtils
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.ui.me.album.UserAlbumEditActivity
import com.synomex.feature.pay.PayWallPriceSelectionHandler
import com.synomex.feature.video.ui.main.TimerViewModel
import kotlin.collections.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * 按 [kind] 分派的埋点参数与回调 lambda。
 */
class PurchaseStatLambda(
    /** 捕获的值 */
    val value: Any?,
    /** 分支标识 */
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> return "to_game_id" to (value as Int?).toString()
            1 -> return "source" to (value as StatMtdRechargeUtils.SOURCE).code.toString()
            2 -> return "search_result_type" to (value as app.tracking.ItemKind).code.toString()
            3 -> {
                val user = p1 as com.obronix.av.room.model.ObservableAudioUserInfo
                (value as CylaRaActivity.CylaRaViewModels).userViewModel().followUser(user.user.uid)
                return Unit
            }

            4 -> {
                p1 as NormalDialog
                ContextUtils.showFeedback(value as android.content.Context)
                return Unit
            }

            5 -> {
                return UserAlbumEditActivity.confirmExit(value as UserAlbumEditActivity, p1 as NormalDialog)
            }

            6 -> {
                p1 as PayChannel
                // For a chosen pay channel, the click stat is sent and the dialog callback, if one
                // is set, receives the channel before the trade is reported.
                StatMtdClickUtils.sendClick(ClickEvent.RoomClickEvents, 0)
                (value as PayWallPriceSelectionHandler).dialog?.invoke(p1)
                val methodId = p1.methodId
                // Only the channel's first product is reported; with an empty product list,
                // nothing beyond the click stat and the dialog callback happens.
                val bestItem = p1.products.firstOrNull()
                if (bestItem != null) {
                    val goodsInfoItem = bestItem.goodsInfoItem

                    // Goods type 2 maps to SecondGoodsCategory and type 3 to ThirdGoodsCategory;
                    // type 1 and any other type, for example 9, fall back to DefaultGoodsCategory.
                    val category = when (goodsInfoItem.type) {
                        1 -> GoodsCategory.DefaultGoodsCategory
                        2 -> GoodsCategory.SecondGoodsCategory
                        3 -> GoodsCategory.ThirdGoodsCategory
                        else -> GoodsCategory.DefaultGoodsCategory
                    }
                    val skuId = goodsInfoItem.id
                    val skuName = goodsInfoItem.name
                    val offerId =
                        bestItem.subscriptionDetail?.offerId
                    // A third-party price takes precedence; otherwise the formatted price of the
                    // first pricing phase is used, or an empty string when there is none.
                    val price =
                        if (bestItem.thirdPartyBean?.price == null) {
                            bestItem.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                                ?: ""
                        } else {
                            bestItem.thirdPartyBean?.price!!
                        }
                    val rechargeId = ""
                    val discountItemShowType = bestItem.discountItemShowType
                    TradeStat.launchTrade(
                        goodsType = GoodsType.Subscription,
                        goodsCategory = category,
                        skuId = skuId,
                        skuName = skuName,
                        offerId = offerId ?: "",
                        formatPrice = price,
                        currencyCode = "",
                        payChannel = methodId,
                        rechargeOrderId = rechargeId,
                        discountType = discountItemShowType,
                    )
                    return Unit
                }
                return Unit
            }

            7 -> {
                val time = p1 as Int
                val timerViewModel = value as TimerViewModel
                // update applies the copy atomically on the state flow and changes only
                // timeRemaining.
                timerViewModel.uiState.update {
                    it.copy(timeRemaining = time)
                }
                return Unit
            }

            else -> return "goods_list" to (value as ArrayList<*>?).toString()
        }
    }
}
