/*
 * Action that starts the loginAfterTodo coroutine in the captured MainUIViewModel's scope and then
 * invokes the captured SignInNowWithActivityAction.
 */
package com.synomex.feature.main.vm;

import androidx.lifecycle.ViewModelKt;

import com.synomex.feature.main.SignInNowWithActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginAfterTodoAction implements Function0 {
    public final MainUIViewModel $viewModel;
    public final SignInNowWithActivityAction $onLoginCompleted;

    public LoginAfterTodoAction(MainUIViewModel mainUIViewModel, SignInNowWithActivityAction signInNowWithActivityAction) {
        this.$viewModel = mainUIViewModel;
        this.$onLoginCompleted = signInNowWithActivityAction;
    }

    @Override
    public final Object invoke() {
        // getClass() throws NullPointerException for a null view model before anything is
        // launched.
        this.$viewModel.getClass();
        // launch returns at once with CoroutineStart.DEFAULT, so the coroutine may not have
        // finished when the completion action below runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainUIViewModel$loginAfterTodo$1(this.$viewModel, null));
        this.$onLoginCompleted.invoke();
        return Unit.INSTANCE;
    }
}
