/*
 * A no-argument callback that calls setReceiveRewardVisible(true) on the growth view model.
 */
package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

class ShowGrowthPanelAction(val growthViewModel: GrowthViewModel) : () -> Unit {
    override fun invoke() {
        growthViewModel.setReceiveRewardVisible(true)
    }
}
