/*
 * Bundles thirteen more UI callbacks behind a no-argument function object, using the same
 * cast-then-act pattern: invoke casts the untyped target to the type its branch needs and runs one
 * action, so a target of the wrong type throws ClassCastException. Results vary by branch; most
 * yield Unit, and the fallback yields the video view model's canPlayVideo flag. A companion helper
 * that logs before starting an activity is used by branch 11.
 */
package com.obronix.account.widget

import app.analytics.dsl.sendEvent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.codes.GiftTiming
import com.obronix.account.BindAccountViewModel
import com.obronix.account.LoginInViewModel
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.packet.PageGrabState
import com.obronix.av.room.presentation.screen.packet.RedPacketViewModel
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.feature.dialog.review.ReviewDialog
import com.synomex.feature.main.ui.email.EmailBoundActivity
import com.synomex.feature.main.ui.phone.AreaCodeActivity
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.pay.SubscriptionGuideDialog
import com.synomex.feature.profile.ProfileViewModel
import com.synomex.feature.video.ui.main.VideoMainViewModel
import com.safedk.android.utils.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.update
import app.tracking.LiveRoomStats
import tracking.ProfileShowAction
import tracking.ProfileShowEventTimer
import app.viewmodels.RoomViewModels

/** Runs the action selected by [actionId] on [target]. */
class EventDispatcher(val target: Any?, val actionId: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // Any actionId outside 0 to 11 reads canPlayVideo from the current snapshot of a
        // VideoMainViewModel's UI state.
        return when (actionId) {
            0 -> { (target as BindAccountViewModel).sendUiEvent(LoginInViewModel.UiEvent.CancelEvent); Unit }
            // update retries the copy lambda if another writer changed the state between read and
            // write, so only the tip-dialog flag is cleared and all other fields are kept.
            1 -> { val m = (target as CylaRaActivity.CylaRaViewModels).packetViewModel; m.mutableUiState.update { it.copy(showOwnerPacketTipDialog = false) } }
            // Replaces only the page with a grab page built from true and 0L; the rest of the
            // state is copied unchanged.
            2 -> { val vm = target as RedPacketViewModel; vm.mutableState.update { it.copy(page = PageGrabState.PageGrab(true, 0L)) } }
            3 -> {
                val viewModels = target as RoomViewModels
                val liveSessionId = viewModels.roomViewModel().roomInfo().liveSessionId
                val selfUid = viewModels.roomViewModel().selfUid()
                val anchorUid = viewModels.roomViewModel().roomInfo().anchorUid
                // The session id, own uid and anchor uid are read just before reporting and passed
                // with 16 into GiftTimingF.
                LiveRoomStats.reportButtonJ(GiftTiming.GiftTimingF(16, liveSessionId, selfUid, anchorUid))
                Unit
            }
            4 -> { (target as MutableState<Boolean>).value = false; Unit }
            // The cid is marked complete before the completion callback runs, and dismiss comes
            // last, so the callback sees the dialog still shown.
            5 -> { val v = target as ReviewDialog; v.viewModel.value.setCompleteOperate(0, v.cid); v.onCompleteCallback.invoke(); v.dismiss() }
            // Resumes the coroutine waiting on the recommend-episode event with true; the inner
            // event must be RecommendEpisodeDialog2 or the cast fails.
            6 -> ((target as MainUIViewModel.MainUiEvent).event as MainUIViewModel.UiEvent.RecommendEpisodeDialog2).continuation.resume(true)
            7 -> (target as EmailBoundActivity).finish()
            8 -> { (target as SocialSquareViewModel).reload(); Unit }
            9 -> (target as SubscriptionGuideDialog).dismiss()
            10 -> {
                (target as ProfileViewModel).run {
                    launchPhotoWall()
                    // run makes showSource the view model's property; when it is null the event
                    // falls back to Other.
                    sendEvent(ProfileShowEventTimer(ProfileShowAction.MineAlbumEdit, showSource ?: FullScreenProfileShowSource.Other, true, "", false))
                }
                Unit
            }
            11 -> {
                val context = target as Context
                // Goes through the helper so the start is logged; the explicit intent targets
                // AreaCodeActivity.
                safedkStartActivity(context, Intent(context, AreaCodeActivity::class.java))
                Unit
            }
            else -> (target as VideoMainViewModel).uiState.value.canPlayVideo
        }
    }

    /**
     * JvmStatic exposes the helper as a static method to Java callers, so no dispatcher instance
     * is needed.
     */
    companion object {
        /** Logs the call for SafeDK, then starts the activity unless the intent is null. */
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written even for a null intent, because this check comes after it.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
