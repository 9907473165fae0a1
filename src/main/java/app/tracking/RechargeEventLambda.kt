/*
 * Fills an EventBuilder with a recharge event: it sets the event name, adds the live id, vj uid,
 * game id, activity id and push id only when their guards hold, and always adds the source and
 * card type.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.StatMtdRechargeUtils

/**
 * 构建充值埋点事件：设置事件名，并按条件添加各项参数。
 */
class RechargeEventLambda(
    val liveId: String?,
    val vjUid: String?,
    val source: StatMtdRechargeUtils.SOURCE,
    val gameId: Int?,
    val activityId: String?,
    val pushId: String?,
    val cardType: StatMtdRechargeUtils.CardType,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        (p1 as EventBuilder).apply {
            setEventName(RechargeEventKeyLambda(2))
            addParamIf(LiveIdParamLambda(liveId, 0), liveId != null && liveId.isNotEmpty())
            // The vj uid and game id are added only for video sources, and the push id only for
            // push sources; an empty string, or a game id of 0 or below, is skipped as well.
            addParamIf(
                VjUidParamLambda(vjUid, 0),
                vjUid != null && vjUid.isNotEmpty() && source.isVideoSource(),
            )
            addParamIf(GameIdParamLambda(gameId, 3), gameId != null && gameId > 0 && source.isVideoSource())
            addParamIf(ActivityIdParamLambda(activityId, 0), activityId != null && activityId.isNotEmpty())
            addParamIf(PushIdParamLambda(pushId, 1), pushId != null && pushId.isNotEmpty() && source.isPush())
            // Adds the source pair built from the source code through PurchaseStatLambda kind 1.
            addParam(PurchaseStatLambda(source, 1))
            addParam(CardTypeParamLambda(cardType, 1))
        }
        return Unit
    }
}
