package com.synomex.feature.wallet.repeatGold;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ties the countdown block to the view model's scope, which is cancelled when the view model is
 * cleared.
 */
public final class RepeatGoldCountDownStarter implements Function0 {
    public final RepeatBuyGoldViewModel viewModel;

    public RepeatGoldCountDownStarter(RepeatBuyGoldViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.g_2.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                new RepeatBuyGoldViewModel$launchCountDown$4$1(null), 3);
        return Unit.INSTANCE;
    }
}
