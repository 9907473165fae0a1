/*
 * Routes a single-argument call to one of seven behaviours chosen by caseIndex: the first three
 * build analytics parameter pairs from target, the rest drive UI or view-model actions. Both
 * target and p1 are cast per branch, so the caller must pair each index with matching types or a
 * ClassCastException follows.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.codes.PayloadBase
import app.codes.ShowEvent
import app.beauty.model.BaseEffectUiModel
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.GiftWinInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.pay.PayAction
import com.synomex.feature.pay.PayWallViewModelRefactored
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.wallet.model.ProductDetailsSelf
import android.content.Context
import androidx.browser.trusted.f_2
import app.log.LogHub

/**
 * 根据 caseIndex 执行不同逻辑的 lambda。
 */
class MixedActionLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as DefaultReceiver
                return "action" to (target as StatMtdClickUtils.ClickInfoHolder).action
            }
            1 -> {
                p1 as DefaultReceiver
                return "rank" to (target as ShowEvent.HomeRoomItemShow).rank
            }
            2 -> {
                p1 as DefaultReceiver
                return "room_id" to (target as PayloadBase).endTs.toString()
            }
            3 -> {
                // The callback's own result is discarded; this branch always answers Unit.
                val model = p1 as BaseEffectUiModel
                (target as Function1<BaseEffectUiModel, *>).invoke(model)
                return Unit
            }
            4 -> {
                val info = p1 as GiftWinInfoBinding
                // A null roomSession yields 0 for uid, roomId and liveSessionId, while
                // liveTypeValue stays null.
                val roomEntity = RoomProfileBinding(
                    uid = info.roomSession?.uid ?: 0L,
                    roomId = info.roomSession?.roomId ?: 0L,
                    liveTypeValue = info.roomSession?.liveTypeValue,
                    liveSessionId = info.roomSession?.liveSessionId ?: 0L
                )
                val source = LiveChatroomEnterSource.LuckyGiftBanner
                val giftId = info.giftId
                // target must be a Context here; the enter source is fixed to the lucky gift
                // banner and the gift id is passed along with it.
                CylaRaActivity.startCylaRa(target as Context, roomEntity, source, giftId = giftId)
                return Unit
            }
            5 -> {
                // The product is wrapped in a BuySubscription action and sent to the paywall view
                // model held in target.
                p1 as ProductDetailsSelf
                (target as PayWallViewModelRefactored).sendEvent(PayAction.BuySubscription(p1))
                return Unit
            }
            else -> {
                // Any index above 5 or below 0 treats p1 as the new nickname: it is logged first,
                // then written to nicknameState.
                p1 as String
                LogHub.mainLog.i(f_2.d("vm.nameFlow.value ", p1))
                (target as EditUserInfoViewModel).nicknameState.value = p1
                return Unit
            }
        }
    }
}
