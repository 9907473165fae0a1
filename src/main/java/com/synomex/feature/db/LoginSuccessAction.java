/*
 * Runs the stored LoginAfterTodoAction, then starts a coroutine in LoginHelper.loginScope that
 * executes LoginHelper$signIn$5$1.
 */
package com.synomex.feature.db;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.synomex.feature.main.vm.LoginAfterTodoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginSuccessAction implements Function0 {
    public final LoginAfterTodoAction action;

    public LoginSuccessAction(LoginAfterTodoAction loginAfterTodoAction) {
        this.action = loginAfterTodoAction;
    }

    @Override // Function0
    public final Object invoke() {
        // The action runs synchronously first; the coroutine is launched only afterwards and not
        // awaited, so invoke returns before it completes.
        this.action.invoke();
        BuildersKt.launch(LoginHelper.loginScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginHelper$signIn$5$1(null));
        return Unit.INSTANCE;
    }
}
