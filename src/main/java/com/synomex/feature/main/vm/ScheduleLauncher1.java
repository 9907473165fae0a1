/*
 * Action that launches MainUIViewModel$schedule$1$1 in the captured view model's scope and returns
 * Unit without waiting for it.
 */
package com.synomex.feature.main.vm;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleLauncher1 implements Function0 {
    public final MainUIViewModel $viewModel;

    public ScheduleLauncher1(MainUIViewModel mainUIViewModel) {
        this.$viewModel = mainUIViewModel;
    }

    @Override
    public final Object invoke() {
        // UpgradeCheckFlow.exceptionHandler is the coroutine context here, as in the other
        // schedule launchers.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), UpgradeCheckFlow.exceptionHandler, CoroutineStart.DEFAULT, new MainUIViewModel$schedule$1$1(this.$viewModel, null));
        return Unit.INSTANCE;
    }
}
