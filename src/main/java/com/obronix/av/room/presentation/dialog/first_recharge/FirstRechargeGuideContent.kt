/*
 * Wraps the dialog body: invoking CenterPlacement reports that the guide was shown, then draws
 * RewardTaskCard with close mapped to ActReflectAction kind 0, which clears the growth
 * notification, and confirm mapped to CancelSlot.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import actions.CancelSlot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding

class CenterPlacement(
    private val roomViewModel: RoomViewModel,
    private val taskNotify: DiyTaskNotifyBinding,
    private val growthViewModel: GrowthViewModel,
) {
    @Composable
    operator fun invoke() {
        // Keyed on Unit, so it runs once per entry into composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) { roomViewModel.onFirstRechargeGuideShown() }
        RewardTaskCard(
            taskNotify = taskNotify,
            onCloseClick = ActReflectAction(growthViewModel, 0),
            onConfirmClick = CancelSlot(1, growthViewModel, roomViewModel),
        )
    }
}
