/*
 * Zero-argument callback that, when invoked, launches a coroutine in the view model scope of the
 * held RepeatBuyGoldViewModel. The coroutine runs RepeatBuyGoldViewModel$launchCountDown$4$1 with
 * default start and no extra context, and the callback returns Unit.
 */
package com.synomex.feature.wallet.repeatGold;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatGoldCountDownStarter implements Function0 {
    public final RepeatBuyGoldViewModel viewModel;

    public RepeatGoldCountDownStarter(RepeatBuyGoldViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Because the job is bound to viewModelScope, clearing the view model cancels the
        // countdown. Each invoke starts a separate coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RepeatBuyGoldViewModel$launchCountDown$4$1(null));
        return Unit.INSTANCE;
    }
}
