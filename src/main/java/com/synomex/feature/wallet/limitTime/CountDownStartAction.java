package com.synomex.feature.wallet.limitTime;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountDownStartAction implements Function0 {
    public final LimitDiscountViewModel viewModel;

    public CountDownStartAction(LimitDiscountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The view model's scope is cancelled when the view model is cleared, so the countdown
        // cannot outlive it.
        kotlinx.coroutines.g_2.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new LimitDiscountViewModel$launchCountDown$4$1(null), 3);
        return Unit.INSTANCE;
    }
}
