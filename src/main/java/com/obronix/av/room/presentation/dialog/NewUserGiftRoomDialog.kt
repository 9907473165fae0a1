package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

private suspend fun requestReceiveGift(vm: GrowthViewModel) {
    // Suspends until the gift request returns.
    vm.requestReceiveGift()
}
