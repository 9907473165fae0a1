package com.synomex.feature.main.vm;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

public final class ScheduleLauncher3 implements Function0 {
    public final MainUIViewModel $viewModel;

    public ScheduleLauncher3(MainUIViewModel mainUIViewModel) {
        this.$viewModel = mainUIViewModel;
    }

    /**
     * Bound to the view model's scope, so clearing the view model cancels it. Failures reach
     * UpgradeCheckFlow.exceptionHandler.
     */
    @Override
    public final Object invoke() {
        g_2.c(ViewModelKt.getViewModelScope(this.$viewModel), UpgradeCheckFlow.exceptionHandler, null, new MainUIViewModel$schedule$3$1(this.$viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
