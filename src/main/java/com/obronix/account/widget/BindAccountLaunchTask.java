package com.obronix.account.widget;

import androidx.lifecycle.ViewModelKt;

import com.obronix.account.BindAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BindAccountLaunchTask implements Function0 {
    public final BindAccountViewModel viewModel;

    public BindAccountLaunchTask(BindAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BindAccountViewModel viewModel = this.viewModel;
        // Passes the view model's scope and the bind-screen coroutine block to the call. That
        // scope is cancelled when the view model is cleared.
        kotlinx.coroutines.g_2.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                new AccountInScreenKt$BindAccountScreen$2$2$1$1$1$1$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
