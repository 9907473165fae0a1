/*
 * Runs one fixed action chosen by the integer kind, casting target to the type that branch
 * expects, so kind and target must be paired correctly or the cast throws. The result is whatever
 * the chosen action returns, or Unit where the action has no value to give. Kinds 0 to 9 each have
 * their own branch, and any other value falls to the TimerViewModel branch, which reads
 * canPlayVideo from the current state.
 */
package com.obronix.av.room.customization

import app.analytics.dsl.sendEvent
import android.graphics.PixelFormat
import android.view.Window
import androidx.navigation.NavHostController
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.presentation.activity.MessageListActivity
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.setting.AccountSafelyActivity
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.ui.main.TimerViewModel
import kotlinx.coroutines.flow.update
import app.log.LogHub
import report.ReportAction
import app.tracking.ProfileEventLogger
import app.viewmodels.RoomViewModels

/**
 * Function callback that runs one of several actions on [target], selected by [kind].
 */
class ActionCallback(
    val target: Any?,
    val kind: Int,
) : Function0<Any> {
    /**
     * With a mismatched pairing, such as kind 0 with a Window, a ClassCastException is thrown. Any
     * unlisted kind, such as 42, is treated as a TimerViewModel read.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (target as BackgroundCustomizationViewModel).selectItem(null)
        1 -> {
            // The nullable cast lets a null target through, and both window calls are then
            // skipped.
            val window = target as Window?
            window?.setDimAmount(0f)
            window?.setFormat(PixelFormat.TRANSLUCENT)
            // A safe-call chain yields Unit?, which may be null, so the explicit Unit keeps the
            // non-null Any return type.
            Unit
        }
        2 -> (target as RoomViewModels).guideViewModel.close()
        3 -> {
            (target as NavHostController).n()
            Unit
        }
        4 -> (target as CreatePacketDialogViewModel).setDialogState(false, true)
        5 -> {
            val vm = target as RoomViewModel
            vm.showMoreMenuDialog(true)
            // The uid is read from the flow's current value after the menu has been asked to open.
            val uid = vm.audioUserInfoFlow.value.uid
            sendEvent(ProfileEventLogger(ReportAction.MoreMenu, uid, 0L))
            Unit
        }
        6 -> (target as MessageListActivity).finish()
        7 -> (target as ForYouViewModel).resetForYouState()
        8 -> {
            val activity = target as AccountSafelyActivity
            activity.finish()
        }
        9 -> {
            val vm = target as VideoDetailMainViewModel
            LogHub.logger().i("loadingNetWorkTimer TimerCompleted netWorkAvailable = ${vm.netWorkAvailable}")
            // Both branches copy vm.netWorkAvailable into uiState, and this update finishes before
            // onLoadingTimerCompleted is called.
            if (!vm.netWorkAvailable) {
                vm.uiState.update { it.copy(netWorkAvailable = false) }
            } else {
                vm.uiState.update { it.copy(netWorkAvailable = true) }
            }
            vm.onLoadingTimerCompleted()
            Unit
        }
        else -> ((target as TimerViewModel).stateFlow.value as TimerViewModel.UiState).canPlayVideo
    }
}
