/*
 * When invoked, starts a coroutine in the LoginInViewModel's own view-model scope, so that work is
 * cancelled together with the view model. invoke returns Unit at once and does not wait for the
 * coroutine to finish.
 */
package com.obronix.account.widget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import com.obronix.account.LoginInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchLoginInTask implements Function0 {
    public final LoginInViewModel viewModel;

    public LaunchLoginInTask(LoginInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LoginInViewModel loginInViewModel = viewModel;
        // The empty context adds nothing, so the coroutine runs on whatever dispatcher the
        // view-model scope already carries, and default start schedules it immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loginInViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginInScreenKt$LoginInScreen$2$3$1$1$1(loginInViewModel, null));
        return Unit.INSTANCE;
    }
}
