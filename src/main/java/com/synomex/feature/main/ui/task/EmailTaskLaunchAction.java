/*
 * Wraps a view model as a no-argument callback that runs sendLoginThirdFrom in a new coroutine on
 * the view model's scope.
 */
package com.synomex.feature.main.ui.task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailTaskLaunchAction implements Function0<Unit> {
    public final EmailBoundTaskViewModel viewModel;

    public EmailTaskLaunchAction(EmailBoundTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        EmailBoundTaskViewModel emailBoundTaskViewModel = this.viewModel;
        // launch returns at once, so invoke finishes before the work runs or completes. The
        // coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(emailBoundTaskViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            EmailTaskBoundPageLoginThirdKt.sendLoginThirdFrom(emailBoundTaskViewModel);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
