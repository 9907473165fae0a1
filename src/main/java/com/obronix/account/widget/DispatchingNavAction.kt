/*
 * Works the same way as DispatchingAction, with its own id table. It stores a receiver typed as
 * Any plus an integer selector, and each invoke casts the receiver to the type that id expects
 * before making one fixed call, mostly to close screens, hide dialogs or navigate. A receiver of
 * the wrong type throws ClassCastException only when the callback runs. Every id outside 0 to 12
 * is treated as a WebBottomSheetFragment to dismiss.
 */
package com.obronix.account.widget

import app.tracking.CodeType
import app.tracking.EventSender
import androidx.navigation.NavHostController
import android.content.Context
import com.obronix.account.LoginInViewModel
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.feature.collect.CollectActivity
import com.synomex.feature.main.ui.phone.AreaCodeActivity
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.feature.main.ui.square.tagdetail.TagDetailPageActivity
import com.synomex.feature.user.new_user.NewUserGiftViewModel
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.web.WebBottomSheetFragment
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs one of several small callbacks on [receiver], selected by [actionId]. */
class DispatchingNavAction(
    private val receiver: Any,
    private val actionId: Int,
): () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> (receiver as LoginInViewModel).sendUiEvent(LoginInViewModel.UiEvent.CancelEvent)
            1 -> (receiver as GrowthViewModel).freeGiftPopUpVisible.value = false
            2 -> (receiver as RoomViewModel).showKickRoomDialog(0L, "", false)
            3 -> (receiver as LiveMultiMicViewModel).showLiveOverMicSettleDialog(false, null)
            // Sends the receiver's NavHostController to the "PrepareStart" route.
            4 -> {
                val disableFriendPkSetting = MutableStateFlow(false)
                (receiver as NavHostController).navigate("PrepareStart")
            }
            5 -> (receiver as CylaRaViewModels).aVViewModel.closeRoom()
            6 -> {
                // Any Context subclass, such as an Activity, passes this cast. The collect screen
                // is started first, and the tracking event is sent afterwards.
                CollectActivity.Launcher.start(receiver as Context, CollectActivity.Builder(1))
                EventSender.sendEvent(CodeType.Code1)
            }
            7 -> (receiver as AreaCodeActivity).finish()
            8 -> (receiver as SettingActivity).finish()
            // Here the receiver is itself a callback. This lets a plain lambda be carried through
            // the same dispatcher, and the cast checks only that it is a Function0.
            9 -> (receiver as (() -> Unit)).invoke()
            10 -> (receiver as TagDetailPageActivity).finish()
            11 -> (receiver as NewUserGiftViewModel).setShown(false)
            // The update goes through the fragment's navViewModel, not through the fragment
            // itself.
            12 -> (receiver as VideoDetailV2Fragment).navViewModel.updateFromVideo(VideoDetailAction.FRIENDLY)
            else -> (receiver as WebBottomSheetFragment).dismiss()
        }
    }
}
