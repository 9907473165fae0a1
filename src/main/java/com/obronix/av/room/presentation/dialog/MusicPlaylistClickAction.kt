/*
 * Handles a tap on the room's music entry: it logs an event with the host's uid, then checks
 * whether the current user holds a seat. A seated user gets the music play list activity, and
 * others get a toast. The completion callback runs in both cases.
 */
package com.obronix.av.room.presentation.dialog

import app.analytics.dsl.sendEvent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.codes.GiftStatusCode
import com.zalrimex.utils.MethodCompat
import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ToastHelper
import com.safedk.android.utils.Logger
import app.tracking.ProfileEventLogger

/**
 * Opens the music play list when the current user holds a seat, otherwise shows a hint.
 */
class MusicPlaylistClickAction(
    val profileState: MutableState<*>,
    val roomHolder: CylaRaActivity.CylaRaViewModels,
    val context: Context,
    val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The state must hold a RoomProfileBinding when tapped, or this cast throws before
        // anything is logged.
        val hostUid = (profileState.value as RoomProfileBinding).hostUid
        sendEvent(
            ProfileEventLogger(
                GiftStatusCode.GiftStatusCode18,
                hostUid,
                0L,
            )
        )
        val seatViewModel = roomHolder.seatViewModel
        // The user counts as on a mic only if a seat in the room's seat manager holds the current
        // account's uid.
        val isMyMic =
            (seatViewModel.requireAVRoom().getSeatManager().seats.findByUid(AccountManager.getUid()) != null)
        if (!isMyMic) {
            ToastHelper.show(2131952924)
        } else {
            startActivityWithLog(
                context,
                Intent(context, AudioMusicPlayListActivity::class.java),
            )
        }
        // Runs after either branch, so the caller can close its menu whether or not the list
        // opened.
        onComplete()
    }

    companion object {
        @JvmStatic
        fun startActivityWithLog(context: Context?, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/zalrimex/utils/MethodCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // The context is passed through as given, even though it may be null.
            MethodCompat.startActivity(context, intent)
        }
    }
}
