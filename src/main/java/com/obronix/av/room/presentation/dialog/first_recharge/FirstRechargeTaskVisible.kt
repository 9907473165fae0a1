package com.obronix.av.room.presentation.dialog.first_recharge

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

/** The task dialog's claim: shows (true) or hides the second, reward dialog (GrowthViewModel.rechargeTaskVisible). */
fun GrowthViewModel.rechargeTaskVisible(visible: Boolean) {
    rechargeTaskVisible.value = visible
}
