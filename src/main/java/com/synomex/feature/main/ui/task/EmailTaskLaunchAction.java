package com.synomex.feature.main.ui.task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that passes the view model's viewModelScope, which is cancelled when the view model is
 * cleared, together with a new coroutine body each time it is invoked.
 */
public final class EmailTaskLaunchAction implements Function0 {
    public final EmailBoundTaskViewModel viewModel;

    public EmailTaskLaunchAction(EmailBoundTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        EmailBoundTaskViewModel emailBoundTaskViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(emailBoundTaskViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailTaskBoundPageKt$EmailTaskBoundPage$3$1$3$1$1$1(emailBoundTaskViewModel, null));
        return Unit.INSTANCE;
    }
}
