/*
 * Callback that makes the receive-reward element visible through setReceiveRewardVisible(true).
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

internal class GrowthStartAction(
    private val viewModel: GrowthViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setReceiveRewardVisible(true)
    }
}
