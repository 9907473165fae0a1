/*
 * Callback that clears the growth task end time by writing 0L to taskEndTime.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

internal class GrowthResetAction(
    private val viewModel: GrowthViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.taskEndTime.value = 0L
    }
}
