/*
 * Holds one target and runs a short UI or tracking action on it, the action chosen by kind after
 * target is cast to the matching type. Kinds 0 to 8 are listed, and any other value runs the
 * update-dialog branch. Every branch returns Unit. A target whose type does not match its kind
 * fails only when the function is invoked.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.profile.ProfileViewModel
import com.synomex.feature.user.UserBindAccountsViewModel
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.util.AppUpdateState

import analytics.Analytics
import analytics.AnalyticsEvent
import livelist.LiveListItem
import roommodel.BtnType
import stat.LiveCardClickEvent
import tracker.EventTracker

/** Runs one of several UI callbacks on [target], selected by [kind]. */
class MiniCardViewModelAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * The suppression is for the MutableState<Boolean> cast in kind 0, whose type argument cannot
     * be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }

            1 -> {
                (target as SeatViewModel).showSeatManageDialog(null)
                Unit
            }

            // Kind 2 turns the audio score off and then hides its settings dialog, in that order.
            2 -> {
                val model = target as AudioScoreViewModel
                model.changeAudioOpenScore(false)
                model.showScoreSettingDialog(false)
                Unit
            }

            // Kind 3 clears the PK open state before it calls startRandomPK.
            3 -> {
                val model = target as PrileTecViewModel
                model.updatePkOpenState(false)
                model.startRandomPK()
                Unit
            }

            // Kind 4 only records an Enter click for a live card, with each id converted to a
            // string. No navigation happens in this branch.
            4 -> {
                val live = target as LiveListItem.Live
                val liveId = live.liveId.toString()
                val hostUid = live.hostUid.toString()
                val roomId = live.roomId.toString()
                EventTracker.track(LiveCardClickEvent(liveId, hostUid, roomId, BtnType.Enter))
                Unit
            }

            // Kind 5 passes the view model's own viewModelScope to the loader, and that scope is
            // cancelled when the view model is cleared.
            5 -> {
                val model = target as SocialSquareViewModel
                model.squareLoader.load(model.viewModelScope)
                Unit
            }

            6 -> {
                (target as ProfileViewModel).setMoreDialogVisible(false)
                Unit
            }

            // Kind 7 requests a bind-phone code with argument 2, logs the click, and then hides
            // the dialog.
            7 -> {
                val model = target as UserBindAccountsViewModel
                model.sendBindPhoneCode(2)
                StatMtdClickUtils.onClick(StatMtdClickUtils.ClickSource.BindPhone())
                model.enableDialogShow(false)
                Unit
            }

            // Kind 8 passes the fragment to the static closePage.
            8 -> {
                VideoDetailV2Fragment.closePage(target as VideoDetailV2Fragment)
                Unit
            }

            else -> {
                // Any other kind logs the click first, then runs the dialog's onClose callback,
                // and dismisses the dialog last.
                Analytics.log(AnalyticsEvent.UpdateDialogClick)
                val dialog = target as AppUpdateState.UpdateAlertDialog
                dialog.onClose.invoke()
                dialog.dismiss()
                Unit
            }
        }
    }
}
