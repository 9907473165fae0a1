/*
 * A no-argument callback that resets the growth view model's taskEndTime state to zero.
 */
package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

class ResetGrowthStateAction(val growthViewModel: GrowthViewModel) : () -> Unit {
    override fun invoke() {
        growthViewModel.taskEndTime.value = 0L
    }
}
