/*
 * Groups nine kind-selected callbacks that act on the captured target. Three produce or fill
 * analytics parameters and event names, and two copy a measured IntSize into state. The rest copy
 * seat data, change video speed, start a subscription purchase or react to a purchase result. Each
 * branch casts both target and p1 to the types its kind expects.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.tracking.RoomIdParam
import app.codes.SwitchBase
import app.log.LogHub
import app.analytics.dsl.EventBuilder
import app.mtd.ParamBuilder
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatSettingData
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.web.BuySubscriptVipProductAction

class StateLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as ParamBuilder
                // roomId is converted with toString so the parameter value is text; a room id of
                // 42 gives the pair live_id to "42".
                return Pair("live_id", ((target as RoomIdParam).roomId).toString())
            }
            1 -> {
                p1 as EventBuilder
                p1.setEventName(SwitchKeyLambda(0))
                val swc = target as SwitchBase
                p1.addParam(ParamLambda2(swc, 2))
                // Only SwitchBtn switches get the extra ShowEventLambda parameter; other
                // SwitchBase kinds send only the ParamLambda2 one.
                if (swc is SwitchBase.SwitchBtn) {
                    p1.addParam(
                        ShowEventLambda(
                            swc,
                            1,
                        )
                    )
                }
                return Unit
            }
            2 -> {
                p1 as ParamBuilder
                return Pair("search_result_type", (target as SearchResultType).type.toString())
            }
            3 -> {
                p1 as SeatData
                return p1.copy(target as ArrayList<SeatSettingData.SettingData>)
            }
            4 -> {
                val intSize = p1 as IntSize
                (target as MutableState<IntSize>).value = intSize
                return Unit
            }
            5 -> {
                // Only the height is kept; the width of the measured size is dropped.
                p1 as IntSize
                (target as GiftPanelViewModel).giftPendingCountLiveData.intValue = p1.height
                return Unit
            }
            6 -> {
                p1 as VideoSpeedItem
                val dialog = target as BottomMorePanelDialog
                dialog.onSpeedChanged.invoke(p1)
                // The speed callback runs before dismiss, so the dialog is still open when
                // listeners react.
                dialog.dismiss()
                return Unit
            }
            7 -> {
                p1 as ProductDetailsSelf
                val event = WalletViewModelRefactored.WalletEvent.BuySubscriptionEvent(p1)
                (target as WalletViewModelRefactored).sendEvent(event)
                return Unit
            }
            else -> {
                // A false result does nothing; only true logs and triggers the purchase action.
                if (p1 as Boolean) {
                    LogHub.getMainLog().i("购买成功")
                    (target as BuySubscriptVipProductAction).invoke()
                }
                return Unit
            }
        }
    }
}
