/*
 * Handles two callbacks chosen by kind. Kind 0 fills an analytics EventBuilder from three captured
 * strings, and any other kind toggles a tapped seat user in the gift panel selection. In the
 * toggle branch, capture1 is the room's seat content, capture2 the GiftPanelViewModel and capture3
 * the MutableState holding the current SeatUsers. The new selection is assigned to that state, and
 * after any change the gift combo is hidden.
 */
package app.tracking

import androidx.activity.a_2
import androidx.compose.runtime.MutableState
import app.analytics.dsl.EventBuilder
import app.gift.GiftUser
import app.gift.RoomSeatState
import app.gift2.SeatUsers
import app.log.LogHub
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.utils.ToastHelper

class GiftSeatClickLambda(
    val capture1: Any?,
    val kind: Int,
    val capture2: Any?,
    val capture3: Any?,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = receiver as EventBuilder
                builder.setEventName(KeyOrActionLambda(2))
                builder.addParam(SourceParamBuilder(capture1 as String, 1))
                builder.addParam(RenewParamLambda(capture2 as String, 1))
                builder.addParam(ParamPairLambda3(capture3 as String, 2))
                Unit
            }

            else -> {
                val user = receiver as GiftUser
                // The log line records the seat, the uid and whether the user was already selected
                // before the change.
                run {
                    val state = capture3 as MutableState<SeatUsers>
                    val prefix = "LiveRoomGiftPanelScreen: click seat "
                    val seat = user.seatNo
                    val suffix = user.user.uid
                    val message = a_2.c(seat, prefix, " ", suffix)
                        .append(" ")
                        .append(state.value.containsUser(user))
                        .toString()
                    LogHub.mainLog().i(message)
                }
                val seats = capture3 as MutableState<SeatUsers>
                val alreadyChecked = seats.value.containsUser(user)
                if (alreadyChecked) {
                    // Deselecting the only selected user is refused with a toast and an early
                    // return. This keeps the selection from becoming empty, and in that case the
                    // combo is not hidden.
                    if (seats.value.getSeatCount() == 1) {
                        ToastHelper.show(R.string.gift_panel_seat_select_last_warning)
                        return Unit
                    }
                    // Removal matches by uid, so every entry with that uid is dropped.
                    val newSeats = seats.value.getUsers().filter {
                        it.user.uid != user.user.uid
                    }
                    // Removal always yields SingleUser, even when the previous value was AllOnMic.
                    seats.value = SeatUsers.SingleUser(newSeats)
                } else {
                    val newSeats = mutableListOf<GiftUser>()
                    newSeats.addAll(seats.value.getUsers())
                    newSeats.add(user)
                    val seats = capture3 as MutableState<SeatUsers>
                    // The selection becomes AllOnMic when the new count equals the number of users
                    // in the seat content, for example 4 of 4. Otherwise SingleUser keeps the
                    // explicit list. Only the sizes are compared.
                    if (newSeats.size == (capture1 as RoomSeatState.SeatContent).getUsers().size) {
                        seats.value = SeatUsers.AllOnMic((capture1 as RoomSeatState.SeatContent).getUsers())
                    } else {
                        seats.value = SeatUsers.SingleUser(newSeats)
                    }
                }
                (capture2 as GiftPanelViewModel).hideGiftCombo()
                Unit
            }
        }
    }
}
