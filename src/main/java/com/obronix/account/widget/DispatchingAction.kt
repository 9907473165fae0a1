/*
 * Bundles many unrelated no-argument callbacks into one function type. The constructor stores a
 * receiver typed as Any and an integer selector. Each invoke casts the receiver to the type that
 * selector expects and makes one fixed call on it. A caller must pair each id with a receiver of
 * the matching type, or the cast throws ClassCastException when the callback runs rather than when
 * it is built. Every id outside 0 to 11 falls through to the SubscriptionViewModel branch.
 */
package com.obronix.account.widget

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.account.LoginInViewModel
import com.obronix.account.bean.LoginType
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel
import com.obronix.av.room.presentation.screen.preapred.LiveCoverUploadActivity
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.im.information.InformationPageActivity
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.main.ui.me.album.UserAlbumEditActivity
import com.synomex.feature.pay.FirstPayDialog
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel
import kotlin.jvm.internal.Ref

/** Runs one of several small callbacks on [receiver], selected by [actionId]. */
class DispatchingAction(
    private val receiver: Any,
    private val actionId: Int
): () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> (receiver as LoginInViewModel).sendUiEvent(LoginInViewModel.UiEvent.LoginThirdPlatformEvent(LoginType.GoogleLogin))
            // Because of type erasure, this cast checks only that the receiver is a MutableState,
            // not that it holds a Boolean.
            1 -> (receiver as MutableState<Boolean>).value = false
            2 -> (receiver as LiveMultiMicViewModel).showLiveMultiMicOpenTipDialog(false)
            3 -> (receiver as CreatePacketDialogViewModel).setSuperPacket(false)
            4 -> (receiver as LiveCoverUploadActivity).finish()
            5 -> (receiver as CylaRaViewModels).liveMultiMicViewModel.toggleMultiSeatSenseEffectDialog(false)
            6 -> (receiver as InformationPageActivity).finish()
            // Resets the shared int holder to 0 in place, so every other holder of the same
            // Ref.IntRef sees the reset.
            7 -> (receiver as Ref.IntRef).element = 0
            8 -> (receiver as UserAlbumEditActivity).onBackPressed()
            9 -> (receiver as LazyPagingItems<*>).f()
            10 -> {
                // The click is reported before the dialog is dismissed, so the event is sent even
                // though the dialog closes right after.
                StatMtdClickUtils.reportClick(
                    StatMtdEvents.RoomClickEvents.FIST_PAY_CLOSE_CLICK,
                    1,
                )
                (receiver as FirstPayDialog).dismiss()
            }
            // Writes straight to the view model's flow, so its collectors receive 1.
            11 -> (receiver as EditUserInfoViewModel).genderFlow.value = 1
            else -> (receiver as SubscriptionViewModel).refreshMemberPoints()
        }
    }
}
