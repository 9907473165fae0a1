/*
 * Starts a coroutine in the bind account view model's scope each time it is invoked, and returns
 * Unit without waiting for that coroutine.
 */
package com.obronix.account.widget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // Using viewModelScope ties the coroutine to the view model, so it is cancelled when the
        // model is cleared; DEFAULT start schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AccountInScreenKt$BindAccountScreen$2$2$1$1$1$1$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
