/*
 * Action that launches MainUIViewModel$schedule$3$1 in the captured view model's scope and returns
 * Unit without waiting.
 */
package com.synomex.feature.main.vm;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleLauncher3 implements Function0 {
    public final MainUIViewModel $viewModel;

    public ScheduleLauncher3(MainUIViewModel mainUIViewModel) {
        this.$viewModel = mainUIViewModel;
    }

    @Override
    public final Object invoke() {
        // The shared UpgradeCheckFlow.exceptionHandler is supplied as the coroutine context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), UpgradeCheckFlow.exceptionHandler, CoroutineStart.DEFAULT, new MainUIViewModel$schedule$3$1(this.$viewModel, null));
        return Unit.INSTANCE;
    }
}
