/*
 * Zero-argument callback that, when invoked, launches a coroutine in the view model scope of the
 * held RepeatBuyGoldSubViewModel. The coroutine runs RepeatBuyGoldSubViewModel$launchCountDown$4$1
 * with default start and no extra context, then the callback returns Unit.
 */
package com.synomex.feature.wallet.repeatGold;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatGoldSubCountDownStarter implements Function0 {
    public final RepeatBuyGoldSubViewModel subViewModel;

    public RepeatGoldSubCountDownStarter(RepeatBuyGoldSubViewModel subViewModel) {
        this.subViewModel = subViewModel;
    }

    @Override
    public final Object invoke() {
        // Each invoke starts an independent coroutine, and all of them are cancelled when the sub
        // view model's scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(subViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RepeatBuyGoldSubViewModel$launchCountDown$4$1(null));
        return Unit.INSTANCE;
    }
}
