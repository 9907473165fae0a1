/*
 * A no-argument click callback whose behaviour is chosen by the constructor used. Kind 0 opens
 * LiveCoverUploadActivity with the current cover and installs a FailureHandler as the activity's
 * static upload callback. Kind 1 toggles the gift panel's recipient selection between all users on
 * the mic and a single user, then hides the gift combo. Fields are stored as Any or ViewModel and
 * cast back inside invoke according to kind.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.FailureHandler
import com.obronix.av.room.presentation.screen.preapred.LiveCoverUploadActivity
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ToastHelper
import com.safedk.android.utils.Logger
import app.log.LogHub
import app.gift.RoomSeatState
import app.gift2.SeatUsers

@Suppress("UNCHECKED_CAST")
class LiveCoverLambda : () -> Unit {
    /**
     * Set to 0 by the cover constructor and 1 by the seat constructor. Anything other than 0 takes
     * the seat branch.
     */
    val kind: Int
    val state: MutableState<Any?>

    /**
     * A Context for kind 0, a SeatContent for kind 1.
     */
    val arg: Any?
    val viewModel: ViewModel

    constructor(
        context: Context,
        uiState: MutableState<PrepareLiveModel?>,
        viewModel: PrepareLiveViewModel
    ) {
        this.kind = 0
        this.state = uiState as MutableState<Any?>
        arg = context
        this.viewModel = viewModel
    }

    constructor(
        seat: RoomSeatState.SeatContent,
        viewModel: GiftPanelViewModel,
        state: MutableState<SeatUsers?>
    ) {
        this.kind = 1
        this.state = state as MutableState<Any?>
        this.arg = seat
        this.viewModel = viewModel
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // The state value is cast to a non-null PrepareLiveModel, so this throws if the
                // state still holds null.
                val info = LiveCoverUploadActivity.Builder(
                    ((state.value) as PrepareLiveModel).cover
                )
                val callback = FailureHandler(
                    viewModel as PrepareLiveViewModel,
                    4
                )
                val context = arg as Context
                val intent: Intent =
                    Intent(context, LiveCoverUploadActivity::class.java)
                val b = Bundle()
                b.putParcelable("info", info)
                intent.putExtras(b)
                safeStartActivity(context, intent)
                // This is assigned after startActivity and is a shared static, so every launch
                // replaces the callback of any earlier one.
                LiveCoverUploadActivity.onCoverUploaded = callback
            }

            else -> {
                val seat = arg as RoomSeatState.SeatContent
                // When getEndTime() equals AccountManager.uid2 and the seat has no users, only a
                // warning and a toast result. The selection is left unchanged and the combo stays.
                if (seat.getEndTime() == AccountManager.uid2 && seat.getUsers()
                        .isEmpty()
                ) {
                    LogHub.getMainLog().w("GiftPanelScreen: select users empty")
                    ToastHelper.showToast(R.string.v3_video_gift_toast_empty_user)
                } else {
                    // Example with users [a, b]: from AllOnMic the result is SingleUser([a]). From
                    // any other state on a Grid seat, it is AllOnMic([a, b]). With no users,
                    // SingleUser gets an empty list.
                    val newState: SeatUsers = when {
                        state.value is SeatUsers.AllOnMic -> {
                            SeatUsers.SingleUser(
                                if (seat.getUsers()
                                        .isEmpty()
                                ) emptyList() else listOf(seat.getUsers()[0])
                            )
                        }

                        seat is RoomSeatState.SeatContent.Grid -> {
                            SeatUsers.AllOnMic(
                                seat.getUsers()
                            )
                        }

                        else -> {
                            // Not AllOnMic and not a Grid seat: it falls back to an empty AllOnMic
                            // selection.
                            LogHub.getMainLog().w("GiftPanelScreen: should not reach here")
                            SeatUsers.AllOnMic(
                                emptyList()
                            )
                        }
                    }
                    state.value = newState
                    val vm = viewModel as GiftPanelViewModel
                    // Runs after every selection change, never on the empty-users early exit.
                    vm.hideGiftCombo()
                }
            }
        }
    }

    companion object {
        // Starts the activity through SafeDK's logging wrapper.
        @JvmStatic
        fun safeStartActivity(
            context: Context,
            intent: Intent?
        ) {
            // The log line is written even when the intent is null and nothing starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
