package com.obronix.account.widget;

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
        // The work runs in viewModelScope, so it is cancelled once the view model is cleared. Each
        // invoke builds a fresh work object.
        kotlinx.coroutines.g_2.c(ViewModelKt.getViewModelScope(loginInViewModel), null, null, new LoginInScreenKt$LoginInScreen$2$3$1$1$1(loginInViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
