package com.synomex.feature.wallet.repeatGold;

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
        // Same as the main starter, but bound to the sub view model's scope, so clearing that
        // model cancels it.
        kotlinx.coroutines.g_2.c(ViewModelKt.getViewModelScope(subViewModel), null, null,
                new RepeatBuyGoldSubViewModel$launchCountDown$4$1(null), 3);
        return Unit.INSTANCE;
    }
}
