/*
 * Starts the count-down when invoked by launching the LimitDiscountViewModel count-down block in
 * the view model's scope, then returns at once without waiting.
 */
package com.synomex.feature.wallet.limitTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // viewModelScope cancels the launched job when the view model is cleared, and DEFAULT
        // start schedules the job right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LimitDiscountViewModel$launchCountDown$4$1(null));
        return Unit.INSTANCE;
    }
}
