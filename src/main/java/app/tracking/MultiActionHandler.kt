/*
 * Routes actionType to one of three handlers, and the meaning of the four untyped fields changes
 * with the branch. Type 0 builds an analytics event whose params depend on the StatMtdEvents
 * subtype in target. Type 1 toggles a seat user in a gift panel's MutableState selection and then
 * hides the gift combo. Any other type forwards a share item click to the ShareViewModel and then
 * runs an optional callback. Each branch casts the fields and p1, so a caller must pass the types
 * that branch expects.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import app.analytics.dsl.EventBuilder
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.R
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.dialog.share.ShareDialog
import com.synomex.feature.dialog.share.ShareViewModel
import app.gift.GiftUser
import app.gift.RoomSeatState
import app.gift2.SeatUsers
import app.log.LogHub
class MultiActionHandler(
    val target: Any?,
    val actionType: Int,
    val owner: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (actionType) {
            0 -> {
                val builder = p1 as EventBuilder
                builder.setEventName(MtdEventKeyLambda(1))
                val statMtdEvents = target as StatMtdEvents
                builder.addParam(MtdEventParamLambda(statMtdEvents, 3))

                // ExposureEvent is matched by type and the others by equality. Each of these gets
                // source and ext params, read from owner and payload, which are both cast to
                // String.
                val isExposureOrOtherEvent = statMtdEvents is StatMtdEvents.ExposureEvent ||
                        statMtdEvents == StatMtdEvents.ClickEvent ||
                        statMtdEvents == StatMtdEvents.ShareEvent ||
                        statMtdEvents == StatMtdEvents.ObjectEvent ||
                        statMtdEvents == StatMtdEvents.FollowEvent ||
                        statMtdEvents == StatMtdEvents.CloseEvent

                if (isExposureOrOtherEvent) {
                    builder.addParam(SourceParamLambda(owner as String, 3))
                    builder.addParam(ExtParamLambda(payload as String, 4))
                } else if (statMtdEvents is StatMtdEvents.ViewEvent) {
                    builder.addParam(ViewEventParamLambda(statMtdEvents, 4))
                    builder.addParam(ViewEventExtraParamLambda(statMtdEvents, 4))
                    builder.addParam(ParamBuilderLambda(statMtdEvents, 2))
                }

                // This check is separate from the chain above, so an ExposureEvent gets both the
                // source and ext params and its own exposure params.
                if (statMtdEvents is StatMtdEvents.ExposureEvent) {
                    builder.addParam(ExposureEventParamLambda(statMtdEvents, 5))
                } else if (statMtdEvents is StatMtdEvents.ClickStatType) {
                    builder.addParam(ClickStatParamLambda(statMtdEvents, 5))
                    builder.addParam(ClickStatExtraParamLambda(statMtdEvents, 3))
                }
                Unit
            }
            1 -> {
                val seatUser = p1 as GiftUser
                val seatUserState = payload as MutableState<SeatUsers>

                // A selected seat cannot be removed while the seat count is one
                if (seatUserState.value.containsUser(seatUser) && seatUserState.value.getSeatCount() == 1) {
                    ToastHelper.show(R.string.live_not_allow_donate_host)
                    return Unit
                }

                // To reach this point, the user is either not selected or more than one seat is
                // counted, so removing the user is allowed.
                val isCurrentlySelected = seatUserState.value.containsUser(seatUser)

                if (isCurrentlySelected) {
                    LogHub.getMainLog().d("GiftPanelScreen: unselect ${seatUser.seatNo}")
                    // Removal matches on the user's uid, not on the seat. The result is always
                    // SingleUser, even when nothing is left.
                    val newUsers = seatUserState.value.users.filterNot { it.user.uid == seatUser.user.uid }
                    seatUserState.value = SeatUsers.SingleUser(newUsers)
                } else {
                    LogHub.getMainLog().d("GiftPanelScreen: selected ${seatUser.seatNo}")
                    val newUsers = buildList {
                        addAll(seatUserState.value.users)
                        add(seatUser)
                    }

                    val content = target as RoomSeatState.SeatContent

                    // Selecting the last missing user collapses the selection to AllOnMic with the
                    // seat content's list. For example, with 3 users in content and 2 selected,
                    // adding one gives size 3 and so AllOnMic.
                    seatUserState.value = if (newUsers.size == content.users.size) {
                        SeatUsers.AllOnMic(content.users)
                    } else {
                        SeatUsers.SingleUser(newUsers)
                    }
                }
                (owner as GiftPanelViewModel).hideGiftCombo()
                Unit
            }
            else -> {
                val item = p1 as ShareItemInfo
                (target as ShareViewModel).onShareItemClick(
              item,(  owner as ShareDialog).onCloseCallback
                )
                // The callback is optional and runs only after onShareItemClick returns.
                val onShared = payload as (() -> Unit)?
                onShared?.invoke()
                Unit
            }
        }
    }
}
