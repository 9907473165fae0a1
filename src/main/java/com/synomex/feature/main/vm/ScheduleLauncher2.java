package com.synomex.feature.main.vm;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

public final class ScheduleLauncher2 implements Function0 {
    public final MainUIViewModel $viewModel;

    public ScheduleLauncher2(MainUIViewModel mainUIViewModel) {
        this.$viewModel = mainUIViewModel;
    }

    /**
     * Uses the view model's scope, so the block ends when the view model is cleared. Errors go to
     * UpgradeCheckFlow.exceptionHandler.
     */
    @Override
    public final Object invoke() {
        g_2.c(ViewModelKt.getViewModelScope(this.$viewModel), UpgradeCheckFlow.exceptionHandler, null, new MainUIViewModel$schedule$2$1(this.$viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
